/*
 * Adds biome dictionary entries by pushing each dimension-and-biome pair of an entry into
 * WorldManager, under the biome type that WorldManager looks up from the entry's name. BiomeEntry
 * objects are built only through the of factories. No backing registry object is kept.
 */
package com.brisania.yac.mod.registration.registries;

import com.brisania.yac.utils.ModLogger;
import com.brisania.yac.world.WorldManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

import org.apache.commons.lang3.tuple.Pair;

public class BiomeDictionaryRegistry extends YACRegistry<BiomeDictionary, BiomeDictionaryRegistry.BiomeEntry> {

    /**
     * Passes null, so getRegistry always returns null for this registry.
     */
    public BiomeDictionaryRegistry() {
        super(null);
    }

    @Override
    public <T extends BiomeDictionaryRegistry.BiomeEntry> T register(T biomeEntry) {
        // Both branches fall through to the same loop, so isRegistered only picks which message is
        // logged and every pair is added either way.
        if (!isRegistered(biomeEntry)) {
            ModLogger.info("Biome Dictionary for '{}' not found. Creating a new dictionary.", biomeEntry.getName());
        } else {
            ModLogger.info("Biome Dictionary for '{}' found. Adding biomes to dictionary.", biomeEntry.getName());
        }

        for (Pair<DimensionType, Biome> biome : biomeEntry.getBiomes()) {
            // Each pair supplies its own dimension, so one entry can spread biomes across several
            // dimensions; an empty biome array adds nothing beyond the log line.
            WorldManager.addBiomeToType(biome.getKey(), WorldManager.getBiomeType(biomeEntry.getName()), biome.getValue());
        }

        return biomeEntry;
    }

    @Override
    public boolean isRegistered(BiomeDictionaryRegistry.BiomeEntry biomeEntry) {
        return WorldManager.isValidBiomeType(biomeEntry.getName());
    }


    public static class BiomeEntry {
        private String dictName;
        private Pair<DimensionType, Biome>[] biomes;

        private BiomeEntry() {
        }

        /**
         * Pairs every biome with the same dimension before delegating to the pair-based factory;
         * for example of(name, dim, a, b) yields [(dim, a), (dim, b)].
         */
        public static BiomeDictionaryRegistry.BiomeEntry of(String dictName, DimensionType type, Biome... biomes) {
            List<Pair<DimensionType, Biome>> pairs = new ArrayList<>();
            for(Biome biome : biomes) {
                pairs.add(Pair.of(type, biome));
            }
            return of(dictName, pairs.toArray(new Pair[0]));
        }

        /**
         * Stores the given array itself, so later changes to that array show through getBiomes and
         * affect what register adds.
         */
        public static BiomeDictionaryRegistry.BiomeEntry of(String dictName, Pair<DimensionType, Biome>... biomes) {
            BiomeDictionaryRegistry.BiomeEntry entry = new BiomeDictionaryRegistry.BiomeEntry();
            entry.biomes = biomes;
            entry.dictName = dictName;
            return entry;
        }

        public String getName() {
            return this.dictName;
        }

        public Pair<DimensionType, Biome>[] getBiomes() {
            return this.biomes;
        }
    }
}
