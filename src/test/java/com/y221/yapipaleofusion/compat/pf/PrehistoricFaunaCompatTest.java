/*
 * Tests the compatibility layer against Prehistoric Fauna content that is registered after the
 * loader runs. It covers a biome modifier that strips that mod's spawns and features, the henos
 * calling sentinel waves as its health drops, a time totem being blocked on a portal frame, and
 * the trades added for the geologist. Registries and the event bus are static and loaded once.
 * JUnit makes a new instance for each test method, so each test gets a fresh ServerLevel and
 * Player.
 */
package com.y221.yapipaleofusion.compat.pf;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import prehistoricfauna.PrehistoricFauna;

class PrehistoricFaunaCompatTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
        PrehistoricFauna.register();
    }

    private static ResourceLocation pf(String path) {
        return new ResourceLocation(PrehistoricFauna.MODID, path);
    }

    private static Item pfItem(String path) {
        return ForgeRegistries.ITEMS.getValue(pf(path));
    }

    @Test
    void biomeModifierStripsPrehistoricFaunaSpawnsAndFeaturesAddedBeforeItsPhase() {
        // cod is registered under the minecraft namespace so that it stands for vanilla content
        // the modifier must keep.
        EntityType<?> cod = new EntityType<Mob>(Mob::new);
        ForgeRegistries.ENTITY_TYPES.entries.put(new ResourceLocation("minecraft", "cod"), cod);
        List<SpawnerData> spawns = List.of(new SpawnerData(ForgeRegistries.ENTITY_TYPES.getValue(pf("gar"))), new SpawnerData(cod));
        List<Holder<?>> features = List.of(new Holder<>(new ResourceKey<>(pf("henostone_ore"))),
                new Holder<>(new ResourceKey<>(new ResourceLocation("minecraft", "ore_iron"))));

        ModifiableBiomeInfo.BiomeInfo.Builder biome = new ModifiableBiomeInfo.BiomeInfo.Builder();
        // The Prehistoric Fauna entries appear only after the modifier's ADD call, so they must be
        // removed in a later phase. A modifier that stripped only during ADD would leave them in
        // place.
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            Launcher.BIOME_MODIFIERS.get(0).modify(null, phase, biome);
            // Other modifiers, Prehistoric Fauna's own among them, add their content in phase ADD after this one
            if (phase != BiomeModifier.Phase.ADD) continue;
            for (MobCategory category : MobCategory.values()) biome.getSpawner(category).addAll(spawns);
            for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) biome.getFeatures(step).addAll(features);
        }

        // Only the vanilla entry, the second, is left
        for (MobCategory category : MobCategory.values()) assertEquals(spawns.subList(1, 2), biome.getSpawner(category));
        for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) assertEquals(features.subList(1, 2), biome.getFeatures(step));
    }

    /**
     * Returns the mobs in the box whose m_6095_() is registered as prehistoricfauna:<kind>, so
     * only that kind is counted.
     */
    private List<Mob> sentinels(String kind) {
        return level.m_45976_(Mob.class, new AABB(-50, 0, -50, 50, 100, 50)).stream()
                .filter(mob -> pf(kind).equals(ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()))).toList();
    }

    @Test
    void henosCallsSentinelWavesAsItsHealthFalls() {
        // A 17 by 17 stone floor at y 63, running from -8 to 8 on both axes.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.m_49966_());
        }
        Mob henos = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(pf("henos")).m_20592_(level, ItemStack.f_41583_, null,
                new BlockPos(0, 64, 0), MobSpawnType.TRIGGERED, true, false);
        player.m_7678_(0.5, 64, 8.5, 0.0F, 0.0F);
        level.m_7967_(player);
        henos.m_6710_(player);

        // health in percent, then the land and cave sentinels there should be by then
        int[][] waves = {{65, 0, 2}, {40, 1, 3}, {10, 3, 3}, {2, 5, 5}};
        for (int[] wave : waves) {
            // Health is set to the row's percent of m_21233_(): for a value of 200, the 40 row
            // sets 80.0. A single tick after each drop must be enough for the wave to appear.
            henos.setHealth(henos.m_21233_() * wave[0] / 100.0F);
            level.tick();
            assertEquals(wave[1], sentinels("land_sentinel").size());
            assertEquals(wave[2], sentinels("cave_sentinel").size());
        }
        // Forty more ticks with no change in health must add no sentinels, so each wave is called
        // only once and not on every tick below its threshold.
        for (int i = 0; i < 40; i++) level.tick();
        assertEquals(5, sentinels("land_sentinel").size());
        assertEquals(5, sentinels("cave_sentinel").size());

        // Each cave sentinel must target the player and store the henos and the player under the
        // pf_owner_ keys of its persistent data.
        for (Mob sentinel : sentinels("cave_sentinel")) {
            assertSame(player, sentinel.m_5448_());
            assertEquals(henos.m_20148_(), sentinel.getPersistentData().m_128342_("pf_owner_henos"));
            assertEquals(player.m_20148_(), sentinel.getPersistentData().m_128342_("pf_owner_target"));
            BlockPos pos = sentinel.m_20183_();
            assertTrue(pos.m_123342_() == 64 && Math.abs(pos.m_123341_()) <= 6 && Math.abs(pos.m_123343_()) <= 6, pos::toString);
        }

        // After m_6710_(null), 20 ticks must be enough for m_5448_() to be the player again.
        Mob sentinel = sentinels("land_sentinel").get(0);
        sentinel.m_6710_(null);
        for (int i = 0; i < 20; i++) level.tick();
        assertSame(player, sentinel.m_5448_());
    }

    /**
     * Returns what post returns, which is true when a listener cancelled the event.
     */
    private boolean rightClick(InteractionHand hand, BlockPos pos, ItemStack held) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, held));
    }

    @Test
    void timeTotemCannotLightAPortalFrame() {
        BlockPos frame = new BlockPos(0, 64, 0);
        BlockPos stone = new BlockPos(2, 64, 0);
        level.setBlock(frame, ForgeRegistries.BLOCKS.getValue(pf("portal_frame")).m_49966_());
        level.setBlock(stone, Blocks.STONE.m_49966_());
        ItemStack totem = new ItemStack(pfItem("jurassic_time_totem"));

        PlayerInteractEvent.RightClickBlock event =
                new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, frame, totem);
        assertTrue(MinecraftForge.EVENT_BUS.post(event));
        assertEquals(InteractionResult.FAIL, event.getCancellationResult());
        assertEquals("Prehistoric Fauna portals are disabled in this pack.", player.message.getString());
        assertEquals(ChatFormatting.RED, player.message.style);
        assertTrue(player.actionBar);
        // a totem in the off hand, with the main hand empty
        assertTrue(rightClick(InteractionHand.OFF_HAND, frame, totem));

        // Another item on the frame, and the totem on plain stone, are not cancelled. Only the
        // totem on a frame is blocked.
        assertFalse(rightClick(InteractionHand.MAIN_HAND, frame, new ItemStack(Items.f_42616_)));
        assertFalse(rightClick(InteractionHand.MAIN_HAND, stone, totem));
    }

    @Test
    void geologistTradesPrehistoricFaunaGoods() {
        VillagerTradesEvent geologist = new VillagerTradesEvent(ForgeRegistries.VILLAGER_PROFESSIONS.getValue(pf("geologist")));
        MinecraftForge.EVENT_BUS.post(geologist);
        // Trade counts for levels 1 to 5. The level-3 offer is 14 of f_42616_ for 3
        // paleopaintings, with 12 uses, 10 xp and a 0.05 price multiplier. The level-5 offer is
        // one key fragment for 10 of f_42418_, with 3 uses, 30 xp and no multiplier.
        assertEquals(List.of(4, 3, 1, 4, 1),
                IntStream.rangeClosed(1, 5).mapToObj(l -> geologist.getTrades().get(l).size()).toList());
        // getOffer is called with a null trader and a null random, so these listings must build
        // fixed offers without reading either.
        assertEquals(new MerchantOffer(new ItemStack(Items.f_42616_, 14), new ItemStack(pfItem("paleopainting"), 3), 12, 10, 0.05F),
                geologist.getTrades().get(3).get(0).getOffer(null, null));
        assertEquals(new MerchantOffer(new ItemStack(pfItem("cretaceous_key_fragment"), 1), new ItemStack(Items.f_42418_, 10), 3, 30, 0.0F),
                geologist.getTrades().get(5).get(0).getOffer(null, null));

        // A profession other than the geologist must get no trades at all from the handler.
        VillagerTradesEvent other = new VillagerTradesEvent(new VillagerProfession());
        MinecraftForge.EVENT_BUS.post(other);
        assertTrue(other.getTrades().values().stream().allMatch(List::isEmpty));
    }
}
