// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1656 abilities = new class_1656();

	public class_1657(class_1937 world) {
		// Not the game's player type.
		super(new class_1299<>(null, class_4048.method_18385(0.6F, 1.8F)), world);
	}

	public class_1656 method_31549() {
		return abilities;
	}
}
