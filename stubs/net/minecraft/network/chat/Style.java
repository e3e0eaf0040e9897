// Stand-in for the game's text style: only the font.
package net.minecraft.network.chat;

import net.minecraft.resources.ResourceLocation;

public class Style {
    public static final Style EMPTY = new Style(null);
    public final ResourceLocation font;

    private Style(ResourceLocation font) {
        this.font = font;
    }

    public Style m_131150_(ResourceLocation font) {
        return new Style(font);
    }
}
