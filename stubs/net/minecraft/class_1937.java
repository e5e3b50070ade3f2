// Stand-in for Minecraft's World: blocks and entities that it ticks; sounds and explosions are recorded, not played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final Map<class_2338, class_2248> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Event> events = new ArrayList<>();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public void tick() {
		List.copyOf(entities).forEach(class_1297::method_5773);
		entities.removeIf(entity -> entity.removed);
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public void method_43128(class_1657 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		method_60511(source, x, y, z, sound, category, volume, pitch);
	}

	public void method_60511(class_1297 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		events.add(new Event("sound", sound, x, y, z, volume));
	}

	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) {
		events.add(new Event("explosion", type, x, y, z, power));
	}

	/** The first block at one of 100 points along the segment, or a miss. */
	public class_3965 method_17742(class_3959 context) {
		// Samples the segment at hundredth steps, where the game walks it block by block and finds
		// the exact face.
		class_243 step = context.end.method_1019(context.start.method_1021(-1)).method_1021(0.01);
		for (int i = 0; i <= 100; i++) {
			class_2338 pos = class_2338.ofFloored(context.start.method_1019(step.method_1021(i)));
			if (blocks.containsKey(pos)) {
				return new class_3965(pos);
			}
		}
		// A miss has no position here; the game's miss still carries the segment's end.
		return new class_3965(null);
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return method_8390(class_1297.class, box, entity -> entity != except);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
	}

	/** What happened: a sound, an explosion (amount: power) or particles (amount: count). */
	public record Event(String kind, Object what, double x, double y, double z, double amount) {
	}

	public enum class_7867 {
		field_40891
	}
}
