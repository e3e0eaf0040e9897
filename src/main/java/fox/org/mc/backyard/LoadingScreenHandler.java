/*
 * Restyles the connect, level-receiving and disconnect screens through three Forge client screen
 * events. On Init.Pre, a connect screen starts the fake progress timer and plays the intro sound
 * once if CustomMainMenu asked for it. On Init.Post, the screen's own buttons are hidden and
 * disabled, and a styled Back or Cancel button is added. On Render.Pre, vanilla drawing is
 * cancelled and the handler paints the background, logo, progress bar and title, then places and
 * draws each visible widget itself. The static progress fields are shared across screens and are
 * cleared by reset from CustomMainMenu.
 */
package fox.org.mc.backyard;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = Backyard.MODID,
        value = Dist.CLIENT,
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class LoadingScreenHandler {

    private static final ResourceLocation BACKGROUND = new ResourceLocation(Backyard.MODID, "textures/gui/background2.png");
    private static final ResourceLocation LOGO = new ResourceLocation(Backyard.MODID, "textures/gui/logo.png");
    private static final ResourceLocation FONT = new ResourceLocation(Backyard.MODID, "notosans");
    /**
     * Sound location played once through playSoundReallyHard when a connect screen opens after
     * Play.
     */
    private static final ResourceLocation SOUND_PLAYGAME = new ResourceLocation(Backyard.MODID, "playgame");

    /**
     * Fake progress fraction, advanced only while a connect screen renders and never allowed above
     * 0.95.
     */
    private static float progress = 0.0f;
    /**
     * Timestamp of the last progress update in milliseconds; 0 means unset, and updateProgress
     * then takes the current time so the first step is zero.
     */
    private static long lastTime = 0;
    /**
     * Becomes true on the first connect-screen init, so later inits of the same connection do not
     * restart the bar.
     */
    private static boolean isConnecting = false;
    /**
     * Set by CustomMainMenu.startPlayGame and cleared by the next connect-screen init, so the
     * intro plays once for each Play press.
     */
    public static boolean shouldPlayIntro = false;

    /**
     * Called from CustomMainMenu's initialisation and whenever a CustomMainMenu screen
     * initialises, so every return to the menu starts the next bar at zero.
     */
    public static void reset() {
        progress = 0.0f;
        lastTime = 0;
        isConnecting = false;
    }

    @SubscribeEvent
    public static void onInitScreenPre(ScreenEvent.Init.Pre event) {
        if (event.getScreen() instanceof ConnectScreen) {

            // Phát nhạc intro một lần khi vừa bấm Play
            if (shouldPlayIntro) {
                // Cleared before playing so that any later init of the connect screen does not
                // replay the sound.
                shouldPlayIntro = false;

                playSoundReallyHard(SOUND_PLAYGAME);
            }

            if (!isConnecting) {
                progress = 0.0f;
                lastTime = System.currentTimeMillis();
                isConnecting = true;
            }
        } else if (event.getScreen() instanceof CustomMainMenu) {
            reset();
        }
    }

    // Phát âm thanh trực tiếp qua SoundManager, không suy giảm theo khoảng cách
    private static void playSoundReallyHard(ResourceLocation soundLoc) {
        // Uses the RECORDS category, no attenuation and a relative position of 0,0,0, so it plays
        // at full level whatever the listener position is, and it is not covered by the music
        // volume the menu sets to zero.
        SoundInstance sound = new SimpleSoundInstance(
                soundLoc,
                SoundSource.RECORDS,
                1.0F,               // Volume
                1.0F,               // Pitch
                RandomSource.m_216327_(),
                false,              // Không lặp lại
                0,                  // Delay
                SoundInstance.Attenuation.NONE,
                0.0D, 0.0D, 0.0D,
                true                // Relative
        );

        Minecraft.m_91087_().m_91106_().m_120367_(sound);
    }

    @SubscribeEvent
    public static void onInitScreenPost(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        Minecraft mc = Minecraft.m_91087_();
        // Disconnect screens are drawn dimmed with a Back button, while connect and
        // level-receiving screens count as loading.
        boolean isError = screen instanceof DisconnectedScreen;
        boolean isLoading = screen instanceof ConnectScreen || screen instanceof ReceivingLevelScreen;

        if (isError || isLoading) {
            // Ẩn và vô hiệu hóa các nút gốc
            for (GuiEventListener child : event.getListenersList()) {
                if (child instanceof Button btn) {
                    // f_93624_ is the flag the render loop checks before placing and drawing a
                    // widget; clearing it keeps the originals out of that loop, and the Cancel
                    // handler uses the same cleared flag to find them.
                    btn.f_93624_ = false;
                    btn.f_93623_ = false;
                }
            }

            if (isError) {
                // Created at 0,0 because the render loop moves every visible button to the bottom
                // centre each frame.
                Button backBtn = createAnimatedButton(0, 0, 150, 24, Component.m_237113_("Back to Main Menu"), (b) -> {
                    mc.m_91152_(new CustomMainMenu());
                });
                event.addListener(backBtn);
            } else if (screen instanceof ConnectScreen) {
                Button cancelBtn = createAnimatedButton(0, 0, 100, 24, Component.m_237113_("Cancel"), (b) -> {
                    // Pressing the screen's own hidden Cancel aborts the connection it is still setting up.
                    for (GuiEventListener child : screen.m_6702_()) {
                        // Only hidden buttons are pressed, so this visible Cancel button never
                        // triggers itself.
                        if (child instanceof Button btn && !btn.f_93624_) btn.m_5691_();
                    }
                    // Each link in the chain is checked for null, because the connection may not
                    // exist yet when Cancel is pressed.
                    if (mc.m_91403_() != null && mc.m_91403_().m_104910_() != null) {
                        mc.m_91403_().m_104910_().m_129507_(Component.m_237113_("Aborted by user"));
                    }
                    mc.m_91399_();
                    // Opening a fresh menu triggers its Init.Pre, which resets the progress state.
                    mc.m_91152_(new CustomMainMenu());
                });
                event.addListener(cancelBtn);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderScreen(ScreenEvent.Render.Pre event) {
        Screen screen = event.getScreen();
        GuiGraphics g = event.getGuiGraphics();
        int w = screen.f_96543_;
        int h = screen.f_96544_;
        Minecraft mc = Minecraft.m_91087_();

        boolean isConnectScreen = screen instanceof ConnectScreen;
        boolean isLoadWorld = screen instanceof ReceivingLevelScreen;
        boolean isError = screen instanceof DisconnectedScreen;

        if (isConnectScreen || isLoadWorld || isError) {
            // Cancelling skips vanilla rendering, including the screen's widgets, so everything
            // visible on these screens is drawn below.
            event.setCanceled(true);

            // 1. Render Background
            float brightness = isError ? 0.4f : 1.0f; // Error thì tối hơn
            // Error screens tint the background to 40% brightness; a level-receiving screen gets
            // only the background, because the method returns right after this.
            renderBackground(g, w, h, brightness);

            // 2. Load World -> chỉ vẽ nền
            if (isLoadWorld) return;

            if (isError) {
                // Logo cho màn hình lỗi
                int logoW = 200;
                int logoH = 80;
                // Centred horizontally: on a screen 427 px wide the logo starts at (427 - 200) / 2
                // = 113 and covers y 30 to 110.
                int logoX = (w - logoW) / 2;
                int logoY = 30;
                RenderSystem.enableBlend();
                g.m_280163_(LOGO, logoX, logoY, 0.0F, 0.0F, logoW, logoH, logoW, logoH);
                RenderSystem.disableBlend();
            }

            if (isConnectScreen) {
                // Cập nhật và vẽ thanh loading
                updateProgress();
                int barWidth = 300;
                int barHeight = 6;
                int barX = (w - barWidth) / 2;
                // A 300 by 6 bar centred horizontally, 40 px below mid-screen, drawn as a
                // translucent black track with a filled part on top.
                int barY = (h / 2) + 40;
                g.m_280509_(barX, barY, barX + barWidth, barY + barHeight, 0x80000000);
                // Fill width is truncated, so progress 0.5 gives 150 px, and the cap keeps the
                // fill at most 285 px.
                int fillWidth = (int)(barWidth * progress);
                g.m_280509_(barX, barY, barX + fillWidth, barY + barHeight, 0xFFFAE6FF);

                String status = "Connecting...";
                // Truncated to a whole percent, so the label climbs to 95% and stays there until
                // the screen changes.
                int percent = (int)(progress * 100);
                Component statusText = Component.m_237113_(status + " " + percent + "%")
                        .m_130938_(s -> s.m_131150_(FONT));

                g.m_280653_(mc.f_91062_, statusText, w / 2, barY - 15, 0xFFFFFF);
            }

            // Vẽ tiêu đề và căn giữa các widget của màn hình lỗi
            // The connect screen's widgets (its Cancel button) are placed and drawn the same way,
            // without the title.
            if (isError || isConnectScreen) {
                Component title = screen.m_96636_();
                // Fixed at 120 px, just under the error logo, which ends at 110; only error
                // screens draw the title, shown in red.
                int titleY = 120; // Vị trí dưới logo
                if (isError) g.m_280653_(mc.f_91062_, title, w / 2, titleY, 0xFFFF5555);

                // Non-button widgets stack downward from 145 with 5 px gaps, so a 20 px widget at
                // 145 pushes the next one to 170.
                int contentStartY = titleY + 25;
                for (GuiEventListener child : screen.m_6702_()) {
                    // Widgets whose f_93624_ flag is cleared, such as the originals hidden in
                    // Init.Post, are neither positioned nor drawn.
                    if (child instanceof AbstractWidget widget && widget.f_93624_) {
                        if (child instanceof Button) {
                            // Nút đặt dưới đáy màn hình
                            widget.m_252865_((w - widget.m_5711_()) / 2);
                            // Buttons are centred 50 px above the bottom edge; they are re-placed
                            // every frame because the layout comes from this loop, not from the
                            // screen.
                            widget.m_253211_(h - 50);
                        } else {
                            // Các widget khác xếp lần lượt dưới tiêu đề
                            widget.m_252865_((w - widget.m_5711_()) / 2);
                            widget.m_253211_(contentStartY);
                            contentStartY += widget.m_93694_() + 5;
                        }
                        // Each widget has to draw itself here, because the screen's normal render
                        // was cancelled.
                        widget.m_88315_(g, event.getMouseX(), event.getMouseY(), event.getPartialTick());
                    }
                }
            }
        }
    }

    private static void renderBackground(GuiGraphics g, int w, int h, float brightness) {
        // The shader colour multiplies the texture to dim it and is restored to white afterwards,
        // so later drawing is not tinted.
        RenderSystem.setShaderColor(brightness, brightness, brightness, 1.0f);
        RenderSystem.setShaderTexture(0, BACKGROUND);
        g.m_280411_(BACKGROUND, 0, 0, w, h, 0.0F, 0.0F, w, h, w, h);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    // Tiến trình giả: nhanh tới 80%, sau đó chậm lại và dừng ở 95%
    private static void updateProgress() {
        long now = System.currentTimeMillis();
        if (lastTime == 0) lastTime = now;
        // Progress is based on elapsed seconds rather than frames, so its speed does not depend on
        // the frame rate.
        float deltaTimeSeconds = (now - lastTime) / 1000.0f;
        lastTime = now;

        // At 0.3 per second the bar reaches 0.8 after about 2.7 s, then slows to 0.05 per second
        // and needs about 3 s more to hit the 0.95 cap; a step starting at 0.79 over 0.1 s ends at
        // 0.82.
        if (progress < 0.8f) {
            progress += deltaTimeSeconds * 0.3f;
        } else {
            progress += deltaTimeSeconds * 0.05f;
        }
        if (progress > 0.95f) progress = 0.95f;
    }

    /**
     * Same hover underline as the menu buttons, but the text is drawn unscaled and centred using
     * the measured width and an 8 px line height; the font is fetched from Minecraft because this
     * static context has no screen font.
     */
    private static Button createAnimatedButton(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
        return new Button(x, y, width, height, message, onPress, Supplier::get) {
            private float hoverProgress = 0.0F;
            @Override
            public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
                Minecraft mc = Minecraft.m_91087_();
                Font font = mc.f_91062_;

                float targetHover = this.m_198029_() ? 1.0F : 0.0F;
                hoverProgress = Mth.m_14179_(0.2F * partialTick, hoverProgress, targetHover);

                if (hoverProgress > 0.01F) {
                    int lineWidth = (int)(this.f_93618_ * hoverProgress);
                    int lineX = this.m_252754_() + (this.f_93618_ - lineWidth) / 2;
                    int lineY = this.m_252907_() + this.f_93619_ - 2;
                    graphics.m_280509_(lineX, lineY, lineX + lineWidth, lineY + 2, 0xFFFAE6FF);
                }

                int textColor = this.m_198029_() ? 0xFFFFFF : 0xE0E0E0;
                graphics.m_280614_(font, this.m_6035_(),
                        this.m_252754_() + (this.f_93618_ - font.m_92852_(this.m_6035_())) / 2,
                        this.m_252907_() + (this.f_93619_ - 8) / 2,
                        textColor, true);
            }
        };
    }
}
