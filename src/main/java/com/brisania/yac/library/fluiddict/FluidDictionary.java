/*
 * Keeps a static map from a name to a list of fluid influences, each holding a fluid stack and a
 * weight. register and get share that map, and get creates an empty list for any name it has not
 * seen. Forge fills the two capability fields through capability injection.
 */
package com.brisania.yac.library.fluiddict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/**
 * Fluids under dictionary names, each with the weight of its influence.
 */
public class FluidDictionary {

    @CapabilityInject(IFluidHandlerItem.class)
    public static Capability<IFluidHandlerItem> FLUID_CONTAINER_NORMAL = null;

    @CapabilityInject(IFluidHandler.class)
    public static Capability<IFluidHandler> FLUID_CONTAINER_SIMPLE = null;

    private static final HashMap<String, List<FluidInfluence>> dictionary = new HashMap<>();

    public static void register(String name, FluidInfluence influence) {
        get(name).add(influence);
    }

    public static boolean isRegistered(String name) {
        // A name that get has looked up but that nothing was registered under holds an empty list,
        // so it counts as unregistered here.
        return dictionary.containsKey(name) && !dictionary.get(name).isEmpty();
    }

    /**
     * The live list kept under the name, so that influences registered later show in it.
     */
    public static List<FluidInfluence> get(String name) {
        // Calling get with an unknown name adds that name to the map as a side effect, even if
        // nothing is ever registered under it.
        return dictionary.computeIfAbsent(name, key -> new ArrayList<>());
    }

    public static class FluidInfluence {
        private final FluidStack stack;
        public final float weight;

        public FluidInfluence(FluidStack stack, float weight) {
            this.stack = stack;
            this.weight = weight;
        }

        public FluidStack getStack(int amount) {
            // Builds a new stack of the stored fluid at the amount asked for, so callers never
            // receive the stored stack itself.
            return new FluidStack(stack, amount);
        }
    }
}
