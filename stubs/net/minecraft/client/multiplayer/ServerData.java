// Stand-in for the game's server entry.
package net.minecraft.client.multiplayer;

public class ServerData {
    /**
     * Keeps nothing; the game's stores the name and the address.
     */
    public ServerData(String name, String ip, boolean lan) {
    }
}
