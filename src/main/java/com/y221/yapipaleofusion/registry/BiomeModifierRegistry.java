/*
 * Registers the biome modifier codec under the mod's namespace so biome modifier data files can
 * name it as their type.
 */
package com.y221.yapipaleofusion.registry;

import com.mojang.serialization.Codec;
import com.y221.yapipaleofusion.compat.pf.RemovePFContentBiomeModifier;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge {@link BiomeModifier} codec registry.
 */
public class BiomeModifierRegistry {
    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "yapipaleofusion");

    /**
     * The name remove_pf_content becomes the type id yapipaleofusion:remove_pf_content, and the
     * supplier defers reading RemovePFContentBiomeModifier.CODEC until registration runs.
     */
    public static final RegistryObject<Codec<? extends BiomeModifier>> REMOVE_PF =
            BIOME_MODIFIER_SERIALIZERS.register("remove_pf_content",
                    () -> RemovePFContentBiomeModifier.CODEC);
}
