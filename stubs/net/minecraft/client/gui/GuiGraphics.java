// Stand-in for the game's GUI drawing: each fill, blit and string becomes a readable line in screen pixels;
// a texture or font that the classpath lacks is marked MISSING.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + pose.at(x1, y1) + " " + pose.at(x2, y2) + String.format(" #%08X", color));
    }

    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v,
                          int uWidth, int vHeight, int textureWidth, int textureHeight) {
        // u, v and the region sizes are ignored: only the target rectangle is recorded, where the
        // game draws that part of the texture.
        blit(texture, x, y, width, height);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) {
        blit(texture, x, y, width, height);
    }

    private void blit(ResourceLocation texture, int x, int y, int width, int height) {
        lines.add("blit " + pose.at(x, y) + " " + pose.at(x + width, y + height) + " " + texture
                + " tint " + Arrays.toString(RenderSystem.shaderColor) + missing(texture, ""));
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        ResourceLocation name = text.getStyle().font;
        // The shadow flag is not recorded, so shadowed and plain text look alike here.
        lines.add("text " + pose.at(x, y) + String.format(" #%08X \"", color) + text.getString() + "\""
                + (name == null ? "" : " font " + name + missing(name, "font/")));
        return x + font.m_92852_(text);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return m_280614_(font, text, x, y, color, true);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280614_(font, text, x - font.m_92852_(text) / 2, y, color, true);
    }

    private static String missing(ResourceLocation location, String folder) {
        String file = "/assets/" + location.namespace + "/" + folder + location.path + (folder.isEmpty() ? "" : ".json");
        return GuiGraphics.class.getResource(file) == null ? " MISSING" : "";
    }
}
