// Host stand-in, not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float m_21223_() { return health; }
    public float m_21233_() { return 20.0F; }
    /**
     * Not clamped here, unlike the game, which keeps health between 0 and the maximum.
     */
    public void setHealth(float health) { this.health = health; }
    public boolean m_6084_() { return health > 0.0F; }
}
