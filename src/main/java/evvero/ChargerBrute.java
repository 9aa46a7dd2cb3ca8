package evvero;

import evvero.entity.ChargerBruteEntity;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point. The entity type is registered first because the spawn egg, the attribute
 * registration and the spawn rule below all read CHARGER_BRUTE_ENTITY.
 */
public class ChargerBrute implements ModInitializer {
	public static final String MOD_ID = "charger-brute-2gihwx5x";

	/**
	 * This stays null until onInitialize runs. ChargerBruteClient reads it, so it must be assigned
	 * before client initialisation.
	 */
	public static class_1299<ChargerBruteEntity> CHARGER_BRUTE_ENTITY;

	public static class_1792 CHARGER_BRUTE_SPAWN_EGG;

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Register the entity type
		class_2960 entityID = class_2960.method_60655(MOD_ID, "evvero");
		// The same entityID is used for the registry key given to build() and for the registration
		// itself, so the two always match.
		CHARGER_BRUTE_ENTITY = class_2378.method_10230(
				class_7923.field_41177,
				entityID,
				FabricEntityTypeBuilder.create(
						class_1311.field_6294,
						ChargerBruteEntity::new
				).dimensions(class_4048.method_18385(0.6f, 1.95f)).build(
						class_5321.method_29179(
								class_7924.field_41266,
								entityID
						)
				)
		);

		// Register the spawn egg with proper registry key
		class_2960 spawnEggId = class_2960.method_60655(MOD_ID, "evvero_spawn_egg");
		class_5321<class_1792> spawnEggKey = class_5321.method_29179(class_7924.field_41197, spawnEggId);

		// The factory lambda runs inside register(), after CHARGER_BRUTE_ENTITY has been assigned
		// above, so the egg never sees a null type.
		CHARGER_BRUTE_SPAWN_EGG = register(
				spawnEggKey,
				settings -> new class_1826(
						CHARGER_BRUTE_ENTITY,
						settings
				),
				new class_1792.class_1793().method_63686(spawnEggKey).method_7889(64)
		);

		// Register attributes
		FabricDefaultAttributeRegistry.register(
				CHARGER_BRUTE_ENTITY,
				ChargerBruteEntity.createChargerBruteAttributes()
		);

		// Add to spawn egg creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
				.register(entries -> {
					// This runs when the tab's entries are built, by which time the spawn egg
					// field is already set.
					entries.method_45421(CHARGER_BRUTE_SPAWN_EGG);
				});

		// Add spawn biome
		BiomeModifications.addSpawn(
				BiomeSelectors.foundInOverworld(),
				class_1311.field_6294,
				CHARGER_BRUTE_ENTITY,
				10,  // weight (higher = more common)
				1,   // min group size
				6    // max group size
		);
	}

	/**
	 * The key is put on the settings before the factory runs, so the item is built with the same
	 * key it is registered under. Returns the registered item.
	 */
	private static <T extends class_1792> T register(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
