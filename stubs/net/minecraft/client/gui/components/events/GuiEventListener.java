// Stand-in for the game's GUI event listener.
package net.minecraft.client.gui.components.events;

/**
 * Empty here; the game's declares the input handlers.
 */
public interface GuiEventListener {
}
