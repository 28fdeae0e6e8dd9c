// Host stand-in, not the real class.
package net.minecraft.world.item;

/**
 * Being a record, stacks compare by item and count; Minecraft's ItemStack has no value equality.
 */
public record ItemStack(Item item, int count) {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    public ItemStack(Item item) { this(item, 1); }
    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return item; }
}
