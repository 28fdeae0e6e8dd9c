package com.y221.yapipaleofusion.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Client-side config.
 */
public class YapiClientConfig {

    public static final ForgeConfigSpec SPEC;

    /** Whether the 'Prehistoric world type disabled' warning screen is shown
     *  when opening Create World. */
    public static final ForgeConfigSpec.BooleanValue SHOW_PREHISTORIC_WARNING;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        // Every define between push and pop lands in the "ui" section, so the full key is
        // ui.showPrehistoricWorldWarning.
        b.push("ui");
        SHOW_PREHISTORIC_WARNING = b
                .comment("Show the 'Prehistoric world type disabled' warning screen when opening Create World.")
                .define("showPrehistoricWorldWarning", true);
        b.pop();
        // Built last, after every define and the matching pop.
        SPEC = b.build();
    }

    private YapiClientConfig() {}
}
