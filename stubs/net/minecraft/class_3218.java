// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218(long seed, boolean day) {
		super(seed, day);
	}

	/**
	 * Logs instead of sending; the offsets are ignored.
	 */
	public void method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		events.add(time + " " + count + " " + type + " at " + new class_243(x, y, z) + ", speed " + speed);
	}
}
