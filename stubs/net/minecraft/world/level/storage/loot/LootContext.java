// Host stand-in, not the real class.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public record LootContext(ResourceLocation queriedLootTableId, RandomSource random) {
    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
    public RandomSource m_230907_() { return random; }
}
