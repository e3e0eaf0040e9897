// Stand-in for the game's simple sound instance: only its sound's location matters here.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;

    public SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch, RandomSource random,
                               boolean looping, int delay, Attenuation attenuation, double x, double y, double z, boolean relative) {
        // Every argument but location is dropped, unlike the game's instance, which keeps the
        // source, volume, pitch and position.
        this.location = location;
    }

    public static SimpleSoundInstance m_119752_(SoundEvent event, float pitch) {
        return new SimpleSoundInstance(event.location, SoundSource.MASTER, 0.25F, pitch, RandomSource.m_216327_(), false, 0,
                Attenuation.NONE, 0.0D, 0.0D, 0.0D, true);
    }

    @Override
    public ResourceLocation getLocation() {
        return location;
    }
}
