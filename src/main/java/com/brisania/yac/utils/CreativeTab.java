/*
 * Creative tab that shows a fixed icon and, when listing its contents, appends the stacks added by
 * hand to what the base tab supplies and sorts the whole list. Callers add stacks with addItem and
 * may give items sort keys with setItemOrder or setItemsOrder before the tab is listed. The
 * comparator reads those keys through getItemOrder, where an item without a key counts as 0.
 */
package com.brisania.yac.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.UniversalBucket;

public class CreativeTab extends CreativeTabs {

    protected ItemStack icon;
    /**
     * Stacks added by addItem. Duplicates are kept, and containsItem scans them one by one with
     * func_77969_a.
     */
    private ArrayList<ItemStack> items = new ArrayList<>();
    /**
     * Per-item sort key where lower values come first, so a key of -1 sorts before items with no
     * key and a key of 1 sorts after them.
     */
    private HashMap<Item, Integer> order = new HashMap<>();

    public CreativeTab(String name, ItemStack icon) {
        super(name);
        this.icon = icon;
    }

    //Returns the item to appear as the main tab item
    @Override
    public ItemStack func_78016_d() {
        return this.icon;
    }

    public void addItem(ItemStack item) {
        this.items.add(item);
    }

    public boolean containsItem(ItemStack item) {
        for (ItemStack stack : this.items) {
            if (stack.func_77969_a(item)) {
                return true;
            }
        }
        return false;
    }

    public void setItemOrder(Item item, int order) {
        // The first assignment wins. A later call for the same item is ignored, so setItemsOrder
        // cannot move an item that already has a key.
        if (this.order.containsKey(item)) {
            return;
        }
        this.order.put(item, order);
    }

    public void setItemsOrder(int order, Item... items) {
        for (Item item : items) {
            this.setItemOrder(item, order);
        }
    }

    public int getItemOrder(Item item) {
        if (!this.order.containsKey(item)) {
            return 0;
        }
        return this.order.get(item);
    }

    @Override
    public void func_78018_a(NonNullList<ItemStack> itemList) {
        super.func_78018_a(itemList);
        // Added stacks go after the base content, and the sort below then mixes both groups by the
        // same rules.
        itemList.addAll(this.items);
        Collections.sort(itemList, new Comparator<ItemStack>() {
            public int compare(ItemStack stack1, ItemStack stack2) {
                Item item1 = stack1.func_77973_b();
                Item item2 = stack2.func_77973_b();
                // Sort order is: order key; then stacks with no func_77978_p data (null or empty
                // per func_82582_d) before those with it; then non-UniversalBucket items before
                // buckets; then ItemBlock before other items; then Item.func_150891_b; then
                // func_77952_i; and last the func_82833_r text, ignoring case. Example: with keys
                // 0 and 3 this returns -1, so the item with no key is listed first whatever the
                // later rules say.
                if (getItemOrder(item1) > getItemOrder(item2))
                    return 1;
                if (getItemOrder(item1) < getItemOrder(item2))
                    return -1;
                if ((stack1.func_77978_p() != null && !stack1.func_77978_p().func_82582_d()) && (stack2.func_77978_p() == null || stack2.func_77978_p().func_82582_d()))
                    return 1;
                if ((stack2.func_77978_p() != null && !stack2.func_77978_p().func_82582_d()) && (stack1.func_77978_p() == null || stack1.func_77978_p().func_82582_d()))
                    return -1;
                if (item1 instanceof UniversalBucket && !(item2 instanceof UniversalBucket))
                    return 1;
                if (item2 instanceof UniversalBucket && !(item1 instanceof UniversalBucket))
                    return -1;
                if (item1 instanceof ItemBlock && !(item2 instanceof ItemBlock))
                    return -1;
                if (item2 instanceof ItemBlock && !(item1 instanceof ItemBlock))
                    return 1;
                if (Item.func_150891_b(item1) > Item.func_150891_b(item2))
                    return 1;
                if (Item.func_150891_b(item1) < Item.func_150891_b(item2))
                    return -1;
                if (Item.func_150891_b(item1) == Item.func_150891_b(item2)) {
                    if (stack1.func_77952_i() > stack2.func_77952_i())
                        return 1;
                    if (stack1.func_77952_i() < stack2.func_77952_i())
                        return -1;
                }
                return stack1.func_82833_r().compareToIgnoreCase(stack2.func_82833_r());
            }
        });
    }
}
