/*
 * A recipe ingredient that matches fluid containers holding any fluid listed under a
 * FluidDictionary name. For display and recipe matching it expands the base ingredient's container
 * stacks into filled copies, one per listed fluid and container. It caches both the stack array
 * and the sorted id list, and invalidate clears both so the next call rebuilds them. apply instead
 * checks the fluid actually held by a given stack against the listed fluids.
 */
package com.brisania.yac.library.ingredients;

import com.brisania.yac.library.fluiddict.FluidDictionary;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntComparators;
import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidIngredient extends Ingredient {
    /**
     * Supplies the candidate containers. Only stacks with one of the two FluidDictionary container
     * capabilities on the UP face are used.
     */
    private Ingredient baseIngredient;
    /**
     * Fetched once in the constructor. Each getter compares its recorded size with this list's
     * size to decide whether to rebuild.
     */
    private List<FluidDictionary.FluidInfluence> fluids;

    private IntList itemIds = null;
    private ItemStack[] array = null;

    private int lastArraySize = -1;
    private int lastIdsSize = -1;

    public FluidIngredient(Ingredient ingredient, String dict) {
        super(0);

        this.baseIngredient = ingredient;
        this.fluids = FluidDictionary.get(dict);
    }

    @Nonnull
    @Override
    public ItemStack[] func_193365_a() {
        // Rebuilds when nothing is cached or the recorded size differs from the fluid count. For
        // example, 2 fluids and 3 capable containers give 6 stacks, ordered fluid by fluid.
        if (array == null || lastArraySize != fluids.size()) {
            NonNullList<ItemStack> list = NonNullList.func_191196_a();

            for (FluidDictionary.FluidInfluence influence : fluids) {
                for (ItemStack stack : baseIngredient.func_193365_a()) {
                    if (stack.hasCapability(FluidDictionary.FLUID_CONTAINER_NORMAL, EnumFacing.UP) || stack.hasCapability(FluidDictionary.FLUID_CONTAINER_SIMPLE, EnumFacing.UP)) {
                        // Works on a copy, so the base ingredient's own stacks stay unfilled.
                        ItemStack filled = stack.func_77946_l();
                        IFluidHandlerItem fluidHandler = FluidUtil.getFluidHandler(filled);

                        // Drains up to 10000 of whatever the copy holds, then fills it with the
                        // influence's stack for the drained amount, or up to 10000 when it was empty.
                        FluidStack fluid = fluidHandler.drain(10000, true);
                        fluidHandler.fill(influence.getStack(fluid == null ? 10000 : fluid.amount), true);
                        list.add(fluidHandler.getContainer());
                    }
                }
            }
            array = list.toArray(new ItemStack[list.size()]);
            lastArraySize = fluids.size();
        }

        return array;
    }

    @Nonnull
    @Override
    public IntList func_194139_b() {
        if (itemIds == null || lastIdsSize != fluids.size()) {
            // Runs the same expansion as the stack array but keeps only the RecipeItemHelper id of
            // each filled copy.
            itemIds = new IntArrayList(fluids.size());

            for (FluidDictionary.FluidInfluence influence : fluids) {
                for (ItemStack stack : baseIngredient.func_193365_a()) {
                    if (stack.hasCapability(FluidDictionary.FLUID_CONTAINER_NORMAL, EnumFacing.UP) || stack.hasCapability(FluidDictionary.FLUID_CONTAINER_SIMPLE, EnumFacing.UP)) {
                        ItemStack filled = stack.func_77946_l();
                        IFluidHandlerItem fluidHandler = FluidUtil.getFluidHandler(filled);

                        FluidStack fluid = fluidHandler.drain(10000, true);
                        fluidHandler.fill(influence.getStack(fluid == null ? 10000 : fluid.amount), true);
                        itemIds.add(RecipeItemHelper.func_194113_b(fluidHandler.getContainer()));
                    }
                }
            }
            // The ids are kept in ascending numeric order.
            itemIds.sort(IntComparators.NATURAL_COMPARATOR);
            lastIdsSize = fluids.size();
        }

        return itemIds;
    }

    @Override
    public boolean apply(@Nullable ItemStack input) {
        if (input == null) return false;
        // Stacks without either capability are rejected before any fluid lookup.
        if (!input.hasCapability(FluidDictionary.FLUID_CONTAINER_NORMAL, EnumFacing.UP) && !input.hasCapability(FluidDictionary.FLUID_CONTAINER_SIMPLE, EnumFacing.UP)) return false;
        // An empty container holds no fluid and cannot match
        FluidStack contained = FluidUtil.getFluidContained(input);
        if (contained == null) return false;
        for (FluidDictionary.FluidInfluence target : fluids) {
            // A zero-amount stack from each influence is the fluid tested with containsFluid, and
            // the first match ends the search.
            if (contained.containsFluid(target.getStack(0)))
                return true;
        }

        return false;
    }

    @Override
    protected void invalidate() {
        // The size markers are left as they are; the null checks alone force the next rebuild.
        itemIds = null;
        array = null;
    }
}
