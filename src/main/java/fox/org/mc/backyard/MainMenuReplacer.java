/*
 * Client screen-opening listener that replaces the vanilla title screen and the multiplayer screen
 * with a new CustomMainMenu. Because the replacement happens before either screen opens, players
 * only ever reach servers through the custom menu.
 */
package fox.org.mc.backyard;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = Backyard.MODID,
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class MainMenuReplacer {

    @SubscribeEvent
    public static void onScreenOpen(ScreenEvent.Opening event) {
        // Thay màn hình tiêu đề và màn hình multiplayer bằng menu tùy chỉnh
        if (event.getNewScreen() instanceof TitleScreen && !(event.getNewScreen() instanceof CustomMainMenu)) {
            event.setNewScreen(new CustomMainMenu());
        }
        // This test runs on the screen as it stands after the first test; a CustomMainMenu is not
        // a multiplayer screen, so it is never replaced twice.
        if (event.getNewScreen() instanceof JoinMultiplayerScreen) {
            event.setNewScreen(new CustomMainMenu());
        }
    }
}
