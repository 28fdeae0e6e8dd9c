/*
 * Forge global loot modifier that, when the vanilla fishing table yields any of a fixed set of
 * items, may swap the whole catch for one stack of a configured item. The codec reads item, count
 * and chance from the modifier's JSON and the constructor clamps them. doApply then checks the
 * table id, the item, the presence of a marker item and a random draw, in that order, and only
 * then replaces the loot in place.
 */
package com.y221.yapipaleofusion.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Replaces fishing loot with the configured item (e.g. an oyster) when the
 * loot contains vanilla junk items, with a configurable chance.
 *
 * It only activates for the vanilla {@code minecraft:gameplay/fishing} table.
 */
public class AddOysterIfJunkFishingModifier extends LootModifier {
    /**
     * The item is required, while count defaults to 1 and chance to 0.1 when absent; the getters
     * return the clamped fields, so a decoded count of 0 re-encodes as 1.
     */
    public static final Codec<AddOysterIfJunkFishingModifier> CODEC = RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(BuiltInRegistries.f_257033_.m_194605_().fieldOf("item").forGetter(m -> m.item))
            .and(Codec.INT.optionalFieldOf("count", 1).forGetter(m -> m.count))
            .and(Codec.FLOAT.optionalFieldOf("chance", 0.1f).forGetter(m -> m.chance))
            .apply(inst, AddOysterIfJunkFishingModifier::new));

    private static final ResourceLocation FISHING_ROOT =
            new ResourceLocation("minecraft", "gameplay/fishing");

    // Items that mark the loot as fishing junk
    private static final Set<Item> JUNK_MARKERS = Set.of(
            Items.f_42094_,
            Items.f_42399_,
            Items.f_42454_,
            Items.f_42463_,
            Items.f_42583_,
            Items.f_42398_,
            Items.f_42401_,
            Items.f_42500_,
            Items.f_42532_,
            Items.f_42109_
    );

    private final Item item;
    private final int count;
    private final float chance;

    public AddOysterIfJunkFishingModifier(LootItemCondition[] conditions, Item item, int count, float chance) {
        super(conditions);
        this.item = item;
        // Clamping keeps the stack non-empty and chance between 0 and 1: count 0 or -3 becomes 1,
        // chance 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.count = Math.max(1, count);
        this.chance = Math.max(0.0f, Math.min(1.0f, chance));
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        var tableId = context.getQueriedLootTableId();
        // Only an exact match on the root fishing id passes; any other table, or a null id, leaves
        // the loot untouched.
        if (tableId == null || !FISHING_ROOT.equals(tableId)) return generatedLoot;

        if (item == null) return generatedLoot;

        boolean looksLikeJunk = generatedLoot.stream()
                .anyMatch(s -> JUNK_MARKERS.contains(s.m_41720_()));
        if (!looksLikeJunk) return generatedLoot;
        // The loot is kept when the drawn value exceeds chance, so with chance 0.1 a draw of 0.05
        // goes on to replacement and a draw of 0.5 does not.
        if (context.m_230907_().m_188501_() > chance) return generatedLoot;

        // Replace the whole loot with a single stack of the configured item.
        generatedLoot.clear();
        // The caller's list is cleared and refilled rather than copied, so every earlier drop,
        // marker or not, is lost.
        generatedLoot.add(new ItemStack(item, count));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

}
