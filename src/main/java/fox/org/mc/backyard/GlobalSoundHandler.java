/*
 * Forge client listener that swaps every sound whose event name is "ui.button.click" for the mod's
 * own click sound, leaving all other sounds unchanged. It does this by replacing the sound
 * instance on the event before it plays, so each button click across the game uses the custom
 * sound.
 */
package fox.org.mc.backyard;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = Backyard.MODID,
        value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class GlobalSoundHandler {

    // Âm thanh click tùy chỉnh (backyard:click)
    private static final ResourceLocation CUSTOM_CLICK = new ResourceLocation(Backyard.MODID, "click");

    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        // Chỉ thay âm thanh click nút
        if ("ui.button.click".equals(event.getName())) {

            // Builds a UI-style instance at pitch 1.0 from a variable-range sound event created
            // for the mod's click location.
            SoundInstance newSound = SimpleSoundInstance.m_119752_(
                    SoundEvent.m_262824_(CUSTOM_CLICK),
                    1.0F // Pitch
            );

            event.setSound(newSound);
        }
    }
}
