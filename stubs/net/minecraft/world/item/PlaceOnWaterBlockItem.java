// Host stand-in, not the real class.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;

public class PlaceOnWaterBlockItem extends Item {
    private final Block block;

    public PlaceOnWaterBlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() { return block; }

    /** Used on a water source, places its block on the block above. */
    public void useOnWater(Level level, BlockPos pos) {
        if (level.m_6425_(pos).m_76152_() == Fluids.f_76193_) level.setBlock(pos.m_7494_(), block.m_49966_());
    }
}
