// Host stand-in, not the real class.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76193_ = new Fluid(), EMPTY = new Fluid();
}
