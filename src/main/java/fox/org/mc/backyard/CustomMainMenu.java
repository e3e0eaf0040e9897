/*
 * A replacement title screen that draws a stretched background, three fixed-position text buttons
 * and a credit line, and on Play fades to black before opening a server connection. Initialisation
 * resets LoadingScreenHandler's shared state, zeroes the music volume, stops the current track and
 * saves the options. Play only records the transition start; each render call then computes fade
 * progress from wall-clock time and calls connect once a full second has passed. isTransitioning
 * hides the buttons and credit during the fade, and hasConnected stops all drawing and any second
 * connection. Play also raises LoadingScreenHandler's intro flag so the connect screen plays a
 * sound.
 */
package fox.org.mc.backyard;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;

public class CustomMainMenu extends Screen {

    /**
     * The same string is stored in the ServerData entry and parsed into the address handed to the
     * connect screen.
     */
    private static final String SERVER_IP = "play.garden-host.example:25598";

    // Ảnh nền của menu
    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation(Backyard.MODID, "textures/gui/background.png");

    /**
     * Font resource applied through the text style of every label here; LoadingScreenHandler uses
     * the same resource for its status text.
     */
    private static final ResourceLocation CUSTOM_FONT = new ResourceLocation(Backyard.MODID, "notosans");

    // Trạng thái chuyển cảnh (Black Fade)
    private boolean isTransitioning = false;
    /**
     * Wall-clock milliseconds when Play was accepted; render subtracts this from the current time
     * to get the fade fraction.
     */
    private long transitionStartTime = 0;
    /**
     * Fade fraction is elapsed time divided by this, so 500 ms elapsed gives 0.5 and an overlay
     * alpha of 127.
     */
    private static final long TRANSITION_DURATION = 1000; // Thời gian chuyển cảnh: 1000ms

    /**
     * Set once by connect and never cleared within this instance; afterwards render draws nothing
     * and both startPlayGame and connect return early.
     */
    private boolean hasConnected = false;

    public CustomMainMenu() {
        super(Component.m_237113_("Backyard Main Menu"));
    }

    /**
     * Resetting LoadingScreenHandler first means the next connect screen starts its fake progress
     * bar from zero.
     */
    @Override protected void m_7856_() {
        LoadingScreenHandler.reset();
        Minecraft mc = Minecraft.m_91087_();

        // Tắt âm lượng nhạc nền
        mc.f_91066_.m_246669_(SoundSource.MUSIC).m_231514_(0.0D);

        // Dừng bản nhạc đang phát
        mc.m_91397_().m_120186_();

        // Lưu cài đặt ngay lập tức
        mc.f_91066_.m_92169_();

        // Căn chỉnh tọa độ và kích thước nút
        int btnHeight = 30;
        // Logo height and gap are zero, so the layout reserves no room for a logo and the buttons
        // start right at startY.
        int logoHeight = 0;
        int gapBetweenLogoAndBtn = 0;
        int gapBetweenBtn = 1;

        // Tổng chiều cao toàn bộ phần menu
        int totalContentHeight = logoHeight + gapBetweenLogoAndBtn + (btnHeight * 3) + (gapBetweenBtn * 2);

        // Added after vertical centring, which pushes the button block 30 px below the true
        // centre.
        int shiftDown = 30;

        // Căn giữa theo chiều dọc rồi dịch xuống thêm shiftDown
        int startY = ((this.f_96544_ - totalContentHeight) / 2) + shiftDown;

        // Example for a 240 px tall screen: total height is 90 + 2 = 92, startY is (240 - 92) / 2
        // + 30 = 104, so Play sits at 104, Options at 135 and Quit at 166.
        int buttonsStartY = startY + logoHeight + gapBetweenLogoAndBtn;

        // 1. NÚT PLAY
        int playX = 120;
        int playY = buttonsStartY;
        // All three buttons use a fixed x of 120 and a width of 50, so they do not follow the
        // screen width.
        int playWidth = 50;
        Component playText = Component.m_237115_("backyard.play").m_130938_(style->style.m_131150_(CUSTOM_FONT));

        // Play does not connect directly; it only starts the fade, and render performs the
        // connection when the fade ends.
        this.m_142416_(createAnimatedButton(playX, playY, playWidth, btnHeight, playText, b -> startPlayGame()));

        // 2. NÚT OPTIONS
        int optX = 120;
        int optY = playY + btnHeight + gapBetweenBtn;
        int optWidth = 50;
        Component optionText = Component.m_237115_("backyard.options").m_130938_(style->style.m_131150_(CUSTOM_FONT));
        // This menu is passed as the options screen's parent, so leaving the options screen
        // returns here.
        this.m_142416_(createAnimatedButton(optX, optY, optWidth, btnHeight, optionText, b -> f_96541_.m_91152_(new OptionsScreen(this, f_96541_.f_91066_))));

        // 3. NÚT QUIT
        int quitX = 120;
        int quitY = optY + btnHeight + gapBetweenBtn;
        int quitWidth = 50;
        Component quitText = Component.m_237115_("backyard.quit").m_130938_(style->style.m_131150_(CUSTOM_FONT));

        this.m_142416_(createAnimatedButton(quitX, quitY, quitWidth, btnHeight, quitText, b -> f_96541_.m_91395_()));
    }

    /**
     * The guard keeps repeated presses during the fade from restarting the timer and from setting
     * the intro flag again.
     */
    private void startPlayGame() {
        if (isTransitioning || hasConnected) return;

        isTransitioning = true;
        transitionStartTime = System.currentTimeMillis();

        // Bật cờ để LoadingScreenHandler phát nhạc khi vào ConnectScreen
        LoadingScreenHandler.shouldPlayIntro = true;
    }

    // Nút có chữ nổi, thanh gạch dưới và hiệu ứng hover mượt
    private Button createAnimatedButton(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
        // Anonymous button with its own render; Supplier::get returns the default narration
        // unchanged, and hoverProgress is kept separately for each button.
        return new Button(x, y, width, height, message, onPress, Supplier::get) {
            private float hoverProgress = 0.0F;
            private final float fontSize = 1.2F;

            @Override
            public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
                // Đang chuyển cảnh thì không vẽ nút
                if (isTransitioning) {
                    // While fading, the buttons are simply not drawn; the guard in startPlayGame
                    // is what stops a second Play press.
                    return;
                }

                float targetHover = this.m_198029_() ? 1.0F : 0.0F;
                // Eases hoverProgress toward 1 while the cursor is over the button and back toward
                // 0 when it leaves, by a step that scales with partialTick.
                hoverProgress = Mth.m_14179_(0.2F * partialTick, hoverProgress, targetHover);

                // Below 0.01 the underline would be practically invisible, so it is skipped.
                if (hoverProgress > 0.01F) {
                    // The underline grows outward from the centre: with a width of 50 and hover
                    // 0.5 it is 25 px wide, starts 12 px in, and sits in the bottom 2 px of the
                    // button.
                    int lineWidth = (int) (this.f_93618_ * hoverProgress);
                    int lineX = this.m_252754_() + (this.f_93618_ - lineWidth) / 2;
                    int lineY = this.m_252907_() + this.f_93619_ - 2;
                    graphics.m_280509_(lineX, lineY, lineX + lineWidth, lineY + 2, 0xFFFAE6FF);
                }

                int textColor = this.m_198029_() ? 0xFFFFFF : 0xE0E0E0;
                // The pose is pushed, moved to the button centre and scaled by fontSize, so the
                // label is drawn around the origin and the scale must be popped afterwards or all
                // later drawing would be scaled too.
                graphics.m_280168_().m_85836_();
                float centerX = this.m_252754_() + this.f_93618_ / 2.0f;
                float centerY = this.m_252907_() + this.f_93619_ / 2.0f;
                graphics.m_280168_().m_252880_(centerX, centerY, 0);
                graphics.m_280168_().m_85841_(fontSize, fontSize, 1.0f);

                int textWidth = CustomMainMenu.this.f_96547_.m_92852_(this.m_6035_());
                // A horizontal offset of -textWidth/2 centres the text, and -4 lifts it by roughly
                // half a line height.
                graphics.m_280614_(CustomMainMenu.this.f_96547_, this.m_6035_(), -textWidth / 2, -4, textColor, true);
                graphics.m_280168_().m_85849_();
            }
        };
    }

    /**
     * render keeps calling this every frame after the fade finishes, so the flag makes the
     * connection start only once.
     */
    private void connect() {
        if (hasConnected) return;
        hasConnected = true;

        Minecraft mc = Minecraft.m_91087_();
        ServerData serverData = new ServerData("Backyard Server", SERVER_IP, false);

        // Mở ConnectScreen và bắt đầu kết nối tới server
        ConnectScreen.m_278792_(
                this,
                mc,
                ServerAddress.m_171864_(SERVER_IP),
                serverData,
                false
        );
    }

    /**
     * Draw order is background, credit, widgets (via super) and then the fade overlay, so the
     * black fill ends up covering everything.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Once the connection has begun, nothing is painted here.
        if (hasConnected) return;

        RenderSystem.setShaderTexture(0, BACKGROUND_TEXTURE);
        // Screen width and height are passed as both the region and the texture size, so the whole
        // image is stretched exactly once over the screen.
        graphics.m_280411_(BACKGROUND_TEXTURE, 0, 0, this.f_96543_, this.f_96544_, 0.0F, 0.0F, this.f_96543_, this.f_96544_, this.f_96543_, this.f_96544_);

        if (!isTransitioning) {
            // Dòng chữ ghi công, căn phải theo độ dài thực tế của chữ
            Component credit = Component.m_237113_("Mod by Kestrel").m_130938_(s -> s.m_131150_(CUSTOM_FONT));
            // Right-aligned by subtracting the measured text width, leaving 5 px of margin on the
            // right and placing it 15 px above the bottom.
            graphics.m_280430_(this.f_96547_, credit,
                    this.f_96543_ - this.f_96547_.m_92852_(credit) - 5,
                    this.f_96544_ - 15,
                    0xFFFFFF);
        }

        super.m_88315_(graphics, mouseX, mouseY, partialTick);

        if (isTransitioning) {
            long timeElapsed = System.currentTimeMillis() - transitionStartTime;
            float progress = (float) timeElapsed / TRANSITION_DURATION;

            // When a frame lands at or past one second, the overlay is not drawn for that frame
            // and the connection is started.
            if (progress >= 1.0F) {
                connect();
            } else {
                // Fade to Black
                int alpha = (int)(progress * 255.0F);
                // Only the alpha byte is set over black; at 250 ms the progress is 0.25 and the
                // alpha is 63, which gives 0x3F000000.
                int color = (alpha << 24) | 0x000000;
                graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, color);
            }
        }
    }


}
