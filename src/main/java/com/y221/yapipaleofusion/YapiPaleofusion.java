/*
 * Mod entry point: the constructor hooks the creative tab, loot modifier, biome modifier
 * serializer, block and item deferred registers onto the mod event bus, registers the client
 * config spec, and logs whether the mod with id PF_MODID is loaded.
 */
package com.y221.yapipaleofusion;

import com.mojang.logging.LogUtils;
import com.y221.yapipaleofusion.config.YapiClientConfig;
import com.y221.yapipaleofusion.registry.BiomeModifierRegistry;
import com.y221.yapipaleofusion.registry.BlockRegistry;
import com.y221.yapipaleofusion.registry.CreativeTabRegistry;
import com.y221.yapipaleofusion.registry.ItemRegistry;
import com.y221.yapipaleofusion.registry.LootModifierRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(YapiPaleofusion.MODID)
public class YapiPaleofusion {
    public static final String MODID = "yapipaleofusion";
    /**
     * Namespace of the companion mod whose presence is only checked and logged at startup.
     */
    public static final String PF_MODID = "prehistoricfauna";
    public static final Logger LOGGER = LogUtils.getLogger();

    public YapiPaleofusion() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        CreativeTabRegistry.TABS.register(bus);
        LootModifierRegistry.LOOT_MODIFIERS.register(bus);
        LOGGER.info("[{}] Registered fishing listener", MODID);

        // Client config
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.CLIENT,
                YapiClientConfig.SPEC
        );

        // Deferred registers have to be attached to the bus here in the constructor, before
        // registry events fire, or their entries are never created.
        BiomeModifierRegistry.BIOME_MODIFIER_SERIALIZERS.register(bus);
        BlockRegistry.BLOCKS.register(bus);
        ItemRegistry.ITEMS.register(bus);

        // The result is only logged and not kept in a field, so later code has to ask ModList
        // again.
        boolean pfLoaded = ModList.get().isLoaded(PF_MODID);
        LOGGER.info("[{}] Loaded. Prehistoric Fauna detected = {}", MODID, pfLoaded);
    }
}
