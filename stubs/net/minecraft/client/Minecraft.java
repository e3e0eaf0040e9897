// Stand-in for the game: one client with its options, font, sound and music, window size, mouse and screen.
package net.minecraft.client;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.AccessibilityOnboardingScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public final Options f_91066_;
    public final Font f_91062_ = new Font();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private ClientPacketListener connection;
    public Screen screen;
    public boolean running = true;
    // The window's size in GUI pixels, and the mouse in the same pixels.
    public int width = 427, height = 240, mouseX, mouseY;

    public Minecraft(Path gameDir) throws IOException {
        instance = this;
        f_91066_ = new Options(gameDir.resolve("options.txt"));
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public MusicManager m_91397_() {
        return musicManager;
    }

    public ClientPacketListener m_91403_() {
        return connection;
    }

    public void m_91395_() {
        running = false;
    }

    public void m_91399_() {
        connection = null;
    }

    /** Opens the screen that the Opening event ends with. */
    public void m_91152_(Screen next) {
        ScreenEvent.Opening opening = new ScreenEvent.Opening(screen, next);
        MinecraftForge.EVENT_BUS.post(opening);
        // A null screen reaches init and fails here, while the game's setScreen opens the title
        // screen when it is given null with no world loaded.
        screen = opening.getNewScreen();
        screen.init(this, width, height);
    }

    public void openFirstScreen() {
        m_91152_(f_91066_.f_263744_ ? new AccessibilityOnboardingScreen() : new TitleScreen());
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        screen.init(this, width, height);
    }

    public void click(int x, int y) {
        mouseX = x;
        mouseY = y;
        screen.click(x, y);
    }

    /** Returns the frame's recorded lines. */
    public List<String> frame() {
        GuiGraphics graphics = new GuiGraphics();
        if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(screen, graphics, mouseX, mouseY, 1.0F))) {
            // No Render.Post event follows the draw here, unlike Forge, which posts it after the
            // screen renders.
            screen.m_88315_(graphics, mouseX, mouseY, 1.0F);
        }
        return graphics.lines;
    }

    public void join() {
        connection = new ClientPacketListener();
        m_91152_(new ReceivingLevelScreen());
    }

    public void refuse(String reason) {
        m_91152_(new DisconnectedScreen(screen, Component.m_237113_("Failed to connect to the server"), Component.m_237113_(reason)));
    }
}
