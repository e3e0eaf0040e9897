// Stand-in for the game's connection to a server; nothing goes over a network.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
    public boolean open = true;

    public void m_129507_(Component reason) {
        open = false;
    }
}
