// Stand-in for Fabric API's EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1299;

public final class EntityRendererRegistry {
	public static final Map<class_1299<?>, Supplier<?>> FACTORIES = new HashMap<>();

	/**
	 * Takes a plain supplier; Fabric's register takes a factory that is given a renderer context.
	 */
	public static void register(class_1299<?> type, Supplier<?> factory) {
		FACTORIES.put(type, factory);
	}
}
