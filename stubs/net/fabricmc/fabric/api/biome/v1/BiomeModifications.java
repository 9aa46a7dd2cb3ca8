// Stand-in for Fabric API's BiomeModifications: each one is a spawn added.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.*;

public record BiomeModifications(Predicate<String> dimensions, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
	public static final List<BiomeModifications> SPAWNS = new ArrayList<>();

	/**
	 * Only records the spawn in a list; Fabric API adds it to the matching biomes.
	 */
	public static void addSpawn(Predicate<String> dimensions, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		SPAWNS.add(new BiomeModifications(dimensions, group, type, weight, minGroupSize, maxGroupSize));
	}
}
