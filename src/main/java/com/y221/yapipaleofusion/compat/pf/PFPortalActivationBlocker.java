/*
 * Cancels the use of any of three PF time totems on a PF portal frame. The handler goes through
 * cheap checks first: mod loaded, level flag, empty stack, held item id, and only then reads the
 * clicked block state. It cancels the event and sends a message only when the held item and the
 * clicked block both match. Any other interaction passes through untouched.
 */
package com.y221.yapipaleofusion.compat.pf;

import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * When PF is loaded, cancels right-clicking a PF portal frame with one of
 * its time totems on the server and shows the player an actionbar message.
 */
@Mod.EventBusSubscriber(modid = "yapipaleofusion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PFPortalActivationBlocker {

    private static final String PF = "prehistoricfauna";
    /**
     * Matched against the clicked block's registry key with equals, so only this exact block id
     * triggers the block.
     */
    private static final ResourceLocation PORTAL_FRAME_ID =
            new ResourceLocation(PF, "portal_frame");

    /**
     * Set.of gives a fixed set, and contains compares ResourceLocation values, so an item
     * registered under any other id is ignored.
     */
    private static final Set<ResourceLocation> TIME_TOTEMS = Set.of(
            new ResourceLocation(PF, "cretaceous_time_totem"),
            new ResourceLocation(PF, "jurassic_time_totem"),
            new ResourceLocation(PF, "triassic_time_totem")
    );

    /**
     * The event is published on the Forge bus named in the class annotation, so no manual
     * registration is needed.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!ModList.get().isLoaded(PF)) return;

        Level level = event.getLevel();
        if (level.f_46443_) return;

        Player player = event.getEntity();

        ItemStack heldStack = event.getItemStack();
        if (heldStack.m_41619_()) return;

        ResourceLocation heldItemId = ForgeRegistries.ITEMS.getKey(heldStack.m_41720_());
        // A null key or an item outside the three totems ends the handler before any block state
        // is read.
        if (heldItemId == null || !TIME_TOTEMS.contains(heldItemId)) return;

        BlockState clickedState = level.m_8055_(event.getPos());
        ResourceLocation clickedBlockId = ForgeRegistries.BLOCKS.getKey(clickedState.m_60734_());
        // Both ids must match before cancelling, so totems still work normally on every other
        // block.
        if (clickedBlockId == null || !PORTAL_FRAME_ID.equals(clickedBlockId)) return;

        // Cancelling stops the click from reaching the block and the item. The FAIL result is what
        // the cancelled interaction then reports back.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
        // The key message.yapipaleofusion.pf_portals_disabled is sent styled with
        // ChatFormatting.RED, after the event is already cancelled.
        player.m_5661_(Component.m_237115_("message.yapipaleofusion.pf_portals_disabled")
                .m_130940_(ChatFormatting.RED), true);
    }
}
