// Host stand-in, not the real class.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private LivingEntity target;

    public Mob(EntityType<?> type, Level level) { super(type, level); }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }

    /**
     * Only returns spawnData here; the game's version also sets up the mob first.
     */
    public Object m_6518_(ServerLevel level, Object difficulty, MobSpawnType spawnType, Object spawnData, CompoundTag tag) {
        return spawnData;
    }
}
