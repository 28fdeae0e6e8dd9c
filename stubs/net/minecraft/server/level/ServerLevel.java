// Host stand-in, not the real class.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ServerLevel extends Level {
    /** One game tick: the block ticks that fall due, then each living entity's tick. */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = ticks.stream().filter(t -> t.due() <= gameTime).toList();
        ticks.removeAll(due);
        for (ScheduledTick t : due) {
            if (m_8055_(t.pos()).m_60734_() == t.block()) t.block().m_213897_(m_8055_(t.pos()), this, t.pos(), f_46441_);
        }
        for (Entity entity : List.copyOf(entities)) {
            if (entity instanceof LivingEntity living) {
                living.f_19797_++;
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
            }
        }
    }

    /**
     * Gives null here, where the game gives the difficulty at the position.
     */
    public Object m_6436_(BlockPos pos) { return null; }

    /**
     * Sends no particles and always returns 0, where the game returns how many players were sent
     * them.
     */
    public int m_8767_(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return 0;
    }
}
