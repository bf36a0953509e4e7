// Stand-in for Minecraft's RecipeItemHelper: packs an item and its metadata into one int.
package net.minecraft.client.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeItemHelper {
    public static int func_194113_b(ItemStack stack) {
        Item item = stack.func_77973_b();
        int meta = item.func_77614_k() ? stack.func_77952_i() : 0;
        return Item.func_150891_b(item) << 16 | meta & 65535;
    }
}
