// Stand-in for the game's connect screen: it holds the address, and its own cancel button aborts; nothing connects.
package net.minecraft.client.gui.screens;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

public class ConnectScreen extends Screen {
    private final Screen parent;
    public final ServerAddress address;
    public boolean aborted;

    private ConnectScreen(Screen parent, ServerAddress address) {
        super(Component.m_237113_("Connecting to the server..."));
        this.parent = parent;
        this.address = address;
    }

    public static void m_278792_(Screen parent, Minecraft minecraft, ServerAddress address, ServerData data, boolean quickPlay) {
        // data and quickPlay go unused, where the game passes the server data on to the connection
        // it starts.
        minecraft.m_91152_(new ConnectScreen(parent, address));
    }

    @Override
    protected void m_7856_() {
        m_142416_(new Button(f_96543_ / 2 - 100, f_96544_ / 4 + 132, 200, 20, Component.m_237113_("Cancel"),
                button -> { aborted = true; f_96541_.m_91152_(parent); }, Supplier::get));
    }
}
