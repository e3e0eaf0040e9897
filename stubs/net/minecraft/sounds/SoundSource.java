// Stand-in for the game's sound sources, each with its own volume.
package net.minecraft.sounds;

/**
 * The game has more sources after these three.
 */
public enum SoundSource {
    MASTER, MUSIC, RECORDS
}
