// Stand-in for the game's side of a joined server.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;

public class ClientPacketListener {
    private final Connection connection = new Connection();

    public Connection m_104910_() {
        return connection;
    }
}
