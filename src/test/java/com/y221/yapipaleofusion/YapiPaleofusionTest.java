/*
 * Checks what Launcher.load(), run once before all tests, leaves behind: the mod's blocks, items,
 * creative tab, loot and biome modifier serializers and client config, the render layer of each
 * roe pad, and the warning screen that opens in place of a create-world screen. The tests share
 * the registries, the Minecraft singleton and the config value.
 */
package com.y221.yapipaleofusion;

import static org.junit.jupiter.api.Assertions.*;

import com.y221.yapipaleofusion.client.screen.PrehistoricDisabledScreen;
import com.y221.yapipaleofusion.config.YapiClientConfig;
import com.y221.yapipaleofusion.registry.BlockRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class YapiPaleofusionTest {

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /**
     * Keeps the keys that match the mod id in the registry's own order, so comparing two such
     * lists also checks their order.
     */
    private static List<ResourceLocation> ours(Registry<?> registry) {
        return registry.entries.keySet().stream().filter(id -> id.m_135827_().equals(YapiPaleofusion.MODID)).toList();
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation(YapiPaleofusion.MODID, path);
    }

    @Test
    void loaderRegistersTheModsContent() {
        List<ResourceLocation> blocks = ours(ForgeRegistries.BLOCKS);
        // Seventeen roe pads. Every block id must also be an item id, in the same order, and that
        // item must place exactly that block.
        assertEquals(17, blocks.size());
        assertEquals(blocks, ours(ForgeRegistries.ITEMS));
        for (ResourceLocation block : blocks) {
            assertSame(ForgeRegistries.BLOCKS.getValue(block),
                    ((PlaceOnWaterBlockItem) ForgeRegistries.ITEMS.getValue(block)).getBlock());
        }

        List<Item> items = blocks.stream().map(ForgeRegistries.ITEMS::getValue).toList();
        CreativeModeTab tab = Registries.f_279569_.getValue(id("main"));
        // The main tab lists only the roe items, in block order, and its icon is the first of
        // them.
        assertEquals(items, tab.getDisplayItems().stream().map(ItemStack::item).toList());
        assertSame(items.get(0), tab.getIconItem().item());

        // The serializer ids are compared as ordered lists, so adding or renaming one breaks this
        // check.
        assertEquals(List.of(id("add_item"), id("add_oyster_if_junk_fishing")),
                ours(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        assertEquals(List.of(id("remove_pf_content")), ours(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS));
        assertSame(YapiClientConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        assertTrue(YapiClientConfig.SPEC.values.get("ui.showPrehistoricWorldWarning").get());
    }

    @Test
    void clientSetupPutsEveryRoePadOnTheCutoutLayer() {
        for (var block : BlockRegistry.BLOCKS.getEntries()) {
            assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(block.get()));
        }
    }

    @Test
    void createWorldShowsTheWarningOncePerSession() {
        Minecraft minecraft = Minecraft.m_91087_();
        CreateWorldScreen createWorld = new CreateWorldScreen();
        minecraft.m_91152_(createWorld);
        PrehistoricDisabledScreen warning = assertInstanceOf(PrehistoricDisabledScreen.class, minecraft.screen);

        GuiGraphics gfx = new GuiGraphics();
        warning.m_88315_(gfx, 0, 0, 0.0F);
        // The line breaks come from the stub Font's fixed character width and the width the screen
        // wraps at, so changing the text or the sizes moves them.
        assertEquals(List.of("Prehistoric world type disabled",
                "The Prehistoric Fauna world type and its portals are",
                "disabled in this pack. Create your world with another",
                "world type.",
                "Don't remind me again", "OK"), gfx.drawn);

        // The buttons are pressed in drawn order, the don't-remind button first and then OK.
        // Together they must clear the setting and bring back the same create screen instance.
        warning.widgets.get(0).onPress();
        warning.widgets.get(1).onPress();
        assertSame(createWorld, minecraft.screen);
        assertFalse(YapiClientConfig.SHOW_PREHISTORIC_WARNING.get());

        // With the setting turned on again, a new create screen still opens directly. So state
        // held for the session, and not only the config, stops a second warning.
        YapiClientConfig.SHOW_PREHISTORIC_WARNING.set(true);
        CreateWorldScreen again = new CreateWorldScreen();
        minecraft.m_91152_(again);
        assertSame(again, minecraft.screen);
    }
}
