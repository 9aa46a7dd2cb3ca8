// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
	protected int field_6194;
	public class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		method_5959();
	}

	protected void method_5959() {
	}

	public class_1309 method_5968() {
		return target;
	}

	protected abstract class_3414 method_5994();

	public void method_5773() {
		super.method_5773();
		// A flat 1% per tick; in Minecraft the chance rises each tick until the sound plays.
		if (random.method_43057() < 0.01F) {
			method_5783(method_5994(), 1.0F, 1.0F);
		}
	}
}
