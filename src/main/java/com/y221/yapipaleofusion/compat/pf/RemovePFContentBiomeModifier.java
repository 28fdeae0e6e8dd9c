/*
 * Biome modifier that removes PF spawns and features during Forge's remove phase. For each mob
 * category and each generation step, it filters the builder's lists in place and drops entries
 * whose registry id matches the PF namespace. It holds no state, so a single codec unit value can
 * rebuild it from data.
 */
package com.y221.yapipaleofusion.compat.pf;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge biome modifier that strips every spawn entry and every placed
 * feature registered under the PF namespace from any biome.
 */
public class RemovePFContentBiomeModifier implements BiomeModifier {

    /**
     * Compared with the id of each spawn entry and each feature key.
     */
    public static final String PF = "prehistoricfauna";

    /**
     * Codec.unit reads no fields, so any data entry that names this codec decodes to a fresh,
     * parameterless instance.
     */
    public static final Codec<RemovePFContentBiomeModifier> CODEC =
            Codec.unit(RemovePFContentBiomeModifier::new);

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Forge calls this once per biome and phase, so the two guards keep the removal to a
        // single pass with PF present.
        if (!ModList.get().isLoaded(PF)) return;
        if (phase != Phase.REMOVE) return;

        // Strip any spawn entry whose entity type belongs to PF
        for (MobCategory cat : MobCategory.values()) {
            // Filters each category's spawner list in place. An entity type with no registry key
            // is kept, because the null check makes the predicate false.
            builder.getMobSpawnSettings().getSpawner(cat)
                    .removeIf(data -> {
                        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(data.f_48404_);
                        return id != null && PF.equals(id.m_135827_());
                    });
        }

        // Strip any feature whose key namespace is PF
        for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
            // The holder's key lookup returns an Optional, and orElse(false) keeps any feature
            // that has no key, since its namespace cannot be checked.
            builder.getGenerationSettings().getFeatures(step)
                    .removeIf(featureHolder ->
                            featureHolder.m_203543_()
                                    .map(key -> PF.equals(key.m_135782_().m_135827_()))
                                    .orElse(false));
        }
    }

    /**
     * Must return the same codec used to register this modifier type so the game can serialize it.
     */
    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
