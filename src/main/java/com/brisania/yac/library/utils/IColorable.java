package com.brisania.yac.library.utils;

import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Interface used to apply a custom color to the target element. Client side only.
 *
 */
public interface IColorable {
    
    /**
     * Registers the block color for this block instance.
     */
    @SideOnly(Side.CLIENT)
    public default void registerBlockColor(BlockColors blockColors) {
        return;
    }

    /**
     * Register the item color for the item associated with the block of this instance.
     */
    @SideOnly(Side.CLIENT)
    public default void registerItemColor(ItemColors itemColors) {
        return;
    }
}
