// Stand-in for Minecraft's ZombieEntity.
package net.minecraft;

public abstract class class_1642 extends class_1308 {
	public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
		super(type, world);
	}

	protected void method_5959() {
		field_6201.method_6277(8, new class_1376(this));
		field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
	}

	public static class_5132.class_5133 method_26940() {
		return new class_5132.class_5133().method_26868(class_5134.field_23717, 35.0D);
	}

	protected boolean method_5972() {
		return true;
	}

	public void method_5773() {
		super.method_5773();
		// Takes 1 damage each daytime tick instead of catching fire as in Minecraft.
		if (world.day && method_5972()) {
			method_64397((class_3218) world, new class_1282(null), 1.0F);
		}
	}
}
