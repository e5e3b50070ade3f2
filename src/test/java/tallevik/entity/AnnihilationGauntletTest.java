/*
 * Checks the gauntlet mod end to end. start runs the mod's entrypoints once, filling static
 * registries that every test reads through ID and SHOT. Each test builds its own world, arms a
 * player with player, fires with use and advances time with ticks. Results come from the world's
 * ordered event list of sounds, explosions (amount is power) and particles (amount is count).
 */
package tallevik.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.server.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import tallevik.AnnihilationGauntlet;
import tallevik.item.AnnihilationGauntletItem;

// In the entity's package, to save and load a shot through its own methods.
class AnnihilationGauntletTest {
	/**
	 * The item and the shot's entity type are both looked up under this one identifier.
	 */
	static final class_2960 ID = class_2960.method_60655(AnnihilationGauntlet.MOD_ID, "tallevik");
	static final class_1299<AnnihilationGauntletEntity> SHOT = AnnihilationGauntlet.ANNIHILATION_GAUNTLET_ENTITY_TYPE;

	@BeforeAll
	static void start() throws Exception {
		// Registries, item-group listeners and renderer factories are static, so what the
		// entrypoints register here stays visible to every test.
		Main.loadMods();
	}

	/**
	 * Slot 0 is the main hand. The player is added first, so in an empty world the shot that use
	 * spawns is entities index 1.
	 */
	static class_1657 player(class_1937 world) {
		class_1657 player = new class_1657(world);
		player.hands[0] = new class_1799(class_7923.field_41178.get(ID), 1);
		world.method_8649(player);
		return player;
	}

	static class_1269 use(class_1937 world, class_1657 player) {
		return player.hands[0].item.method_7836(world, player, class_1268.MAIN_HAND);
	}

	/**
	 * The condition is checked before each tick, so the result is the number of ticks run until it
	 * held. It is 0 if the condition already holds and 2000 if it never does.
	 */
	static int ticks(class_1937 world, BooleanSupplier until) {
		int ticks = 0;
		for (; !until.getAsBoolean() && ticks < 2000; ticks++) {
			world.tick();
		}
		return ticks;
	}

	static List<Double> explosions(class_1937 world) {
		return world.events.stream().filter(event -> event.kind().equals("explosion")).map(class_1937.Event::amount).toList();
	}

	/** Fires at a block 6 ahead and ticks until the impact. */
	static AnnihilationGauntletEntity fireAtWall(class_3218 world) {
		// The player stands at the origin looking along +z. The shot starts near y 1.43 (the eye
		// at 1.8 × 0.85, minus 0.1), inside row 1, so this stone is in its path.
		world.blocks.put(new class_2338(0, 1, 6), class_2246.STONE);
		use(world, player(world));
		ticks(world, () -> !explosions(world).isEmpty());
		return (AnnihilationGauntletEntity) world.entities.get(1);
	}

	@Test
	void modStartRegistersTheGauntletInTheCombatTabAndTheShot() {
		class_1792 gauntlet = class_7923.field_41178.get(ID);
		assertInstanceOf(AnnihilationGauntletItem.class, gauntlet);
		assertEquals(1, gauntlet.maxCount);
		assertEquals(List.of(gauntlet), ItemGroupEvents.entries(class_7706.field_40202));
		assertSame(SHOT, class_7923.field_41177.get(ID));
	}

	@Test
	void clientStartRegistersTheEmptyRenderer() {
		assertInstanceOf(class_6344.class, EntityRendererRegistry.FACTORIES.get(SHOT).get());
	}

	@Test
	void usingTheGauntletFiresFromTheEyeAndSpendsItOutsideCreative() {
		class_3218 world = new class_3218();
		class_1657 player = player(world);
		player.method_5814(1, 2, 3);
		player.look = new class_243(0.6, 0, 0.8);
		assertEquals(class_1269.field_5812, use(world, player));
		AnnihilationGauntletEntity shot = (AnnihilationGauntletEntity) world.entities.get(1);
		class_243 velocity = shot.method_18798();
		// The velocity is the look vector doubled (0.6 → 1.2, 0.8 → 1.6). The start is the
		// player's x and z, 0.1 below the eye.
		assertEquals(List.of(1.0, player.method_23320() - 0.1, 3.0, 1.2, 0.0, 1.6), List.of(shot.method_23317(), shot.method_23318(),
				shot.method_23321(), velocity.field_1352, velocity.field_1351, velocity.field_1350));
		assertSame(player, shot.getOwner());
		assertEquals(class_3417.field_14792, world.events.get(0).what());
		assertEquals(0, player.hands[0].count);

		class_1657 creative = player(world);
		creative.method_31549().field_7477 = true;
		use(world, creative);
		assertEquals(1, creative.hands[0].count);

		// In a client world use still reports success but adds no shot, so only the player is in
		// entities.
		class_1937 client = new class_1937(true);
		assertEquals(class_1269.field_5812, use(client, player(client)));
		assertEquals(1, client.entities.size());
	}

	@Test
	void aShotThatHitsABlockExplodesThenKeepsExplodingWithAGrowingRadiusFor500Ticks() {
		class_3218 world = new class_3218();
		AnnihilationGauntletEntity shot = fireAtWall(world);
		// Event 0 is the firing sound; event 1 must lie short of the stone face at z 6.
		assertTrue(world.events.get(1).z() < 6);
		assertEquals(class_3417.field_15152, world.events.get(2).what());
		assertEquals(500, ticks(world, () -> shot.removed));
		assertTrue(shot.method_23321() < 6);
		// Expected powers are 4.0 at impact, then 10 + tick / 4 in integer division, capped at 20.
		// For example, tick 3 gives 10, tick 4 gives 11, and tick 40 onward gives 20.
		assertEquals(IntStream.range(0, 500).mapToObj(tick -> tick == 0 ? 4.0 : Math.min(20, 10 + tick / 4)).toList(), explosions(world));
		assertEquals(3 * 499, world.events.stream().filter(event -> event.kind().equals("particles")).count());
	}

	@Test
	void aShotThatHitsACreatureDeals1000DamageAndSparesItsOwner() {
		class_3218 world = new class_3218();
		class_1309 creature = new class_1309(new class_1299<>(null, class_4048.method_18385(1, 2)), world);
		creature.method_5814(0, 0, 6);
		world.method_8649(creature);
		class_1657 owner = player(world);
		use(world, owner);
		owner.method_5814(0, 0, 2); // in the shot's way
		ticks(world, () -> !explosions(world).isEmpty());
		// The creature drops from 20 to -980, the owner standing in the path keeps 20, and the
		// first explosion has power 4.
		assertEquals(List.of(20 - 1000F, 20F, 4.0), List.of(creature.health, owner.health, explosions(world).get(0)));
	}

	@Test
	void aShotThatMeetsNothingIsGoneAfter400TicksWithoutExploding() {
		class_3218 world = new class_3218();
		use(world, player(world));
		// The condition holds after 401 ticks, once the shot has been dropped and only the player
		// is left.
		assertEquals(401, ticks(world, () -> world.entities.size() == 1));
		assertEquals(List.of(), explosions(world));
	}

	static List<String> tooltip(boolean shift, class_1836 type) {
		// shiftDown is static and never reset, so each call leaves it set for whatever reads it
		// next.
		Screen.shiftDown = shift;
		List<String> lines = new ArrayList<>();
		// Stack, context and display are passed as null. Translatable lines are collected by key
		// and literal ones by text, so a blank line shows as an empty entry.
		class_7923.field_41178.get(ID).method_67187(null, null, null, text -> lines.add(text.key == null ? text.literal : text.key), type);
		return lines;
	}

	@Test
	void tooltipShowsDetailsWithShiftAndDebugLinesWhenAdvanced() {
		String key = "item." + AnnihilationGauntlet.MOD_ID + ".tallevik";
		List<String> lines = tooltip(false, class_1836.BASIC);
		assertEquals("main,damage,area,shift_hint,,single_use", String.join(",", lines).replace(key + ".tooltip.", ""));
		List<String> detailed = tooltip(true, class_1836.ADVANCED);
		assertEquals("main,damage,area,,detail_header,detail1,detail2,detail3,warning,,single_use,,=== DEBUG INFO ===,"
				+ "Entity: AnnihilationGauntletEntity,Destruction Timer: 500 ticks,Max Stack: 1",
				String.join(",", detailed).replace(key + ".tooltip.", ""));

		Map<?, ?> lang = Main.read("assets/" + AnnihilationGauntlet.MOD_ID + "/lang/en_us.json", Map.class);
		lines.addAll(detailed);
		lines.add(key);
		// Every translation key in either tooltip, plus the item's own name key added above, must
		// exist in the English language file.
		lines.stream().filter(line -> line.startsWith(key)).forEach(line -> assertTrue(lang.containsKey(line), line));
	}

	@Test
	void aSavedShotGoesOnAsBeforeWhenLoaded() {
		class_3218 world = new class_3218();
		AnnihilationGauntletEntity shot = fireAtWall(world);
		// One tick past the impact, so the saved state is partway through the explosions.
		world.tick();
		class_2487 nbt = new class_2487();
		shot.method_5652(nbt);
		class_3218 loadedWorld = new class_3218();
		AnnihilationGauntletEntity loaded = SHOT.create(loadedWorld);
		loaded.method_5749(nbt);
		loadedWorld.method_8649(loaded);
		// Cleared so that only events after the save point are compared.
		world.events.clear();
		// Both shots must take the same number of further ticks and record the same kinds and
		// amounts in order; positions are not compared.
		assertEquals(ticks(world, () -> shot.removed), ticks(loadedWorld, () -> loaded.removed));
		assertEquals(world.events.stream().map(event -> event.kind() + event.amount()).toList(),
				loadedWorld.events.stream().map(event -> event.kind() + event.amount()).toList());
	}
}
