// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final String field_14792 = "field_14792", field_15152 = "field_15152";
}
