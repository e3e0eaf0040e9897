// Stand-in for the game's button: a click, when active and visible, plays the game's click sound, then presses it.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class Button extends AbstractWidget {
    private static final SoundEvent CLICK = SoundEvent.m_262824_(new ResourceLocation("minecraft", "ui.button.click"));
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        super(x, y, width, height, message);
        // The narration argument is not kept, unlike the game's button.
        this.onPress = onPress;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Only the centred label is drawn, with no button background, unlike the game's button.
        graphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, 0xFFFFFF);
    }

    public boolean click(int mouseX, int mouseY) {
        if (!f_93623_ || !f_93624_ || !isOver(mouseX, mouseY)) return false;
        Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(CLICK, 1.0F));
        m_5691_();
        return true;
    }

    public void m_5691_() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public interface CreateNarration {
        MutableComponent createNarrationMessage(Supplier<MutableComponent> defaultNarration);
    }
}
