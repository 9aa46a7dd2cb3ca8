// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
	public final class_1294 effect;
	public final int amplifier;
	int duration;

	public class_1293(class_1294 effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/**
	 * Ambient and visible are dropped; Minecraft's effect instance keeps both.
	 */
	public class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier);
	}

	public String toString() {
		return effect + " " + amplifier + ", " + duration + " ticks left";
	}
}
