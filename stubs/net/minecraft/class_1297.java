// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = pos;
	public class_243 look = new class_243(0, 0, 1);
	public int field_6012;
	public boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		method_5693(new class_2945.class_9222());
	}

	protected abstract void method_5693(class_2945.class_9222 builder);

	protected abstract void method_5652(class_2487 nbt);

	protected abstract void method_5749(class_2487 nbt);

	/**
	 * Only counts the age; the game's entity tick also runs base upkeep such as fire and portal
	 * handling.
	 */
	public void method_5773() {
		field_6012++;
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public double method_23320() {
		return pos.field_1351 + type.dimensions.height() * 0.85;
	}

	public class_243 method_5720() {
		return look;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_2338 method_24515() {
		return class_2338.ofFloored(pos);
	}

	public class_238 method_5829() {
		double half = type.dimensions.width() / 2.0;
		return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
				pos.field_1352 + half, pos.field_1351 + type.dimensions.height(), pos.field_1350 + half);
	}

	public class_1937 method_37908() {
		return world;
	}

	/**
	 * Only sets the flag, which class_1937.tick reads; the game's discard also tells the world to
	 * drop the entity.
	 */
	public void method_31472() {
		removed = true;
	}

	public class_8109 method_48923() {
		return new class_8109();
	}

	public double method_5649(double x, double y, double z) {
		double dx = pos.field_1352 - x, dy = pos.field_1351 - y, dz = pos.field_1350 - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}
}
