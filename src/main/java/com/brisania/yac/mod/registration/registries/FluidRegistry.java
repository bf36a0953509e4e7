/*
 * Wraps Forge's fluid registry. register skips fluids that Forge already knows; otherwise it
 * optionally adds a universal bucket and then registers the fluid with Forge.
 */
package com.brisania.yac.mod.registration.registries;

import com.brisania.yac.utils.ModLogger;

import net.minecraftforge.fluids.Fluid;

public class FluidRegistry extends YACRegistry<net.minecraftforge.fluids.FluidRegistry, Fluid> {

    public FluidRegistry() {
        super(null);
    }

    @Override
    public Fluid register(Fluid fluid) {
        // The single-argument form always asks for a bucket.
        return register(fluid, true);
    }

    public Fluid register(Fluid fluid, boolean addBucket) {
        if (isRegistered(fluid)) {
            ModLogger.info("The fluid with name '{}' is already registered. Ignoring and returning the same fluid", fluid.getName());
            return fluid;
        }

        // The bucket step runs before the fluid itself is registered with Forge.
        if (addBucket) {
            addBucket(fluid);
        }

        net.minecraftforge.fluids.FluidRegistry.registerFluid(fluid);
        return fluid;
    }

    @Override
    public boolean isRegistered(Fluid fluid) {
        return net.minecraftforge.fluids.FluidRegistry.isFluidRegistered(fluid);
    }

    public boolean isRegistered(String name){
        return net.minecraftforge.fluids.FluidRegistry.isFluidRegistered(name);
    }

    public void addBucket(Fluid fluid){
        // Buckets are added only when Forge's universal bucket is enabled, so addBucket does
        // nothing otherwise.
        if (net.minecraftforge.fluids.FluidRegistry.isUniversalBucketEnabled()) {
            net.minecraftforge.fluids.FluidRegistry.addBucketForFluid(fluid);
        }
    }
}
