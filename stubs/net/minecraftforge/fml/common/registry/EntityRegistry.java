// Stand-in for Forge's EntityRegistry: registers mod entities and changes the biomes' spawn lists.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityRegistry {

    /**
     * The mod, tracking and velocity arguments are ignored, unlike Forge, which keeps them.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName,
            int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        EntityEntry entry = new EntityEntry(entityClass, entityName).setRegistryName(registryName);
        entry.id = id;
        ForgeRegistries.ENTITIES.register(entry);
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName,
            int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        registerModEntity(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
        ForgeRegistries.ENTITIES.getValue(registryName).egg = new int[] {eggPrimary, eggSecondary};
    }

    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max,
            EnumCreatureType typeOfCreature, Biome... biomes) {
        for (Biome biome : biomes) {
            // A matching entry is removed and a new one appended at the end, whereas Forge updates
            // it in place.
            biome.func_76747_a(typeOfCreature).removeIf(entry -> entry.entityClass == entityClass);
            biome.func_76747_a(typeOfCreature).add(new Biome.SpawnListEntry(entityClass, weightedProb, min, max));
        }
    }

    public static void removeSpawn(Class<? extends EntityLiving> entityClass, EnumCreatureType typeOfCreature, Biome... biomes) {
        for (Biome biome : biomes) {
            biome.func_76747_a(typeOfCreature).removeIf(entry -> entry.entityClass == entityClass);
        }
    }
}
