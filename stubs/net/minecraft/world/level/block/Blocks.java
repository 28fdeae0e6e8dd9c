// Host stand-in, not the real class.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(null), f_50196_ = new Block(null);
    public static final Block WATER = new Block(null), STONE = new Block(null);
}
