// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0, 0, 0);
	public final double field_1352, y, field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		this.y = y;
		field_1350 = z;
	}

	public class_243 method_1021(double factor) {
		return new class_243(field_1352 * factor, y * factor, field_1350 * factor);
	}

	public class_243 method_1020(class_243 other) {
		return new class_243(field_1352 - other.field_1352, y - other.y, field_1350 - other.field_1350);
	}

	public class_243 method_1029() {
		double length = Math.sqrt(lengthSquared());
		return length < 1.0E-4 ? field_1353 : method_1021(1 / length);
	}

	double lengthSquared() {
		return field_1352 * field_1352 + y * y + field_1350 * field_1350;
	}

	class_2338 block() {
		return new class_2338((int) Math.floor(field_1352), (int) Math.floor(y), (int) Math.floor(field_1350));
	}

	/**
	 * Rounds to two decimals; Minecraft prints the full doubles.
	 */
	public String toString() {
		return String.format("(%.2f, %.2f, %.2f)", field_1352, y, field_1350);
	}
}
