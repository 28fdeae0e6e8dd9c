// Host stand-in, not the real class.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final Object f_123759_ = "poof";
    public static final Object f_123798_ = "damage_indicator";
}
