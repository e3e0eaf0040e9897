// Stand-in for the game's music manager: music plays from the launch until it is stopped.
package net.minecraft.client.sounds;

public class MusicManager {
    public boolean playing = true;

    public void m_120186_() {
        playing = false;
    }
}
