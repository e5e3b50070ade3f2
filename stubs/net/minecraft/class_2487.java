// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public Optional<Integer> method_10550(String key) {
		// Reading a boolean key as an int throws here; the game's compound reads it.
		return Optional.ofNullable((Integer) values.get(key));
	}

	public Optional<Boolean> method_10577(String key) {
		return Optional.ofNullable((Boolean) values.get(key));
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}
}
