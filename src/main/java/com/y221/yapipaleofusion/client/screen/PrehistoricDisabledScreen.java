/*
 * Shows a notice with a translated title, word-wrapped body text, a "don't remind" checkbox and an
 * OK button. Pressing OK or escape goes back to the screen passed to the constructor. If the box
 * is ticked when OK is pressed, false is written to SHOW_PREHISTORIC_WARNING, which stops
 * YapiClientEvents from opening this screen again.
 */
package com.y221.yapipaleofusion.client.screen;

import com.y221.yapipaleofusion.config.YapiClientConfig;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class PrehistoricDisabledScreen extends Screen {

    /**
     * Screen to return to, for example the world-creation screen that YapiClientEvents replaced
     * with this one.
     */
    private final Screen parent;
    /**
     * Created in m_7856_ and read by the OK handler, so it is null until m_7856_ has run.
     */
    private Checkbox dontRemind;

    public PrehistoricDisabledScreen(Screen parent) {
        super(Component.m_237115_("screen.yapipaleofusion.prehistoric_disabled.title"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Widgets are placed as offsets from this centre. With f_96543_ = 400, cx is 200, so the
        // 220-wide checkbox starts at 90 and the 120-wide button at 140, and both come out
        // centred.
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;

        this.dontRemind = new Checkbox(
                cx - 110, cy + 30,
                220, 20,
                Component.m_237115_("screen.yapipaleofusion.prehistoric_disabled.dont_remind"),
                false
        );
        this.m_142416_(this.dontRemind);

        Button okBtn = Button.m_253074_(
                Component.m_237115_("screen.yapipaleofusion.prehistoric_disabled.ok"),
                btn -> {
                    // The checkbox is read only when OK is pressed, so ticking it and leaving with
                    // escape leaves the config unchanged.
                    if (this.dontRemind.m_93840_()) {
                        YapiClientConfig.SHOW_PREHISTORIC_WARNING.set(false);
                    }
                    Minecraft.m_91087_().m_91152_(this.parent);
                }
        ).m_252987_(cx - 60, cy + 60, 120, 20).m_253136_();

        this.m_142416_(okBtn);
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(gfx);

        int cx = this.f_96543_ / 2;

        gfx.m_280653_(this.f_96547_,
                Component.m_237115_("screen.yapipaleofusion.prehistoric_disabled.title"),
                cx, 40, 0xFFFFFF
        );

        // The wrap width is capped at 320 and shrinks on narrow windows to keep a 20-pixel margin
        // on each side: f_96543_ = 300 gives 260.
        int width = Math.min(320, this.f_96543_ - 40);
        List<FormattedCharSequence> lines = this.f_96547_.m_92923_(
                Component.m_237115_("screen.yapipaleofusion.prehistoric_disabled.body"),
                width
        );

        // Body lines start at 80, below the title at 40, and each line moves down 12. These
        // positions are fixed and do not depend on how many lines the body wraps to.
        int y = 80;
        for (FormattedCharSequence line : lines) {
            gfx.m_280364_(this.f_96547_, line, cx, y, 0xE0E0E0);
            y += 12;
        }

        // Called last so the widgets are drawn on top of the text.
        super.m_88315_(gfx, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6913_() {
        return true;
    }

    @Override
    public void m_7379_() {
        // Escape revine la ecranul parinte
        Minecraft.m_91087_().m_91152_(this.parent);
    }
}
