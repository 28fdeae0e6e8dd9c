// Host stand-in, not the real class.
package net.minecraft.world.level.material;

public class Fluid {}
