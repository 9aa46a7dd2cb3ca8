// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<class_2338> solid = new HashSet<>();
	public final List<String> events = new ArrayList<>();
	public final Random random;
	public final boolean day;
	public boolean field_9236;
	public int time;

	public class_1937(long seed, boolean day) {
		random = new Random(seed);
		this.day = day;
	}

	public void tick() {
		time++;
		entities.forEach(class_1297::method_5773);
	}

	/**
	 * Logs the sound instead of playing it; except and category are ignored.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		events.add(time + " " + sound + " at " + new class_243(x, y, z) + ", volume " + volume + ", pitch " + pitch);
	}
}
