/*
 * Checks that roe used on water sets its pad block, which hatches the matching Prehistoric Fauna
 * fish into the water after exactly 2400 ticks and then disappears. A pad left without water is
 * removed and hatches nothing.
 */
package com.y221.yapipaleofusion.content.block;

import static org.junit.jupiter.api.Assertions.*;

import com.y221.yapipaleofusion.registry.BlockRegistry;
import com.y221.yapipaleofusion.registry.ItemRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import prehistoricfauna.PrehistoricFauna;

class RoePadBlockTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
        PrehistoricFauna.register();
    }

    /**
     * The water always sits at y 62 and z 0. The x value keeps the two sites 10 apart, so their
     * hatchlings are told apart by position.
     */
    private BlockPos water(int x) {
        BlockPos pos = new BlockPos(x, 62, 0);
        level.setBlock(pos, Blocks.WATER.m_49966_());
        return pos;
    }

    /**
     * Calls useOnWater directly with the water position, skipping any click handling.
     */
    private void use(RegistryObject<Item> roe, BlockPos water) {
        ((PlaceOnWaterBlockItem) roe.get()).useOnWater(level, water);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /** The ids of the entities standing in the block. */
    private List<String> entitiesIn(BlockPos pos) {
        // Scans a wide box but keeps only the entities whose block position is exactly pos, so a
        // hatchling is counted only where it spawned.
        return level.m_45976_(Entity.class, new AABB(-100, -100, -100, 100, 100, 100)).stream()
                .filter(e -> e.m_20183_().equals(pos))
                .map(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString()).toList();
    }

    @Test
    void roeOnWaterHatchesItsFishAfter2400Ticks() {
        BlockPos acipenserWater = water(0);
        BlockPos garWater = water(10);
        use(ItemRegistry.PF_ACIPENSER_ROE, acipenserWater);
        use(ItemRegistry.PF_LEPISOSTEUS_ROE, garWater);

        // After 2399 ticks both pads are still there and nothing has hatched. The 2400th tick
        // hatches both at once, so the delay is exact and not random.
        tick(2399);
        assertSame(BlockRegistry.PF_ACIPENSER_ROE_BLOCK.get(), level.m_8055_(acipenserWater.m_7494_()).m_60734_());
        assertSame(BlockRegistry.PF_LEPISOSTEUS_ROE_BLOCK.get(), level.m_8055_(garWater.m_7494_()).m_60734_());
        assertEquals(List.of(), entitiesIn(acipenserWater));
        assertEquals(List.of(), entitiesIn(garWater));

        tick(1);
        assertEquals(List.of("prehistoricfauna:acipenser"), entitiesIn(acipenserWater));
        assertEquals(List.of("prehistoricfauna:gar"), entitiesIn(garWater));
        // Hatching also removes the pad, as the m_60795_() check on its position shows.
        assertTrue(level.m_8055_(acipenserWater.m_7494_()).m_60795_());
        assertTrue(level.m_8055_(garWater.m_7494_()).m_60795_());
    }

    @Test
    void padWithoutWaterBreaksAndHatchesNothing() {
        // Its water taken away, the pad breaks at once
        BlockPos water = water(0);
        use(ItemRegistry.PF_CHINLEA_ROE, water);
        level.m_46961_(water, false);
        assertTrue(level.m_8055_(water.m_7494_()).m_60795_());

        // A pad set where there is no water is removed by its hatch tick
        BlockPos dry = new BlockPos(10, 63, 0);
        // The pad is set directly rather than through the item, so nothing checked for water at
        // placement. This fresh level has nothing under it.
        level.setBlock(dry, BlockRegistry.PF_CHINLEA_ROE_BLOCK.get().m_49966_());
        tick(2400);
        assertTrue(level.m_8055_(dry).m_60795_());
        // There is no fish at the broken pad's water or under the dry pad, so neither case
        // hatches.
        assertEquals(List.of(), entitiesIn(water));
        assertEquals(List.of(), entitiesIn(dry.m_7495_()));
    }
}
