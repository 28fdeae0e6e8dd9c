// Host stand-in, not the real class.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration { UNDERGROUND_ORES, VEGETAL_DECORATION }
}
