/*
 * On the client only, during mod setup, assigns one shared render type to seventeen roe blocks
 * from BlockRegistry, so each block is drawn with that layer instead of its default one.
 */
package com.y221.yapipaleofusion.client;

import com.y221.yapipaleofusion.YapiPaleofusion;
import com.y221.yapipaleofusion.registry.BlockRegistry;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class from being loaded on a dedicated server, and Bus.MOD is required
 * because FMLClientSetupEvent is a lifecycle event posted on the mod bus, not on the Forge bus.
 */
@Mod.EventBusSubscriber(modid = YapiPaleofusion.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the lambda on the main thread after the parallel setup phase, so the
        // shared render layer map is not written from several loading threads at once.
        event.enqueueWork(() -> {
            // Fetched once and reused for every block below.
            RenderType cutout = RenderType.m_110463_();

            // Each get() resolves a registered block, which works here because client setup runs
            // after registration has finished. A roe block added to BlockRegistry needs its own
            // line in this list, or it keeps its default render layer.
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_ACIPENSER_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_ARGANODUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_CERATODUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_CHINLEA_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_CYCLURUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_HARENAICHTHYS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_MELVIUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_MYLEDAPHUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_SINAMIA_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_PROTOPSEPHURUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_SAURICHTHYS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_YANOSTEUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_POTAMOCERATODUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_LONCHIDION_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_PARAPSEPHURUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_LEPISOSTEUS_ROE_BLOCK.get(), cutout);
            ItemBlockRenderTypes.setRenderLayer(BlockRegistry.PF_MOOREODONTUS_ROE_BLOCK.get(), cutout);
        });
    }
}
