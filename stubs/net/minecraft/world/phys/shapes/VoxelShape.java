// Host stand-in, not the real class.
package net.minecraft.world.phys.shapes;

public class VoxelShape {}
