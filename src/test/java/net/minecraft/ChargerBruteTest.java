/*
 * Drives the mod through Game.run, which launches its entrypoints once and then prints what they
 * registered. It then creates the mob at x = 0 and a player at the distance given, and ticks the
 * world. Some checks read Game.printed by index, so they rely on its order: the egg and spawn
 * lines first, then the renderer, then the goals. Behaviour checks count the world's event strings
 * by name, sounds and particles alike.
 */
package net.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import evvero.ChargerBrute;
import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

// Each test runs the example, which loads the mod as the game does.
class ChargerBruteTest {
	/**
	 * The attribute builder is a TreeMap keyed by an enum, so entries print in the enum's
	 * declaration order, whatever order they were added in.
	 */
	static final String ATTRIBUTES = "{field_23716=50.0, field_23719=0.2, field_23721=8.0, field_23718=0.6, field_23717=20.0, field_23720=0.35, field_52450=32.0}";

	/**
	 * Matches by substring, so a name counts every sound or particle line that contains it.
	 */
	static long count(class_1937 world, String event) {
		return world.events.stream().filter(recorded -> recorded.contains(event)).count();
	}

	/**
	 * Returns after the first matching event or once world time reaches 1000, so a timeout also
	 * returns normally.
	 */
	static class_3218 tickUntil(String event, String... args) {
		class_3218 world = Game.run(args);
		while (count(world, event) == 0 && world.time < 1000) {
			world.tick();
		}
		return world;
	}

	@Test
	void commonInitRegistersTheTypeTheEggItsTabAndTheSpawn() {
		Game.run("10", "0", "1");
		var egg = (class_1826) class_7923.field_41178.get(class_2960.method_60655(ChargerBrute.MOD_ID, "evvero_spawn_egg"));
		assertEquals(egg.type, class_7923.field_41177.get(class_2960.method_60655(ChargerBrute.MOD_ID, "evvero")));
		assertEquals(List.of("class_1793[key=class_5321[registry=minecraft:field_41197, id=charger-brute-2gihwx5x:evvero_spawn_egg], maxCount=64] spawns "
				+ "charger-brute-2gihwx5x:evvero (field_6294, class_4048[width=0.6, height=1.95]) with " + ATTRIBUTES, "overworld spawn: weight 10, groups of 1 to 6"), Game.printed.subList(0, 2));
	}

	@Test
	void clientInitRegistersTheRenderer() {
		Game.run("10", "0", "1");
		assertEquals("texture charger-brute-2gihwx5x:textures/entity/evvero.png found true, shadow 0.6, scale 1.15 1.15 1.15", Game.printed.get(2));
	}

	@Test
	void mobHasItsGoalsAttributesAndSoundsAndNeverBurnsByDay() {
		// Index 0 is the mob, because Game creates it, and so adds it to the world, before the
		// player.
		var mob = (class_1308) Game.run("10", "100", "1", "day").entities.get(0);
		assertEquals("goals [0 class_1347, 2 class_1366, 3 class_1394, 4 class_1361, 5 class_1376], targets [1 class_1400], experience 15", Game.printed.get(3));
		assertEquals(List.of(ATTRIBUTES, class_3417.field_15174, class_3417.field_15088, class_3417.field_14930, 50.0F), List.of(mob.attributes.toString(), mob.method_5994(), mob.method_6011(null), mob.method_6002(), mob.health));
	}

	@Test
	void chargeHitsAPlayerInRange() {
		var player = (class_1309) tickUntil("field_15240", "10", "0", "1").entities.get(1);
		// The player starts at x = 10, so x > 11 shows it was knocked away from the mob.
		assertEquals("6.0 [field_5909, field_5919, field_5916] true", player.health + " " + player.effects.keySet() + " " + (player.x > 11));
	}

	@Test
	void wallEndsTheChargeInAStun() {
		var world = tickUntil("field_14822", "10", "0", "1", "wall", "5");
		for (int tick = 0; tick < 80; tick++) {
			world.tick();
		}
		assertEquals(4, ((class_1309) world.entities.get(0)).effects.get(class_1294.field_5909).amplifier);
		assertEquals(List.of(1L, 0L), List.of(count(world, "field_11236"), count(world, "field_15240")));
	}

	@Test
	void stepsAreLoudForTheMobOnly() {
		var world = Game.run("10", "0", "1");
		((class_1308) world.entities.get(0)).target = null;
		// With no target the mob does not charge. Velocity 1.5 is applied in tenths, so each
		// entity crosses one block edge: the mob at 0.15 × 7 = 1.05 and the player at 11.05. That
		// gives one step sound apiece.
		world.entities.forEach(entity -> entity.method_18799(new class_243(1.5, 0, 0)));
		world.tick();
		assertEquals("[1 field_14929 at (1.05, 0.00, 0.00), volume 0.8, pitch 0.7, 1 step at (11.05, 0.00, 0.00), volume 0.15, pitch 1.0]", world.events.toString());
	}

	@Test
	void chargesOnlyFromBeyondThreeToFifteenBlocks() {
		// Each distance runs 600 ticks; only 3.5 and 15 should produce the charge sound.
		assertEquals(List.of(false, true, true, false), Stream.of("3", "3.5", "15", "15.5").map(distance -> count(Game.run(distance, "600", "1"), "field_14733") > 0).toList());
	}

	@Test
	void oneChargeWithinTheCooldownAfterAHit() {
		var world = tickUntil("field_15240", "10", "0", "1");
		for (int tick = 1; tick < 200; tick++) {
			world.tick();
		}
		assertEquals(1, count(world, "field_14733"));
	}
}
