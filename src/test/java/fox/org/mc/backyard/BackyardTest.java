package fox.org.mc.backyard;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test launches the stand-in game in its own folder and loads the mod from target/classes, as the game does. */
class BackyardTest {
    // In the 427x240 window: Play, Options and Quit at x 145, y 119, 150 and 181; Cancel and Back at 213 202.
    static final int MENU_X = 145, PLAY_Y = 119, OPTIONS_Y = 150, QUIT_Y = 181, BOTTOM_X = 213, BOTTOM_Y = 202;
    /**
     * The full-window background2 blit at white tint; the connect and world-loading frames begin
     * with it, and the disconnected frame uses it with the tint at 0.4.
     */
    static final String BACKGROUND2 = "blit 0 0 427 240 backyard:textures/gui/background2.png tint [1.0, 1.0, 1.0, 1.0]";
    static final String CONNECTING = "text 165 145 #00FFFFFF \"Connecting... 0%\" font backyard:notosans";

    /**
     * A new empty folder per test means there is no options.txt, so the stub Options starts with
     * f_263744_ true and each volume at 1.0.
     */
    @TempDir
    Path gameDir;

    Minecraft launch() throws Exception {
        return Main.launch(gameDir, Path.of("target/classes"));
    }

    /** Clicks Play, waits out the fade, draws the frame that connects and returns the connect screen's first frame. */
    static List<String> play(Minecraft mc) throws Exception {
        mc.click(MENU_X, PLAY_Y);
        // 1050 ms outlasts the fade, which the fade test still sees at 600 ms and has finished by
        // 1050 ms.
        Thread.sleep(1050);
        // This frame ends the fade and opens ConnectScreen, so the next call returns its first
        // drawn frame.
        mc.frame();
        return mc.frame();
    }

    /** The width of the connect screen's bar fill. */
    static int bar(List<String> frame) {
        String fill = frame.stream().filter(l -> l.startsWith("fill 63 160 ") && l.endsWith("#FFFAE6FF")).findFirst().orElseThrow();
        // Field 3 of "fill x1 y1 x2 y2 #colour" is x2, so the width is x2 - 63; the track runs
        // from 63 to 363, so 300 px is 100% and 285 is 95%.
        return Integer.parseInt(fill.split(" ")[3]) - 63;
    }

    @Test
    void theGameLoadsTheMod() throws Exception {
        assertInstanceOf(CustomMainMenu.class, launch().screen);
    }

    @Test
    void titleAndServerListBecomeTheMenu() throws Exception {
        // The first launch saves onboarding as off, so this launch opens TitleScreen, which the
        // mod must turn into its menu.
        launch();
        Minecraft mc = launch();
        assertFalse(mc.f_91066_.f_263744_, "the second launch opens the title screen");
        assertInstanceOf(CustomMainMenu.class, mc.screen);
        mc.m_91152_(new JoinMultiplayerScreen());
        assertInstanceOf(CustomMainMenu.class, mc.screen);
    }

    @Test
    void onboardingIsSkippedAndRemembered() throws Exception {
        assertInstanceOf(CustomMainMenu.class, launch().screen);
        assertTrue(Files.readString(gameDir.resolve("options.txt")).contains("onboardAccessibility:false"));
    }

    @Test
    void buttonClickPlaysTheModsClick() throws Exception {
        Minecraft mc = launch();
        mc.click(MENU_X, OPTIONS_Y);
        // The Button stub plays minecraft:ui.button.click on each click, so a list holding only
        // backyard:click means the game's sound was replaced.
        assertEquals(List.of("sound backyard:click"), mc.m_91106_().played);
    }

    @Test
    void menuMutesMusicAndDrawsItsLabelsCreditAndHover() throws Exception {
        Minecraft mc = launch();
        assertFalse(mc.m_91397_().playing);
        assertTrue(Files.readString(gameDir.resolve("options.txt")).contains("MUSIC:0.0"));
        assertEquals(List.of(
                "blit 0 0 427 240 backyard:textures/gui/background.png tint [1.0, 1.0, 1.0, 1.0]",
                "text 338 225 #00FFFFFF \"Mod by Kestrel\" font backyard:notosans",
                "text 131 114 #00E0E0E0 \"Play\" font backyard:notosans",
                "text 120 145 #00E0E0E0 \"Options\" font backyard:notosans",
                "text 131 176 #00E0E0E0 \"Quit\" font backyard:notosans"), mc.frame());
        mc.mouseX = MENU_X;
        mc.mouseY = PLAY_Y;
        // The first hovered frame draws a 10 px underline centred on x 145; the next frame widens
        // it to 18 px.
        assertTrue(mc.frame().contains("fill 140 132 150 134 #FFFAE6FF"));
        assertTrue(mc.frame().contains("fill 136 132 154 134 #FFFAE6FF"), "the underline grows");
    }

    @Test
    void optionsOpensOverTheMenu() throws Exception {
        Minecraft mc = launch();
        Screen menu = mc.screen;
        mc.click(MENU_X, OPTIONS_Y);
        assertSame(menu, assertInstanceOf(OptionsScreen.class, mc.screen).parent);
    }

    @Test
    void quitStopsTheGame() throws Exception {
        Minecraft mc = launch();
        mc.click(MENU_X, QUIT_Y);
        assertFalse(mc.running);
    }

    @Test
    void playFadesThenConnectsOnceWhateverTheClicksAndFrames() throws Exception {
        Minecraft mc = launch();
        mc.click(MENU_X, PLAY_Y);
        // At 600 ms the fade is under way: the second line, after the background, must be a
        // full-window black fill whose alpha byte is 0x80 to 0xDF.
        Thread.sleep(600);
        List<String> fading = mc.frame();
        assertTrue(fading.stream().noneMatch(l -> l.startsWith("text")), "buttons and credit vanish");
        assertTrue(fading.get(1).matches("fill 0 0 427 240 #[89A-D].000000"), "fading to black: " + fading);
        // A second Play click during the fade, and the frames after it, must still open a single
        // ConnectScreen.
        mc.click(MENU_X, PLAY_Y);
        Thread.sleep(450);
        mc.frame();
        ConnectScreen connect = assertInstanceOf(ConnectScreen.class, mc.screen);
        assertEquals("play.garden-host.example:25598", connect.address.toString());
        mc.frame();
        assertSame(connect, mc.screen);
    }

    @Test
    void connectScreenPlaysTheIntroOnceDrawsTheBarAndCancels() throws Exception {
        Minecraft mc = launch();
        List<String> frame = play(mc);
        // Resizing reruns init; one playgame sound must remain, so re-initialising does not replay
        // the intro.
        mc.resize(427, 240);
        assertEquals(List.of("sound backyard:click", "sound backyard:playgame"), mc.m_91106_().played);
        Button own = (Button) mc.screen.m_6702_().get(0);
        assertFalse(own.f_93624_ || own.f_93623_, "the screen's own button is hidden and inactive");
        assertEquals(List.of(BACKGROUND2, "fill 63 160 363 166 #80000000", "fill 63 160 63 166 #FFFAE6FF", CONNECTING,
                "text 195 198 #00E0E0E0 \"Cancel\""), frame);
        Thread.sleep(500);
        assertTrue(bar(mc.frame()) > 0);
        ConnectScreen connect = (ConnectScreen) mc.screen;
        mc.click(BOTTOM_X, BOTTOM_Y);
        assertTrue(connect.aborted, "its own connection is aborted");
        assertInstanceOf(CustomMainMenu.class, mc.screen);
        assertTrue(play(mc).contains(CONNECTING), "the next connect starts at 0%");
        assertEquals(2, mc.m_91106_().played.stream().filter("sound backyard:playgame"::equals).count(), "once per Play");
    }

    @Test
    void worldLoadingDrawsOnlyTheBackground() throws Exception {
        Minecraft mc = launch();
        mc.join();
        assertEquals(List.of(BACKGROUND2), mc.frame());
    }

    @Test
    void disconnectedScreenIsReskinnedAndGoesBackToTheMenu() throws Exception {
        Minecraft mc = launch();
        mc.refuse("Server closed");
        // Child 1 is the stub DisconnectedScreen's back button, after its reason widget; the mod
        // hides it and draws its own label instead.
        assertFalse(((Button) mc.screen.m_6702_().get(1)).f_93624_);
        assertEquals(List.of(BACKGROUND2.replace("1.0, 1.0, 1.0,", "0.4, 0.4, 0.4,"),
                "blit 113 30 313 110 backyard:textures/gui/logo.png tint [1.0, 1.0, 1.0, 1.0]",
                "text 120 120 #FFFF5555 \"Failed to connect to the server\"",
                "text 174 145 #00AAAAAA \"Server closed\"",
                "text 162 198 #00E0E0E0 \"Back to Main Menu\""), mc.frame());
        mc.click(BOTTOM_X, BOTTOM_Y);
        assertInstanceOf(CustomMainMenu.class, mc.screen);
    }

    @Test
    void barFillsAt30PerCentASecondTo80ThenAt5AndHoldsAt95() throws Exception {
        Minecraft mc = launch();
        play(mc);
        // One frame covering 2.7 s at 0.3 per second gives 0.81 of 300 px, about 243; the range
        // allows for sleep overrun.
        Thread.sleep(2700);
        int fast = bar(mc.frame());
        assertTrue(fast >= 240 && fast < 255, "0.3/s for 2.7 s: " + fast);
        Thread.sleep(1000);
        // Past 80% the rate drops to 0.05 per second, so one more second adds 0.05 × 300, which is
        // 15 px.
        int slow = bar(mc.frame()) - fast;
        assertTrue(slow >= 14 && slow < 20, "0.05/s for 1 s: " + slow);

        mc.click(BOTTOM_X, BOTTOM_Y);
        play(mc);
        // With no frame in between, one frame covers 3.3 s; 0.3 × 3.3 would give 0.99, so the
        // expected 285, which is 0.95 × 300, shows the cap holds within a single long step.
        Thread.sleep(3300);
        List<String> held = mc.frame();
        assertEquals(285, bar(held), "a long frame still stops at 95%");
        assertTrue(held.stream().anyMatch(l -> l.contains("\"Connecting... 95%\"")));
    }
}
