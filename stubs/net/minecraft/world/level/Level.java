// Host stand-in, not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;

/** Block states by position (air where nothing is set), scheduled block ticks and entities. */
public abstract class Level implements LevelAccessor {
    public boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> ticks = new ArrayList<>();
    protected long gameTime;

    protected record ScheduledTick(BlockPos pos, Block block, long due) {}

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return new FluidState(m_8055_(pos).m_60734_() == Blocks.WATER ? Fluids.f_76193_ : Fluids.EMPTY);
    }

    /** Sets the block, calls its m_6807_, and lets each neighbour's m_7417_ replace that neighbour. */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        blocks.put(pos, state);
        state.m_60734_().m_6807_(state, this, pos, old, false);
        for (Direction dir : Direction.values()) {
            BlockPos next = pos.relative(dir);
            BlockState neighbour = m_8055_(next);
            BlockState updated = neighbour.m_60734_().m_7417_(neighbour, dir.opposite(), state, this, next, pos);
            if (updated != neighbour) setBlock(next, updated);
        }
    }

    /**
     * Never drops the block's items here, whatever dropBlock says.
     */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        setBlock(pos, Blocks.f_50016_.m_49966_());
        return true;
    }

    public void m_186460_(BlockPos pos, Block block, int delay) {
        ticks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    /**
     * Always adds the entity here, without the join event Forge fires.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().intersects(box)).toList();
    }

    public <T extends LivingEntity> T m_45963_(Class<T> type, TargetingConditions conditions, LivingEntity source,
                                               double x, double y, double z, AABB box) {
        return m_45976_(type, box).stream().filter(e -> conditions.test(source, e))
                .min(Comparator.comparingDouble(e -> Math.pow(e.m_20185_() - x, 2) + Math.pow(e.m_20186_() - y, 2)
                        + Math.pow(e.m_20189_() - z, 2)))
                .orElse(null);
    }

    /** The first free position above the highest non-air block at x, z. */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int top = blocks.entrySet().stream()
                .filter(e -> e.getKey().x() == pos.x() && e.getKey().z() == pos.z() && !e.getValue().m_60795_())
                .mapToInt(e -> e.getKey().y()).max().orElse(-65);
        return new BlockPos(pos.x(), top + 1, pos.z());
    }
}
