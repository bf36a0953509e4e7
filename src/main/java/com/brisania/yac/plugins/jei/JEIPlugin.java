/*
 * Fills JEI's ingredient info pages from two sources when JEI calls register. Each item in
 * Item.field_150901_e that implements JEIDescription writes its own lines into a fresh list.
 * DescriptionHelper supplies further stacks along with their lines. Both sources end in
 * addIngredientInfo, which registers one page per ItemStack.
 */
package com.brisania.yac.plugins.jei;

import com.brisania.yac.library.information.DescriptionHelper;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@mezz.jei.api.JEIPlugin
public class JEIPlugin implements IModPlugin {

    @Override
    public void register(IModRegistry registry) {
        for (ResourceLocation item : Item.field_150901_e.func_148742_b()) {
            if (Item.field_150901_e.func_82594_a(item) instanceof JEIDescription) {
                Item thisItem = Item.field_150901_e.func_82594_a(item);
                List<String> description = new ArrayList<>();
                ((JEIDescription) thisItem).jeiDescription(description);
                // An item that adds no lines is skipped, so it gets no empty info page.
                if (description.size() > 0) {
                    registry.addIngredientInfo(new ItemStack(thisItem), ItemStack.class, description.toArray(new String[description.size()]));
                }
            }
        }

        // Stacks from DescriptionHelper are registered as they come, with no check for an empty
        // description.
        for (ItemStack stack : DescriptionHelper.getDescriptiveStacks()) {
            List<String> description = DescriptionHelper.getDescription(stack);
            registry.addIngredientInfo(stack, ItemStack.class, description.toArray(new String[description.size()]));
        }
    }
}
