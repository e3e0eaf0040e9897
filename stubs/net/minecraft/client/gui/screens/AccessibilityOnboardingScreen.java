// Stand-in for the game's accessibility onboarding screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class AccessibilityOnboardingScreen extends Screen {
    public AccessibilityOnboardingScreen() {
        super(Component.m_237113_("Accessibility"));
    }
}
