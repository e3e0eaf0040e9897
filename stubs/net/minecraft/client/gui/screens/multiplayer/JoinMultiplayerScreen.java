// Stand-in for the game's server list screen.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    public JoinMultiplayerScreen() {
        super(Component.m_237113_("Play Multiplayer"));
    }
}
