/*
 * A block item whose tooltip appends a yellow italic line from the translation key "<unlocalized
 * name>.description". It also fills JEI with the indexed lines from ".jei.0" upward. Subclasses
 * add lines through addExtraTooltip, which runs before the description, and can override
 * addDescription to change the description line itself.
 */
package com.brisania.yac.library.items;

import com.brisania.yac.library.information.InfoManager;
import com.brisania.yac.plugins.jei.JEIDescription;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBlockDescriptive extends ItemBlock implements JEIDescription {
    public ItemBlockDescriptive(Block block) {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Extra lines go in before the spacer check, so the blank line appears whenever the base
        // or extra lines added anything.
        addExtraTooltip(stack, worldIn, tooltip, flagIn);
        // The description is added only when its key passes the check, so this path never shows
        // the 404 fallback text.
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
        // Stops at the first missing index. With keys .jei.0 and .jei.1 the list gains two lines;
        // with neither it is left untouched.
        while (hasNextLine) {
            description.add(InfoManager.getJEIDescription(this.func_77658_a(), index));
            index++;
            hasNextLine = InfoManager.containsJEIDescription(this.func_77658_a(), index);
        }
    }
}
