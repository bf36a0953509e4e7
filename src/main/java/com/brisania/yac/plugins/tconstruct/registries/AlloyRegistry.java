/*
 * Adds alloy recipes through TinkerRegistry.registerAlloy, skipping any recipe already in
 * TinkerRegistry's alloy list. register returns the same recipe it was given in both cases. For a
 * duplicate, it logs the name of the output fluid instead of registering.
 */
package com.brisania.yac.plugins.tconstruct.registries;

import com.brisania.yac.mod.registration.registries.YACRegistry;
import com.brisania.yac.utils.ModLogger;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.smeltery.AlloyRecipe;

public class AlloyRegistry extends YACRegistry<TinkerRegistry, AlloyRecipe> {
    public AlloyRegistry() {
        super(null);
    }

    @Override
    public <T extends AlloyRecipe> T register(T recipe) {
        if (isRegistered(recipe)) {
            ModLogger.info("The alloy with output '{}' is already registered. Ignoring and returning the same alloy", recipe.getResult().getFluid().getName());
            return recipe;
        }

        TinkerRegistry.registerAlloy(recipe);
        return recipe;
    }

    @Override
    public boolean isRegistered(AlloyRecipe recipe) {
        // Membership is a contains check on the alloy list, so it depends on how AlloyRecipe
        // defines equality.
        return TinkerRegistry.getAlloys().contains(recipe);
    }
}
