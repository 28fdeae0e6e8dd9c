/*
 * Registers the mod's single creative tab, whose two lambdas both read ItemRegistry.ITEMS each
 * time they run.
 */
package com.y221.yapipaleofusion.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "yapipaleofusion");

    /**
     * The first lambda yields a stack of the earliest registered item, or the empty stack when
     * ItemRegistry has none; the second adds every entry in registration order, so a BlockRegistry
     * block is listed only if ItemRegistry holds an item for it.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.yapipaleofusion"))
                    .m_257737_(() -> ItemRegistry.ITEMS.getEntries().stream()
                            .findFirst()
                            .map(ro -> new ItemStack(ro.get()))
                            .orElse(ItemStack.f_41583_))
                    .m_257501_((params, output) ->
                            ItemRegistry.ITEMS.getEntries().forEach(ro -> output.m_246326_(ro.get())))
                    .m_257652_());
}
