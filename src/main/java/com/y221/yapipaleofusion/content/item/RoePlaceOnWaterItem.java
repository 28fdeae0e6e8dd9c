package com.y221.yapipaleofusion.content.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.level.block.Block;

/**
 * Block item placed on water. Trivial extension of
 * {@link PlaceOnWaterBlockItem}.
 */
public class RoePlaceOnWaterItem extends PlaceOnWaterBlockItem {

    /**
     * Adds nothing. It only passes the block and properties to the parent.
     */
    public RoePlaceOnWaterItem(Block block, Item.Properties props) {
        super(block, props);
    }
}
