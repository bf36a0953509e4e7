/*
 * Collects fluids that can be carried in a Forge universal bucket. It returns an empty array when
 * universal buckets are off or there are no bucket fluids. Otherwise it builds a filled bucket for
 * each named fluid and re-registers the fluid for buckets when that stack's func_82833_r text is
 * "Universal Bucket" or "Bucket", or func_190926_b holds. It keeps the fluid if the registry
 * resolves a 1000-unit stack by its name.
 */
package com.brisania.yac.library.fluids;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;

public class FluidManager {

    public static Fluid[] getContainableFluids() {
        if (!FluidRegistry.isUniversalBucketEnabled() || FluidRegistry.getBucketFluids().size() <= 0) {
            return new Fluid[0];
        } else {
            ArrayList<Fluid> bucketFluids = new ArrayList<>();

            for (Fluid fluid : FluidRegistry.getBucketFluids()) {
                if (fluid.getName().isEmpty()) continue;

                ItemStack filledBucket = null;
                try {
                    // A fluid whose bucket cannot be built is skipped rather than failing the
                    // whole scan.
                    filledBucket = FluidUtil.getFilledBucket(new FluidStack(fluid, 0));
                } catch (Exception e) {
                    continue;
                }

                boolean isWrongBucket = filledBucket.func_82833_r().equals("Universal Bucket") || filledBucket.func_82833_r().equals("Bucket") || filledBucket.func_190926_b();

                if (isWrongBucket) {
                    FluidRegistry.addBucketForFluid(fluid);
                }

                if(FluidRegistry.getFluidStack(fluid.getName(), 1000) != null)
                	bucketFluids.add(fluid);
            }

            return bucketFluids.toArray(new Fluid[0]);
        }
    }

}
