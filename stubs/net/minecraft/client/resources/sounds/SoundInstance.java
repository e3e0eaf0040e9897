// Stand-in for the game's sound instance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation getLocation();

    /**
     * Only NONE here; the game also has LINEAR.
     */
    enum Attenuation {
        NONE
    }
}
