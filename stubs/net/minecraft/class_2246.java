// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_9987 = new class_2248(), field_10499 = new class_2248(), field_10525 = new class_2248(),
			field_10395 = new class_2248(), field_10263 = new class_2248(), field_10465 = new class_2248(),
			field_16540 = new class_2248(), field_10398 = new class_2248(), field_10027 = new class_2248(),
			field_10316 = new class_2248(), STONE = new class_2248();
}
