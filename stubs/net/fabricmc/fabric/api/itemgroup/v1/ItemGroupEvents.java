// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<?>, List<Consumer<Entries>>> LISTENERS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> tab) {
		return listener -> LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()).add(listener);
	}

	/** Runs the tab's listeners, as the creative inventory does, and gives the items they list. */
	public static List<class_1792> entries(class_5321<?> tab) {
		Entries entries = new Entries();
		LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.accept(entries));
		return entries.items;
	}

	public interface Event {
		void register(Consumer<Entries> listener);
	}

	public static class Entries {
		private final List<class_1792> items = new ArrayList<>();

		/**
		 * Keeps just the item; the game's entries also accept stacks and a visibility setting.
		 */
		public void method_45421(class_1792 item) {
			items.add(item);
		}
	}
}
