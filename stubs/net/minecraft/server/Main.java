// Stand-in for the game's start: loads the mod as Fabric Loader does, shows the gauntlet's tooltip and fires it at a wall.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Main {
	public static final JsonObject MOD = read("fabric.mod.json", JsonObject.class);

	public static void main(String[] args) throws Exception {
		loadMods();
		String id = MOD.get("id").getAsString();
		class_1792 gauntlet = class_7923.field_41178.get(class_2960.method_60655(id, "tallevik"));
		Map<?, ?> lang = read("assets/" + id + "/lang/en_us.json", Map.class);
		System.out.println("Tooltip:");
		gauntlet.method_67187(null, null, null, text -> System.out.println("  " + (text.key == null ? text.literal : lang.get(text.key))), class_1836.BASIC);

		int distance = args.length > 0 ? Integer.parseInt(args[0]) : 20;
		class_3218 world = new class_3218();
		for (int i = 0; i < 12; i++) {
			world.blocks.put(new class_2338(i % 3 - 1, i / 3, distance), class_2246.STONE);
		}
		class_1657 player = new class_1657(world);
		player.method_5814(0.5, 0, 0.5);
		player.look = new class_243(0, 0, 1);
		class_1799 stack = new class_1799(gauntlet, 1);
		player.hands[class_1268.MAIN_HAND.ordinal()] = stack;
		world.method_8649(player);
		class_1269 result = gauntlet.method_7836(world, player, class_1268.MAIN_HAND);
		System.out.println("Use: " + (result == class_1269.field_5812 ? "success" : result) + "; gauntlets left: " + stack.count);

		int ticks = 0;
		int impact = 0;
		while (world.entities.size() > 1) {
			world.tick();
			ticks++;
			impact = impact == 0 && world.events.size() > 1 ? ticks : impact; // the first event is the shot's sound
		}
		world.events.stream().limit(7).forEach(event -> System.out.println("  " + event));
		List<Integer> radii = world.events.stream().filter(event -> event.kind().equals("explosion")).map(event -> (int) event.amount()).toList();
		System.out.println("Explosions, one a tick from the impact: " + radii.stream().limit(25).toList() + "... (" + radii.size() + " in all)");
		System.out.println(world.events.size() + " events; the shot hit at tick " + impact + " and was gone " + (ticks - impact) + " ticks later");
	}

	/** Runs the mod's entrypoints as Fabric Loader does: each "main" one, then each "client" one. */
	public static void loadMods() throws ReflectiveOperationException {
		JsonObject entrypoints = MOD.getAsJsonObject("entrypoints");
		// Each entry must be a plain class name; Fabric Loader also accepts adapter objects and
		// member references.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		// Client entrypoints run unconditionally here; Fabric Loader runs them only on a client.
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
	}

	public static <T> T read(String resource, Class<T> type) {
		return new Gson().fromJson(new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource)), type);
	}
}
