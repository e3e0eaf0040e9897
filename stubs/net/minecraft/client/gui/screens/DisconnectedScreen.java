// Stand-in for the game's disconnected screen: a title, a widget with the reason and its own back button.
package net.minecraft.client.gui.screens;

import java.util.function.Supplier;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class DisconnectedScreen extends Screen {
    private final Screen parent;
    private final Component reason;

    public DisconnectedScreen(Screen parent, Component title, Component reason) {
        super(title);
        this.parent = parent;
        this.reason = reason;
    }

    @Override
    protected void m_7856_() {
        // Unlike the game's screen, this one never draws its title and puts the reason unwrapped
        // at x 0, not centred.
        m_142416_(new AbstractWidget(0, f_96544_ / 2, f_96547_.m_92852_(reason), 9, reason) {
            @Override
            protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
                graphics.m_280430_(f_96547_, m_6035_(), m_252754_(), m_252907_(), 0xAAAAAA);
            }
        });
        m_142416_(new Button(f_96543_ / 2 - 100, f_96544_ - 40, 200, 20, Component.m_237113_("Back to server list"),
                button -> f_96541_.m_91152_(parent), Supplier::get));
    }
}
