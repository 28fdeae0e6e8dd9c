// Host stand-in, not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final Component message;

    protected AbstractWidget(Component message) { this.message = message; }

    /**
     * Records only the message text. The real render draws the widget and skips it when it is not
     * visible.
     */
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        gfx.drawn.add(message.getString());
    }

    public abstract void onPress();
}
