// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(class_5321<?> key, class_1311 group, BiFunction<class_1299<T>, class_1937, T> factory, class_4048 dimensions) {
	/**
	 * Always builds an entity; Minecraft's may return null.
	 */
	public T create(class_1937 world) {
		return factory.apply(this, world);
	}

	public String toString() {
		return key.id() + " (" + group + ", " + dimensions + ")";
	}
}
