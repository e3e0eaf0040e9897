// Stand-in for the game's server address: host, and the port after the last colon (25565 when none is given).
package net.minecraft.client.multiplayer.resolver;

public class ServerAddress {
    public final String host;
    public final int port;

    private ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static ServerAddress m_171864_(String text) {
        int colon = text.lastIndexOf(':');
        if (colon < 0) return new ServerAddress(text, 25565);
        // A bad port throws here; the game returns an invalid address.
        return new ServerAddress(text.substring(0, colon), Integer.parseInt(text.substring(colon + 1)));
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
