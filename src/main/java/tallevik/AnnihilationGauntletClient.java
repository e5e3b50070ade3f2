package tallevik;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_6344;

/**
 * Runs only in the client environment. Reading the entity type field loads AnnihilationGauntlet,
 * which triggers its static registration first.
 */
@Environment(EnvType.CLIENT)
public class AnnihilationGauntletClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as
		// rendering.

		// Entity rendering - registers a renderer for the projectile entity
		EntityRendererRegistry.register(AnnihilationGauntlet.ANNIHILATION_GAUNTLET_ENTITY_TYPE,
				class_6344::new);
		AnnihilationGauntlet.LOGGER.info("Annihilation Gauntlet Mod Client Initializer loaded.");
	}
}
