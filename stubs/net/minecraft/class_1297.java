// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public final class_1299<?> type;
	public final class_1937 world;
	final class_5819 random;
	public double x, y, z, velocityX, velocityY, velocityZ;
	public boolean field_6007, field_5976;

	enum Sounds implements class_3414 {
		step, hurt, death
	}

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		random = new class_5819(world.random.nextLong());
		// Joins the world on construction; Minecraft adds an entity only when it is spawned.
		world.entities.add(this);
	}

	public void method_5773() {
	}

	// Moves by the velocity in tenths, stopping at a solid block and stepping on each new one.
	void move() {
		field_5976 = false;
		for (int i = 0; i < 10 && !field_5976; i++) {
			class_2338 from = method_19538().block(), to = new class_243(x + velocityX / 10, y, z + velocityZ / 10).block();
			field_5976 = world.solid.contains(to);
			if (!field_5976) {
				x += velocityX / 10;
				z += velocityZ / 10;
				if (!to.equals(from)) {
					method_5712(new class_2338(to.x(), to.y() - 1, to.z()), new class_2680());
				}
			}
		}
		y = Math.max(0, y + velocityY);
		velocityX /= 2;
		velocityY = y > 0 ? velocityY - 0.08 : 0;
		velocityZ /= 2;
	}

	/**
	 * Ignores the block; Minecraft plays the block's own step sound, at its volume times 0.15.
	 */
	public void method_5712(class_2338 pos, class_2680 state) {
		method_5783(Sounds.step, 0.15F, 1.0F);
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_5819 method_59922() {
		return random;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23323(double heightScale) {
		return y + type.dimensions().height() * heightScale;
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public void method_18799(class_243 velocity) {
		velocityX = velocity.field_1352;
		velocityY = velocity.y;
		velocityZ = velocity.field_1350;
	}

	public void method_5762(double x, double y, double z) {
		velocityX += x;
		velocityY += y;
		velocityZ += z;
	}

	public double method_5858(class_1297 other) {
		return method_19538().method_1020(other.method_19538()).lengthSquared();
	}

	/**
	 * Never checks for silence and passes no category, unlike Minecraft.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43128(null, x, y, z, sound, null, volume, pitch);
	}

	public class_8109 method_48923() {
		return new class_8109();
	}
}
