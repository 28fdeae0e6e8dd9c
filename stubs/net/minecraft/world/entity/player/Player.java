// Host stand-in, not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Keeps the last message it was shown. */
public class Player extends LivingEntity {
    public Component message;
    public boolean actionBar;

    public Player(Level level) { super(null, level); }

    public void m_5661_(Component message, boolean actionBar) {
        this.message = message;
        this.actionBar = actionBar;
    }
}
