package com.brisania.yac.library.utils;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Provides support and the API for the creation of custom block states.
 *
 */
public interface ICustomState {

    /**
     * Registers a custom state for this element
     */
    @SideOnly(Side.CLIENT)
    public void registerCustomState();
}
