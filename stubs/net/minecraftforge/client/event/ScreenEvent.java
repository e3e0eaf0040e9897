// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    /**
     * Accepts a null screen, unlike Forge's constructor, which requires a non-null one.
     */
    public ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    /** The screen it ends with is opened instead. */
    public static class Opening extends ScreenEvent {
        private Screen newScreen;

        public Opening(Screen currentScreen, Screen newScreen) {
            // Passes the current screen up, so getScreen returns it, whereas Forge's Opening gives
            // the new screen there.
            super(currentScreen);
            this.newScreen = newScreen;
        }

        public Screen getNewScreen() {
            return newScreen;
        }

        public void setNewScreen(Screen newScreen) {
            this.newScreen = newScreen;
        }
    }

    public static class Init {
        public static class Pre extends ScreenEvent {
            public Pre(Screen screen) {
                super(screen);
            }
        }

        public static class Post extends ScreenEvent {
            public Post(Screen screen) {
                super(screen);
            }

            public List<GuiEventListener> getListenersList() {
                return getScreen().m_6702_();
            }

            public void addListener(GuiEventListener listener) {
                getScreen().add(listener);
            }
        }
    }

    public static class Render {
        /** Canceling it skips the screen's own rendering. */
        public static class Pre extends ScreenEvent {
            private final GuiGraphics graphics;
            private final int mouseX;
            private final int mouseY;
            private final float partialTick;

            public Pre(Screen screen, GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
                super(screen);
                this.graphics = graphics;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
                this.partialTick = partialTick;
            }

            public GuiGraphics getGuiGraphics() {
                return graphics;
            }

            public int getMouseX() {
                return mouseX;
            }

            public int getMouseY() {
                return mouseY;
            }

            public float getPartialTick() {
                return partialTick;
            }
        }
    }
}
