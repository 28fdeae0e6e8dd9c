// Host stand-in, not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Player player;
        private final BlockPos pos;
        private final ItemStack stack;
        /**
         * Starts null here, where Forge starts it at PASS.
         */
        private InteractionResult cancellationResult;

        /**
         * The hand is dropped; Forge keeps it for getHand.
         */
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, ItemStack stack) {
            this.player = player;
            this.pos = pos;
            this.stack = stack;
        }

        public Level getLevel() { return player.m_9236_(); }
        public Player getEntity() { return player; }
        public BlockPos getPos() { return pos; }
        public ItemStack getItemStack() { return stack; }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }
    }
}
