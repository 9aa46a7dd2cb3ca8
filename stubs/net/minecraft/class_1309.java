// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
	public final Map<class_5134, Double> attributes;
	public final Map<class_1294, class_1293> effects = new TreeMap<>();
	public float health;

	public class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
		attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.getOrDefault(type, new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0D));
		health = (float) method_45325(class_5134.field_23716);
	}

	public void method_5773() {
		super.method_5773();
		move();
		effects.values().removeIf(effect -> --effect.duration <= 0);
	}

	public void method_6092(class_1293 effect) {
		effects.put(effect.effect, effect);
	}

	/**
	 * Takes the full amount at once, with no armor, effects or invulnerable time as in Minecraft.
	 */
	public void method_64397(class_3218 world, class_1282 source, float amount) {
		health = Math.max(0, health - amount);
		method_5783(health > 0 ? method_6011(source) : method_6002(), 1.0F, 1.0F);
	}

	public double method_45325(class_5134 attribute) {
		return attributes.get(attribute);
	}

	public String toString() {
		return getClass().getSimpleName() + ": health " + health + " at " + method_19538() + ", effects " + effects.values();
	}

	protected class_3414 method_6011(class_1282 source) {
		return Sounds.hurt;
	}

	protected class_3414 method_6002() {
		return Sounds.death;
	}
}
