// Stand-in for the game's screen: it renders its renderables and sends a click to the button under it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen implements Renderable {
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final Component title;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    /** Sizes the screen and builds its widgets anew, between Init.Pre and Init.Post. */
    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        renderables.clear();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Pre(this));
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void m_7856_() {
    }

    public void add(GuiEventListener listener) {
        children.add(listener);
        if (listener instanceof Renderable renderable) renderables.add(renderable);
    }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        add(widget);
        return widget;
    }

    public List<GuiEventListener> m_6702_() {
        return children;
    }

    public Component m_96636_() {
        return title;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : renderables) renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    public void click(int mouseX, int mouseY) {
        for (GuiEventListener child : children) {
            // Only buttons get clicks here; the game's screen offers a click to every child in
            // turn.
            if (child instanceof Button button && button.click(mouseX, mouseY)) return;
        }
    }
}
