/*
 * Helpers that register mod entities with consecutive network ids and add or remove natural
 * spawns. The three registerEntity overloads share one static counter, so ids follow the order of
 * calls across all of them. The List overloads convert their lists to arrays and pass them to the
 * varargs forms.
 */
package com.brisania.yac.utils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import scala.actors.threadpool.Arrays;

public class EntityUtil {

    /**
     * Incremented before use, so the first registered entity gets id 1 and the second gets 2.
     * Nothing here ever resets it.
     */
    private static int entityID = 0;

    public static void registerEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, Color eggPrimary, Color eggSecondary) {
        entityID++;
        // Color.getRGB packs each colour into an ARGB int for the spawn egg.
        EntityRegistry.registerModEntity(registryName, entityClass, registryName.func_110623_a(), entityID, mod, trackingRange, updateFrequency, sendsVelocityUpdates, eggPrimary.getRGB(), eggSecondary.getRGB());
    }

    public static void registerEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        entityID++;
        EntityRegistry.registerModEntity(registryName, entityClass, registryName.func_110623_a(), entityID, mod, trackingRange, updateFrequency, sendsVelocityUpdates, eggPrimary, eggSecondary);
    }

    public static void registerEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        entityID++;
        // Registers without spawn-egg colours but still takes the next id.
        EntityRegistry.registerModEntity(registryName, entityClass, registryName.func_110623_a(), entityID, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
    }

    public static void addSpawnByType(Class<? extends EntityLiving> entity, int weightedProb, int min, int max, EnumCreatureType type, Biome... biomes) {
        EntityRegistry.addSpawn(entity, weightedProb, min, max, type, biomes);
    }

    public static void addSpawnByType(Class<? extends EntityLiving> entity, int weightedProb, int min, int max, EnumCreatureType type, List<Biome> biomes) {
        addSpawnByType(entity, weightedProb, min, max, type, biomes.toArray(new Biome[biomes.size()]));
    }

    public static void removeSpawnByType(Class<? extends EntityLiving> entity, Biome... biomes) {
        // For every creature type, builds a separate copy of the biome list, drops the biomes
        // whose func_76747_a(type) is null, and removes the spawn for that type from the rest.
        // Example: with biomes A and B, where B returns null for MONSTER, the MONSTER removal gets
        // only A while the other types get both.
        EnumCreatureType[] types = EnumCreatureType.values();
        HashMap<EnumCreatureType, List<Biome>> fullBiomes = new HashMap<>();
        for (EnumCreatureType type : types) {
            fullBiomes.put(type, new ArrayList<>(Arrays.asList(biomes)));
        }
        for (Biome biome : biomes) {
            for (EnumCreatureType type : types) {
                if (biome.func_76747_a(type) == null) {
                    // ArrayList.remove drops one occurrence, so a biome passed twice still appears
                    // once for that type.
                    fullBiomes.get(type).remove(biome);
                }
            }
        }
        for (EnumCreatureType type : types) {
            EntityRegistry.removeSpawn(entity, type, fullBiomes.get(type).toArray(new Biome[fullBiomes.get(type).size()]));
        }
    }

    public static void removeSpawnByType(Class<? extends EntityLiving> entity, List<Biome> biomes) {
        removeSpawnByType(entity, biomes.toArray(new Biome[biomes.size()]));
    }
}
