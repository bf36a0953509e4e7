package com.brisania.yac.library.gamerules.rules.entities;

import com.brisania.yac.library.gamerules.rules.GameRule;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import scala.actors.threadpool.Arrays;

/**
 * A game rule used to determine whether serveral entities should spawn or not in the world
 *
 * NOTE: If the entity is a child class, it will try to get the super class so that if a child class
 *       extends a non living entity but its super class is a living entity, it will know that entity spawned.
 *       This will happen continuously until the super class is null. This, of course,
 *       means there could be some conflicts between modded and vanilla mobs that extend different super classes
 */
public class DoEntitySpawn extends GameRule<String> {

    public DoEntitySpawn(String name, String defaultValue) {
        super(name, defaultValue, RuleType.SPAWNING);
    }

    @Override
    public <E extends Entity> boolean apply(World world, E entity) {
        if(this.getValue() != null && !this.getValue().isEmpty() && !this.getValue().equals(";")) {
            List<String> entities = Arrays.asList(this.getValue().split(";"));
            if(doesEntityExist(entities, entity.getClass())) return true;
        }
        return false;
    }

    private boolean doesEntityExist(List<String> entities, Class<?> entityClass) {
        if(entities.contains(entityClass.getSimpleName()))
            return true;
        if(entityClass.getSuperclass() != null)
            return doesEntityExist(entities, entityClass.getSuperclass());
        return false;
    }
}
