// Host stand-in, not the real class.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42094_ = new Item(null), f_42109_ = new Item(null), f_42398_ = new Item(null),
            f_42399_ = new Item(null), f_42401_ = new Item(null), f_42454_ = new Item(null), f_42463_ = new Item(null),
            f_42500_ = new Item(null), f_42532_ = new Item(null), f_42583_ = new Item(null),
            f_42616_ = new Item(null), f_42418_ = new Item(null);
}
