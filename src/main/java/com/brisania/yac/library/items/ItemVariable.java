/*
 * An item with subtypes whose creative tab listing holds one stack for each metadata value from 0
 * to lastMeta. Every metadata value shares the registry name as its model location.
 */
package com.brisania.yac.library.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class ItemVariable extends ItemDescriptive implements IVariable {
    /**
     * Defaults to 0, so without setMeta only metadata 0 is listed.
     */
    protected int lastMeta;

    public ItemVariable() {
        func_77627_a(true);
    }

    protected void setMeta(int meta) {
        lastMeta = meta;
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            // The bound is inclusive: setMeta(3) lists four stacks, metadata 0 to 3.
            for (int i = 0; i <= lastMeta; i++)
                items.add(new ItemStack(this, 1, i));
        }
    }

    @Override
    public ResourceLocation getLocationFromMeta(int meta) {
        return getRegistryName();
    }
}
