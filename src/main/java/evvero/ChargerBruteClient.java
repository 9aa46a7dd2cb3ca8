package evvero;

import evvero.entity.renderer.ChargerBruteEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Client only. This depends on the common initializer having already set CHARGER_BRUTE_ENTITY.
 */
@Environment(EnvType.CLIENT)
public class ChargerBruteClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(
				ChargerBrute.CHARGER_BRUTE_ENTITY,
				ChargerBruteEntityRenderer::new
		);
	}
}
