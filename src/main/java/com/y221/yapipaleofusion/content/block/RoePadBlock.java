package com.y221.yapipaleofusion.content.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A thin roe "pad" block that sits on top of a water source block. After a
 * scheduled delay the block spawns a PaleoFusion entity in the water below
 * itself and removes itself.
 *
 * If the block beneath it isn't a water source (no water, or flowing
 * water) the pad breaks. The hatch tick is scheduled when the block is placed.
 */
public class RoePadBlock extends Block {

    // 1.5px tall slice at the bottom of the block
    private static final VoxelShape SHAPE =
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 1.5, 16.0);

    /**
     * Delay in ticks from placement to the hatch tick. Every registered pad uses 2400.
     */
    private final int hatchTicks;
    /**
     * Resolved in the entity registry only at hatch time, so an id that isn't registered does not
     * fail at construction.
     */
    private final ResourceLocation entityId;

    public RoePadBlock(BlockBehaviour.Properties props, int hatchTicks, ResourceLocation entityId) {
        super(props);
        this.hatchTicks = hatchTicks;
        this.entityId   = entityId;
    }

    /**
     * Placement is valid only when the fluid below matches Fluids.f_76193_ exactly. Any other
     * fluid, or none, makes the position invalid.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Requires a water source block directly beneath
        FluidState below = level.m_6425_(pos.m_7495_());
        return below.m_76152_() == Fluids.f_76193_;
    }

    /**
     * When any neighbour changes and the position is no longer valid, the pad is replaced by the
     * default state of Blocks.f_50016_.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighborState,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (!state.m_60710_(level, pos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, dir, neighborState, level, pos, neighborPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // No collision
        return Shapes.m_83040_();
    }

    @Override
    public boolean m_180643_(BlockState state, BlockGetter level, BlockPos pos) {
        // Doesn't let skylight through
        return false;
    }

    /**
     * The hatch tick is scheduled only on the server and only here, on placement. A pad never
     * reschedules itself after its tick.
     */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.m_6807_(state, level, pos, oldState, movedByPiston);
        if (!level.f_46443_) {
            level.m_186460_(pos, this, hatchTicks);
        }
    }

    /**
     * Validity is checked again because the fluid below can change between scheduling and the
     * tick. An invalid pad is removed without spawning.
     */
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rng) {
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, false);
            return;
        }
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
        // An unregistered entity id spawns nothing, but the pad is still consumed below.
        if (type != null) {
            // Spawn inside the water body, one block below the pad (within water)
            BlockPos spawnPos = pos.m_7495_();
            // Spawns one block down, in the fluid, with an empty stack and no player.
            type.m_20592_(level, ItemStack.f_41583_, null, spawnPos,
                    MobSpawnType.TRIGGERED, true, false);
        }
        // Consume the pad
        level.m_46961_(pos, false);
    }
}
