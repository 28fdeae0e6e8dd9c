/*
 * Appends one stack of a single configured item to the loot a table produced, whenever the base
 * conditions pass. CODEC reads those conditions plus an "item" field decoded as an Item and builds
 * the modifier through the constructor; codec() returns that same codec to the loot system.
 */
package com.y221.yapipaleofusion.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Adds one stack of the configured item to the generated loot.
 */
public class AddItemLootModifier extends LootModifier {
    public static final Codec<AddItemLootModifier> CODEC = RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(BuiltInRegistries.f_257033_.m_194605_().fieldOf("item").forGetter(m -> m.item))
            .apply(inst, AddItemLootModifier::new));

    private final Item item;

    public AddItemLootModifier(LootItemCondition[] conditions, Item item) {
        super(conditions);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // new ItemStack(item) has a count of 1. The incoming list is changed in place and
        // returned, so earlier entries stay ahead of it: [EMERALD] becomes [EMERALD, roe].
        generatedLoot.add(new ItemStack(item));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
