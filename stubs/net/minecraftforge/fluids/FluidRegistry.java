// Stand-in for Forge's FluidRegistry: the registered fluids by name, water and lava among them, and the fluids
// that have a universal bucket.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class FluidRegistry {
    public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow"));
    public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow"))
            .setTemperature(1300).setViscosity(6000).setDensity(3000);

    private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
    private static final Set<Fluid> bucketFluids = new LinkedHashSet<>();
    private static boolean universalBucketEnabled;

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    public static boolean registerFluid(Fluid fluid) {
        if (fluids.containsKey(fluid.getName())) return false;
        fluids.put(fluid.getName(), fluid);
        return true;
    }

    public static boolean isFluidRegistered(Fluid fluid) {
        return fluid != null && fluids.get(fluid.getName()) == fluid;
    }

    public static boolean isFluidRegistered(String name) {
        return fluids.containsKey(name);
    }

    public static Fluid getFluid(String name) {
        return fluids.get(name);
    }

    public static FluidStack getFluidStack(String name, int amount) {
        return fluids.containsKey(name) ? new FluidStack(fluids.get(name), amount) : null;
    }

    public static void enableUniversalBucket() {
        universalBucketEnabled = true;
    }

    public static boolean isUniversalBucketEnabled() {
        return universalBucketEnabled;
    }

    /** Gives the fluid a universal bucket, registering the fluid first if it is not. */
    public static boolean addBucketForFluid(Fluid fluid) {
        // A null fluid throws here, where Forge returns false.
        if (!isFluidRegistered(fluid) && !registerFluid(fluid)) return false;
        return bucketFluids.add(fluid);
    }

    /**
     * The live set is returned, open to changes, where Forge returns an immutable copy.
     */
    public static Set<Fluid> getBucketFluids() {
        return bucketFluids;
    }
}
