// Stand-in for Forge's BiomeDictionary: biome types by name, and the types of each biome.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> biomeTypes = new HashMap<>();

    /**
     * Only the given types are stored here. Forge also checks that the biome is registered and
     * adds supertypes, such as WATER for OCEAN.
     */
    public static void addTypes(Biome biome, Type... types) {
        for (Type type : types) {
            biomeTypes.computeIfAbsent(biome, key -> new HashSet<>()).add(type);
        }
    }

    public static boolean hasType(Biome biome, Type type) {
        return biomeTypes.getOrDefault(biome, new HashSet<>()).contains(type);
    }

    public static final class Type {
        private static final Map<String, Type> byName = new HashMap<>();

        public static final Type HOT = new Type("HOT"), COLD = new Type("COLD"), SPARSE = new Type("SPARSE"),
                DENSE = new Type("DENSE"), WET = new Type("WET"), DRY = new Type("DRY"), SAVANNA = new Type("SAVANNA"),
                CONIFEROUS = new Type("CONIFEROUS"), JUNGLE = new Type("JUNGLE"), SPOOKY = new Type("SPOOKY"),
                DEAD = new Type("DEAD"), LUSH = new Type("LUSH"), NETHER = new Type("NETHER"), END = new Type("END"),
                MUSHROOM = new Type("MUSHROOM"), MAGICAL = new Type("MAGICAL"), RARE = new Type("RARE"),
                OCEAN = new Type("OCEAN"), RIVER = new Type("RIVER"), WATER = new Type("WATER"), MESA = new Type("MESA"),
                FOREST = new Type("FOREST"), PLAINS = new Type("PLAINS"), MOUNTAIN = new Type("MOUNTAIN"),
                HILLS = new Type("HILLS"), SWAMP = new Type("SWAMP"), SANDY = new Type("SANDY"), SNOWY = new Type("SNOWY"),
                WASTELAND = new Type("WASTELAND"), BEACH = new Type("BEACH"), VOID = new Type("VOID");

        private final String name;

        private Type(String name) {
            this.name = name;
            byName.put(name, this);
        }

        public String getName() {
            return name;
        }

        /** The type of that name, made when the game has none. */
        public static Type getType(String name) {
            String upper = name.toUpperCase();
            return byName.containsKey(upper) ? byName.get(upper) : new Type(upper);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
