// Stand-in for the game, and the example: loads the mods, then shows and ticks each spawn egg's mob.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.ModLoader;

public class Game {
	public static final List<String> printed = new ArrayList<>();

	public static void main(String[] args) {
		class_1937 world = run(args);
		world.events.forEach(System.out::println);
		world.entities.forEach(System.out::println);
	}

	static void print(String line) {
		printed.add(line);
		System.out.println(line);
	}

	// Arguments: the player's distance in blocks, the ticks, a seed, then "day" and "wall X" as wanted.
	public static class_3218 run(String... args) {
		ModLoader.launch();
		printed.clear();
		List<String> input = List.of(args);
		class_3218 world = new class_3218(Long.parseLong(args[2]), input.contains("day"));
		for (int z = -16; input.contains("wall") && z <= 16; z++) {
			world.solid.add(new class_2338(Integer.parseInt(args[input.indexOf("wall") + 1]), 0, z));
		}
		ItemGroupEvents.Entries tab = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).forEach(listener -> listener.accept(tab));
		for (class_1792 egg : tab) {
			class_1299<?> type = ((class_1826) egg).type;
			print(egg.settings + " spawns " + type + " with " + FabricDefaultAttributeRegistry.ATTRIBUTES.get(type));
			BiomeModifications.SPAWNS.stream().filter(spawn -> spawn.type() == type && spawn.dimensions().test("overworld"))
					.forEach(spawn -> print("overworld spawn: weight " + spawn.weight() + ", groups of " + spawn.minGroupSize() + " to " + spawn.maxGroupSize()));

			class_3886 renderer = EntityRendererRegistry.RENDERERS.get(type).apply(new class_5617.class_5618());
			class_4587 matrices = new class_4587();
			renderer.method_4042(new class_10086(), matrices);
			class_2960 texture = renderer.method_3885(new class_10086());
			print("texture " + texture + " found " + (Game.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null) + ", shadow " + renderer.field_4673 + ", scale " + matrices.x + " " + matrices.y + " " + matrices.z);

			// Creates the mob straight from the egg's type, with no biome or spawn-weight check,
			// unlike natural spawning in the game.
			class_1308 mob = (class_1308) type.create(world);
			print("goals " + mob.field_6201 + ", targets " + mob.field_6185 + ", experience " + mob.field_6194);
			mob.target = new class_1657(world);
			mob.target.x = Double.parseDouble(args[0]);
		}
		for (int tick = Integer.parseInt(args[1]); tick > 0; tick--) {
			world.tick();
		}
		return world;
	}
}
