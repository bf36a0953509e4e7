/*
 * Registers the fluid an entity class melts into by passing the pair held in an
 * EntityMeltingRecipe to TinkerRegistry.registerEntityMelting. register makes no duplicate check,
 * so every call reaches TinkerRegistry.
 */
package com.brisania.yac.plugins.tconstruct.registries;

import com.brisania.yac.mod.registration.registries.YACRegistry;

import net.minecraft.entity.Entity;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.tconstruct.library.TinkerRegistry;

public class EntityMeltingRegistry extends YACRegistry<TinkerRegistry, EntityMeltingRegistry.EntityMeltingRecipe> {
    public EntityMeltingRegistry() {
        super(null);
    }

    @Override
    public <T extends EntityMeltingRecipe> T register(T recipe) {
        TinkerRegistry.registerEntityMelting(recipe.getEntityClass(), recipe.getFluid());
        return recipe;
    }

    @Override
    public boolean isRegistered(EntityMeltingRecipe recipe) {
        // This always returns false, so any caller that asks isRegistered treats each entity
        // melting as new.
        return false;
    }

    /**
     * Pairs an entity class with its fluid. Both fields are set only in the constructor and have
     * getters but no setters.
     */
    public static class EntityMeltingRecipe {
        private Class<? extends Entity> entityClass;
        private FluidStack fluid;
        public EntityMeltingRecipe(Class<? extends Entity> entityClass, FluidStack fluid) {
            this.entityClass = entityClass;
            this.fluid = fluid;
        }

        public Class<? extends Entity> getEntityClass() {
            return entityClass;
        }

        public FluidStack getFluid() {
            return fluid;
        }
    }
}
