// Host stand-in, not the real class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

/** Keeps the text drawn, in order. */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280653_(Font font, Component text, int x, int y, int colour) { drawn.add(text.getString()); }
    public void m_280364_(Font font, FormattedCharSequence text, int x, int y, int colour) { drawn.add(text.text()); }
}
