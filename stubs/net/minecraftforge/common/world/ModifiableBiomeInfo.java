// Host stand-in, not the real class.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;

public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        /** Its own spawn and generation settings: a mutable list per mob category and per step. */
        public static class Builder {
            private final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
            private final Map<GenerationStep.Decoration, List<Holder<?>>> features = new EnumMap<>(GenerationStep.Decoration.class);

            /**
             * Both getters return this same builder, unlike Forge, which gives separate mob-spawn
             * and generation-settings builders.
             */
            public Builder getMobSpawnSettings() { return this; }
            public Builder getGenerationSettings() { return this; }

            public List<MobSpawnSettings.SpawnerData> getSpawner(MobCategory category) {
                return spawners.computeIfAbsent(category, c -> new ArrayList<>());
            }

            public List<Holder<?>> getFeatures(GenerationStep.Decoration step) {
                return features.computeIfAbsent(step, s -> new ArrayList<>());
            }
        }
    }
}
