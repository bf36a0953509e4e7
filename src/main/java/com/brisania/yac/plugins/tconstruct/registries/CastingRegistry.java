/*
 * Adds casting recipes to TinkerRegistry's table list or basin list through one private method.
 * The public register and registerTable both go to the table, while registerBasin goes to the
 * basin. A recipe already found in either list is logged but still passed on to TinkerRegistry.
 * The argument is returned in every case.
 */
package com.brisania.yac.plugins.tconstruct.registries;

import com.brisania.yac.mod.registration.registries.YACRegistry;
import com.brisania.yac.utils.ModLogger;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.smeltery.ICastingRecipe;

public class CastingRegistry extends YACRegistry<TinkerRegistry, ICastingRecipe> {
    public CastingRegistry() {
        super(null);
    }

    @Override
    public <T extends ICastingRecipe> T register(T recipe) {
        return register(recipe, false);
    }

    public <T extends ICastingRecipe> T registerTable(T recipe) {
        return register(recipe);
    }

    public <T extends ICastingRecipe> T registerBasin(T recipe) {
        return register(recipe, true);
    }

    private <T extends ICastingRecipe> T register(T recipe, boolean basinCast) {
        // The check covers both lists, so a recipe already on the table also triggers the log line
        // when it is added to the basin.
        if (isRegistered(recipe)) {
            ModLogger.info("A casting recipe is already registered. The original will be overridden");
        }

        if (basinCast) {
            TinkerRegistry.registerBasinCasting(recipe);
        } else {
            TinkerRegistry.registerTableCasting(recipe);
        }
        return recipe;
    }

    @Override
    public boolean isRegistered(ICastingRecipe recipe) {
        // Both lookups use contains, so they compare with the recipe's equals.
        return TinkerRegistry.getAllTableCastingRecipes().contains(recipe) || TinkerRegistry.getAllBasinCastingRecipes().contains(recipe);
    }
}
