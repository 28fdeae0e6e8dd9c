/*
 * Runs the modifiers the loader collected over hand-made loot lists, using a LootContext whose
 * random source returns a fixed roll. It checks that fishing junk becomes Acipenser roe, that
 * other loot is untouched, and that add_item decodes from JSON and appends its item.
 */
package com.y221.yapipaleofusion.loot;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.y221.yapipaleofusion.registry.ItemRegistry;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootModifierTest {
    private static final String FISHING = "minecraft:gameplay/fishing";
    private static final ItemStack LILY_PAD = new ItemStack(Items.f_42094_);
    private static final ItemStack EMERALD = new ItemStack(Items.f_42616_);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    private static LootContext context(String table, float roll) {
        // Every m_188501_() call returns the same roll, so one value decides each chance check.
        return new LootContext(new ResourceLocation(table), new RandomSource() {
            @Override
            public float m_188501_() {
                return roll;
            }
        });
    }

    /** The loot of a table roll, as the loaded loot modifiers leave it. */
    private static List<ItemStack> roll(String table, float roll, ItemStack... loot) {
        return Launcher.modifyLoot(ObjectArrayList.of(loot), context(table, roll));
    }

    @Test
    void fishingJunkBecomesTheConfiguredItem() {
        // A roll of 0.05 on the fishing table replaces the whole list, EMERALD included, with a
        // single roe. A roll of 0.15 leaves the list unchanged, so the chance threshold lies
        // between these two values.
        assertEquals(List.of(new ItemStack(ItemRegistry.PF_ACIPENSER_ROE.get())), roll(FISHING, 0.05F, LILY_PAD, EMERALD));
    }

    @Test
    void otherLootIsLeftAsItWas() {
        assertEquals(List.of(LILY_PAD), roll(FISHING, 0.15F, LILY_PAD));
        assertEquals(List.of(LILY_PAD), roll("minecraft:chests/simple_dungeon", 0.05F, LILY_PAD));
        // With only EMERALD, the same low roll changes nothing, so the lily pad is what marks the
        // loot as junk.
        assertEquals(List.of(EMERALD), roll(FISHING, 0.05F, EMERALD));
    }

    @Test
    void addItemAddsItsItem() {
        IGlobalLootModifier addItem = Launcher.decode(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, JsonParser.parseString(
                "{\"type\": \"yapipaleofusion:add_item\", \"conditions\": [], \"item\": \"yapipaleofusion:pf_lepisosteus_roe\"}"));
        // The conditions list is empty, so the modifier applies on every roll. EMERALD stays first
        // and the roe is appended after it.
        assertEquals(List.of(EMERALD, new ItemStack(ItemRegistry.PF_LEPISOSTEUS_ROE.get())),
                addItem.apply(ObjectArrayList.of(EMERALD), context("minecraft:chests/simple_dungeon", 0.5F)));

        Exception noItem = assertThrows(IllegalArgumentException.class, () -> Launcher.decode(
                ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
                JsonParser.parseString("{\"type\": \"yapipaleofusion:add_item\"}")));
        // Decoding without "item" must fail with an IllegalArgumentException that names the
        // missing key.
        assertTrue(noItem.getMessage().contains("No key item"), noItem.getMessage());
    }
}
