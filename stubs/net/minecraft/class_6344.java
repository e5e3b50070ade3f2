// Stand-in for Minecraft's EmptyEntityRenderer.
package net.minecraft;

public class class_6344 {
}
