// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
	public final String key, literal;
	public final List<class_124> formattings = new ArrayList<>();

	private class_2561(String key, String literal) {
		this.key = key;
		this.literal = literal;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, null);
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(null, literal);
	}

	public static class_2561 method_43473() {
		return method_43470("");
	}

	public class_2561 method_27692(class_124 formatting) {
		return method_27695(formatting);
	}

	public class_2561 method_27695(class_124... formattings) {
		this.formattings.addAll(List.of(formattings));
		return this;
	}
}
