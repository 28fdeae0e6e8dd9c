// Host stand-in, not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
    private boolean selected;

    /**
     * Position and size are ignored here, unlike the game's widget, which keeps them.
     */
    public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
        super(message);
        this.selected = selected;
    }

    public boolean m_93840_() { return selected; }

    @Override
    public void onPress() { selected = !selected; }
}
