// Stand-in for Minecraft's client Screen: only whether Shift is held, which the host sets.
package net.minecraft.client.gui.screen;

public class Screen {
	public static boolean shiftDown;

	public static boolean hasShiftDown() {
		return shiftDown;
	}
}
