/*
 * Registers fluid dictionary entries by passing each FluidInfluence of an entry to FluidDictionary
 * under the entry's name. isRegistered only decides which message register logs, and every
 * influence is registered either way. FluidEntry is built through two of factories: one takes
 * fluid-and-weight pairs, the other takes ready-made influences. The backing registry object is
 * null.
 */
package com.brisania.yac.mod.registration.registries;

import com.brisania.yac.library.fluiddict.FluidDictionary;
import com.brisania.yac.utils.ModLogger;

import net.minecraftforge.fluids.FluidStack;

import org.apache.commons.lang3.tuple.Pair;

public class FluidDictionaryRegistry extends YACRegistry<FluidDictionary, FluidDictionaryRegistry.FluidEntry> {

    public FluidDictionaryRegistry() {
        super(null);
    }

    @Override
    public <T extends FluidDictionaryRegistry.FluidEntry> T register(T fluidEntry) {
        if (!isRegistered(fluidEntry)) {
            ModLogger.info("Fluid Dictionary for '{}' not found. Creating a new dictionary.", fluidEntry.getName());
        } else {
            ModLogger.info("Fluid Dictionary for '{}' found. Adding fluids to dictionary.", fluidEntry.getName());
        }

        // An entry with an empty fluid array logs a message but registers nothing.
        for(FluidDictionary.FluidInfluence influence : fluidEntry.getFluids()){
            FluidDictionary.register(fluidEntry.getName(), influence);
        }

        return fluidEntry;
    }

    @Override
    public boolean isRegistered(FluidDictionaryRegistry.FluidEntry fluidEntry) {
        return FluidDictionary.isRegistered(fluidEntry.getName());
    }


    public static class FluidEntry {
        private String dictName;
        private FluidDictionary.FluidInfluence[] fluids;

        private FluidEntry() {
        }

        /**
         * Each pair becomes an influence whose stack is rebuilt with an amount of 1, so the pair's
         * own stack amount is dropped; for example a 1000-unit stack with weight 0.5 becomes a
         * 1-unit stack with weight 0.5.
         */
        public static FluidDictionaryRegistry.FluidEntry of(String dictName, Pair<FluidStack, Float>... fluids) {
            FluidDictionary.FluidInfluence[] influences = new FluidDictionary.FluidInfluence[fluids.length];
            for (int i = 0; i < fluids.length; i++) {
                influences[i] = new FluidDictionary.FluidInfluence(new FluidStack(fluids[i].getKey(),1), fluids[i].getValue());
            }
            return of(dictName, influences);
        }

        /**
         * Keeps the passed array rather than a copy.
         */
        public static FluidDictionaryRegistry.FluidEntry of(String dictName, FluidDictionary.FluidInfluence... fluids) {
            FluidDictionaryRegistry.FluidEntry entry = new FluidDictionaryRegistry.FluidEntry();
            entry.fluids = fluids;
            entry.dictName = dictName;
            return entry;
        }

        public String getName() {
            return this.dictName;
        }

        public FluidDictionary.FluidInfluence[] getFluids() {
            return this.fluids;
        }
    }
}
