/*
 * A plain item with the same tooltip and JEI behaviour as the block item version. The tooltip gets
 * any subclass lines from addExtraTooltip, then a blank spacer, then a yellow italic line from
 * "<unlocalized name>.description" when that key exists. jeiDescription appends the consecutive
 * ".jei.<index>" lines.
 */
package com.brisania.yac.library.items;

import com.brisania.yac.library.information.InfoManager;
import com.brisania.yac.plugins.jei.JEIDescription;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemDescriptive extends Item implements JEIDescription {
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        addExtraTooltip(stack, worldIn, tooltip, flagIn);
        // Only a description key that passes the check triggers the spacer and the description, so
        // items without one keep their tooltip as is.
        if (InfoManager.containsDescription(func_77658_a())) {
            if (tooltip.size() > 0)
                tooltip.add("");

            addDescription(stack, worldIn, tooltip, flagIn);
        }
    }

    @SideOnly(Side.CLIENT)
    public void addExtraTooltip(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {}

    @SideOnly(Side.CLIENT)
    public void addDescription(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add("" + TextFormatting.YELLOW + TextFormatting.ITALIC + InfoManager.getDescription(func_77658_a()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void jeiDescription(List<String> description) {
        int index = 0;
        boolean hasNextLine = InfoManager.containsJEIDescription(this.func_77658_a(), index);
        // Appends to the caller's list rather than replacing it. Reading ends at the first index
        // whose key is absent, so later keys after a gap are ignored.
        while (hasNextLine) {
            description.add(InfoManager.getJEIDescription(this.func_77658_a(), index));
            index++;
            hasNextLine = InfoManager.containsJEIDescription(this.func_77658_a(), index);
        }
    }
}
