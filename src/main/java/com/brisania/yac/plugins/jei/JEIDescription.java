package com.brisania.yac.plugins.jei;

import java.util.List;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Classes with JEIDescription can add custom information already available to JEI
 */
public interface JEIDescription {
    @SideOnly(Side.CLIENT)
    void jeiDescription(List<String> description);
}
