// Host stand-in, not the real class.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    public static TargetingConditions m_148352_() { return new TargetingConditions(); }
    /**
     * Checks only that the target is another, living entity here.
     */
    public boolean test(LivingEntity source, LivingEntity target) { return target != source && target.m_6084_(); }
}
