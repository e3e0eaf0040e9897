// Stand-in for the game's sound manager: a sound goes through PlaySoundEvent, then what the event holds is recorded.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    /** "sound namespace:event", marked MISSING when the namespace's sounds.json lacks the event. */
    public final List<String> played = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        // A null sound throws here, whereas Forge plays nothing.
        ResourceLocation location = event.getSound().getLocation();
        played.add("sound " + location + (ResourceLocation.readJson(location.namespace, "sounds.json").has(location.path) ? "" : " MISSING"));
    }
}
