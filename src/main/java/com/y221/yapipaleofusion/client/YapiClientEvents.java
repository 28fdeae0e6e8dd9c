package com.y221.yapipaleofusion.client;

import com.y221.yapipaleofusion.YapiPaleofusion;
import com.y221.yapipaleofusion.client.screen.PrehistoricDisabledScreen;
import com.y221.yapipaleofusion.config.YapiClientConfig;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = YapiPaleofusion.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class YapiClientEvents {

    // Doar in memoria: se reseteaza la restart
    private static boolean shownThisSession = false;

    /**
     * The config flag is checked before the session flag, so turning the warning off stops it at
     * once.
     */
    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {

        // Dacă userul a bifat "Don't remind me again", nu mai afișăm niciodată
        if (!YapiClientConfig.SHOW_PREHISTORIC_WARNING.get()) return;

        // Dacă deja am afișat o dată în această sesiune, ne oprim
        if (shownThisSession) return;

        Screen next = event.getNewScreen();

        // Evităm buclă dacă suntem deja pe ecranul nostru
        if (next instanceof PrehistoricDisabledScreen) return;

        if (next instanceof CreateWorldScreen) {
            // The flag is set before the swap, so at most one warning appears per session, even if
            // the user cancels and reopens world creation.
            shownThisSession = true;
            // The original screen is kept as the parent and reopened when the warning is
            // dismissed.
            event.setNewScreen(new PrehistoricDisabledScreen(next));
        }
    }
}
