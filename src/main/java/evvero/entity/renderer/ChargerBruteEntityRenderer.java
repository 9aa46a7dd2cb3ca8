/*
 * Client-side renderer that reuses its parent's drawing. It multiplies field_4673 by 1.2, scales
 * the model by 1.15 on every axis, and always returns the texture at textures/entity/evvero.png in
 * the mod's namespace.
 */
package evvero.entity.renderer;

import evvero.ChargerBrute;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10086;
import net.minecraft.class_2960;
import net.minecraft.class_3886;
import net.minecraft.class_4587;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class ChargerBruteEntityRenderer extends class_3886 {

    private static final class_2960 TEXTURE = class_2960.method_60655(ChargerBrute.MOD_ID, "textures/entity/evvero.png");

    public ChargerBruteEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.field_4673 *= 1.2f;
    }

    @Override
    protected void method_4042(class_10086 zombieEntityRenderState, class_4587 matrixStack) {
        super.method_4042(zombieEntityRenderState, matrixStack);
        // This runs after super, so the scale multiplies onto whatever transform the parent has
        // already applied.
        matrixStack.method_22905(1.15f, 1.15f, 1.15f);
    }

    @Override
    public class_2960 method_3885(class_10086 state) {
        return TEXTURE;
    }

}
