/*
 * Checks FluidIngredient, which pairs a vanilla Ingredient with a FluidDictionary name. Its
 * matching stacks are the ingredient's fluid containers filled with each fluid registered under
 * that name, plus other items for fluids that have no container. The ingredient caches its stacks;
 * registering another fluid under the name makes the next call rebuild them, while replacing an
 * entry in place needs an explicit invalidate.
 */
package com.brisania.yac.library.ingredients;

import static java.util.Arrays.asList;
import static net.minecraftforge.fluids.FluidRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import com.brisania.yac.Game;
import com.brisania.yac.YAC;
import com.brisania.yac.library.fluiddict.FluidDictionary;
import com.brisania.yac.library.fluiddict.FluidDictionary.FluidInfluence;

import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fluids.*;
import org.junit.jupiter.api.*;

class FluidIngredientTest {

    @BeforeAll
    static void start() throws Exception {
        Game.start(YAC.class);
    }

    static ItemStack bucket(Fluid fluid) {
        ItemStack stack = new ItemStack(ForgeModContainer.getInstance().universalBucket);
        // Fills through the stack's fluid handler, so held() can read the fluid back with
        // FluidUtil.
        FluidUtil.getFluidHandler(stack).fill(new FluidStack(fluid, 1000), true);
        return stack;
    }

    static Fluid held(ItemStack stack) {
        return FluidUtil.getFluidContained(stack).getFluid();
    }

    static FluidInfluence of(Fluid fluid) {
        // Every dictionary entry uses 1000 units and the same second argument of 1, so the fluid
        // is the only thing that differs between entries.
        return new FluidInfluence(new FluidStack(fluid, 1000), 1);
    }

    @Test
    void matchesContainersFilledWithTheDictionaryFluids() {
        FluidDictionary.register("hot", of(LAVA));
        FluidIngredient hot = new FluidIngredient(Ingredient.func_193369_a(bucket(WATER), new ItemStack(Items.field_151131_as)), "hot");
        ItemStack[] stacks = hot.func_193365_a();
        // The water bucket becomes a lava-filled bucket, and the field_151131_as stack becomes a
        // field_151129_at stack, which gives two results.
        assertEquals(2, stacks.length);
        assertEquals(LAVA, held(stacks[0]));
        assertSame(Items.field_151129_at, stacks[1].func_77973_b());
        // The packed ids list the second stack before the first.
        assertEquals(asList(RecipeItemHelper.func_194113_b(stacks[1]), RecipeItemHelper.func_194113_b(stacks[0])), hot.func_194139_b());
        assertTrue(hot.apply(stacks[0]));

        FluidDictionary.register("hot", of(WATER));
        // A second fluid under "hot" changes the count, so the stacks are rebuilt to four, with
        // water at index 3, and a water bucket then matches.
        assertEquals(WATER, held(hot.func_193365_a()[3]));
        assertEquals(4, hot.func_194139_b().size());
        assertTrue(hot.apply(bucket(WATER)));

        FluidDictionary.register("molten", of(LAVA));
        FluidIngredient molten = new FluidIngredient(Ingredient.func_193369_a(new ItemStack(Items.field_151133_ar)), "molten");
        // An ingredient of a field_151133_ar stack yields a single field_151129_at stack for
        // "molten".
        assertSame(Items.field_151129_at, molten.func_193365_a()[0].func_77973_b());
        assertEquals(1, molten.func_194139_b().size());
    }

    @Test
    void rejectsOtherStacksAndRebuildsWhenInvalidated() {
        FluidDictionary.register("cold", of(WATER));
        FluidIngredient cold = new FluidIngredient(Ingredient.func_193369_a(bucket(LAVA), new ItemStack(new Item())), "cold");
        // Neither a field_151133_ar stack, a bucket of the wrong fluid nor an unrelated item
        // matches, and only one stack results.
        assertFalse(cold.apply(new ItemStack(Items.field_151133_ar)));
        assertFalse(cold.apply(bucket(LAVA)));
        assertFalse(cold.apply(new ItemStack(new Item())));
        assertEquals(1, cold.func_193365_a().length);

        // Same count of fluids: only invalidate shows the change.
        FluidDictionary.get("cold").set(0, of(LAVA));
        cold.invalidate();
        assertEquals(LAVA, held(cold.func_193365_a()[0]));
    }
}
