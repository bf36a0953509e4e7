// Stand-in for Minecraft's Ingredient: what a recipe slot accepts, its matching stacks and their packed ids.
package net.minecraft.item.crafting;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import javax.annotation.Nullable;

import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.item.ItemStack;

public class Ingredient {
    private final ItemStack[] matchingStacks;
    private IntList packed;

    protected Ingredient(int size) {
        this(new ItemStack[size]);
    }

    protected Ingredient(ItemStack... stacks) {
        this.matchingStacks = stacks;
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(stacks);
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }

    public IntList func_194139_b() {
        if (packed == null) {
            packed = new IntArrayList();
            for (ItemStack stack : matchingStacks) {
                packed.add(RecipeItemHelper.func_194113_b(stack));
            }
            packed.sort(null);
        }
        return packed;
    }

    public boolean apply(@Nullable ItemStack input) {
        if (input == null) return false;
        for (ItemStack stack : matchingStacks) {
            // Compares metadata exactly; the game's Ingredient also accepts any metadata when the
            // stored stack has the wildcard value 32767.
            if (stack.func_77969_a(input)) return true;
        }
        return false;
    }

    protected void invalidate() {
        packed = null;
    }
}
