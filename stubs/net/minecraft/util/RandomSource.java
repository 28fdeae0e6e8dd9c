// Host stand-in, not the real class.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public float m_188501_() { return random.nextFloat(); }
    public int m_216339_(int origin, int bound) { return origin + random.nextInt(bound - origin); }
}
