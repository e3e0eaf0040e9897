// Stand-in for the game's options screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    public final Screen parent;

    public OptionsScreen(Screen parent, Options options) {
        super(Component.m_237113_("Options"));
        // options is not kept, unlike the game's screen.
        this.parent = parent;
    }
}
