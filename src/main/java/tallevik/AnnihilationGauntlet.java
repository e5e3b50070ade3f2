/*
 * Registers the mod's projectile entity type and its item, and adds the item to an item group. The
 * entity type is built and registered in a static initializer under MOD_ID and path "tallevik" in
 * registry class_7924.field_41266. The item is created later, in onInitialize, under the same id
 * in class_7924.field_41197 with a stack limit of 1. The client initializer reads
 * ANNIHILATION_GAUNTLET_ENTITY_TYPE to attach its renderer.
 */
package tallevik;

import tallevik.entity.AnnihilationGauntletEntity;
import tallevik.item.AnnihilationGauntletItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnnihilationGauntlet implements ModInitializer {
	public static final String MOD_ID = "annihilation-gauntlet-pwnutsij";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Stays null until onInitialize assigns it, so code that reads it earlier sees null.
	 */
	public static class_1792 ANNIHILATION_GAUNTLET_ITEM;

	public static final class_5321<class_1299<?>> ANNIHILATION_GAUNTLET_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "tallevik"));

	/**
	 * Registration runs when the class loads, before onInitialize. The entity and item share the
	 * path "tallevik" but use different registry keys, so the two ids do not collide.
	 */
	public static final class_1299<AnnihilationGauntletEntity> ANNIHILATION_GAUNTLET_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			ANNIHILATION_GAUNTLET_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<AnnihilationGauntletEntity>create(
					class_1311.field_17715,
					AnnihilationGauntletEntity::new)
					.dimensions(class_4048.method_18385(0.25F, 0.25F))
					.trackRangeBlocks(64)
					.trackedUpdateRate(10)
					.build(ANNIHILATION_GAUNTLET_ENTITY_TYPE_KEY));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Annihilation Gauntlet Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "tallevik");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		ANNIHILATION_GAUNTLET_ITEM = registerItem(itemKey,
				settings -> new AnnihilationGauntletItem(settings),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// The listener runs when that group's entries are built, by which point
		// ANNIHILATION_GAUNTLET_ITEM has been assigned.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(ANNIHILATION_GAUNTLET_ITEM);
		});
	}

	/**
	 * The key is applied to the settings before the factory runs, so the item is built with its id
	 * already set. The item is then registered in class_7923.field_41178, and the registered value
	 * is returned.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
