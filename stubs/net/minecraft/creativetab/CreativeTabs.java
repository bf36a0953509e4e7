// Stand-in for Minecraft's CreativeTabs: a creative inventory tab, listing the items that belong to it.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public abstract class CreativeTabs {
    public CreativeTabs(String label) {
    }

    public abstract ItemStack func_78016_d();

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (ResourceLocation key : Item.field_150901_e.func_148742_b()) {
            Item.field_150901_e.func_82594_a(key).func_150895_a(this, items);
        }
    }
}
