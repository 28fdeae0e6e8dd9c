/*
 * Registers the codecs for the mod's two global loot modifiers so that loot modifier JSON can
 * select each one by type.
 */
package com.y221.yapipaleofusion.registry;

import com.mojang.serialization.Codec;
import com.y221.yapipaleofusion.loot.AddItemLootModifier;
import com.y221.yapipaleofusion.loot.AddOysterIfJunkFishingModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LootModifierRegistry {
    /**
     * Bound to Forge's global loot modifier serializer registry under the yapipaleofusion
     * namespace.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "yapipaleofusion");

    // Registry names are used as the JSON "type" value of the loot modifiers.
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIERS.register("add_item", () -> AddItemLootModifier.CODEC);

    /**
     * JSON of type yapipaleofusion:add_oyster_if_junk_fishing must give an item and may give count
     * and chance, as read by that modifier's codec.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_OYSTER_IF_JUNK_FISHING =
            LOOT_MODIFIERS.register("add_oyster_if_junk_fishing", () -> AddOysterIfJunkFishingModifier.CODEC);
}
