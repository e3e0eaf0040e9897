package fox.org.mc.backyard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.AccessibilityOnboardingScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers on the Forge bus, so it fires for every screen the client opens.
 */
@Mod.EventBusSubscriber(
        modid = Backyard.MODID,
        value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class ClientScreenHandler {

    @SubscribeEvent
    public static void onScreenOpen(ScreenEvent.Opening event) {
        // Clearing the flag and saving options first means the onboarding screen is not requested
        // again on the next launch.
        if (event.getNewScreen() instanceof AccessibilityOnboardingScreen) {
            Minecraft mc = Minecraft.m_91087_();

            // 1. Tắt cờ này và lưu cấu hình ngay lập tức
            mc.f_91066_.f_263744_ = false;
            mc.f_91066_.m_92169_();

            // 2. Thay thế màn hình chào bằng menu tùy chỉnh
            event.setNewScreen(new CustomMainMenu());
        }
    }
}
