/*
 * Adds melting recipes through TinkerRegistry.registerMelting. When an equal recipe is already in
 * the melting list, it logs that but registers the recipe anyway, then returns the argument.
 */
package com.brisania.yac.plugins.tconstruct.registries;

import com.brisania.yac.mod.registration.registries.YACRegistry;
import com.brisania.yac.utils.ModLogger;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.smeltery.MeltingRecipe;

public class MeltingRegistry extends YACRegistry<TinkerRegistry, MeltingRecipe> {
    public MeltingRegistry() {
        super(null);
    }

    @Override
    public <T extends MeltingRecipe> T register(T recipe) {
        if (isRegistered(recipe)) {
            ModLogger.info("A casting recipe is already registered. The original will be overridden");
        }

        TinkerRegistry.registerMelting(recipe);
        return recipe;
    }

    @Override
    public boolean isRegistered(MeltingRecipe recipe) {
        // The contains check on the full melting list relies on the recipe's equality.
        return TinkerRegistry.getAllMeltingRecipies().contains(recipe);
    }
}
