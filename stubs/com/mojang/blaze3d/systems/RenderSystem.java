// Stand-in for the game's render state: only the shader colour is kept, for GuiGraphics to record.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor = new float[]{red, green, blue, alpha};
    }

    /**
     * Does nothing here; the game binds the texture.
     */
    public static void setShaderTexture(int unit, ResourceLocation texture) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
