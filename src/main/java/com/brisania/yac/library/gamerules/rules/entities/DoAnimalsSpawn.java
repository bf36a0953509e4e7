/*
 * Spawning rule whose apply returns true for an animal entity when the rule's value is false,
 * unless the entity is also a mob or its class is excluded.
 */
package com.brisania.yac.library.gamerules.rules.entities;

import com.brisania.yac.library.gamerules.rules.GameRule;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.world.World;

/**
 * A game rule used to say whether or not animals can spawn on the world they're declared for
 */
public class DoAnimalsSpawn extends GameRule<Boolean> {

    /**
     * Matched by exact class equality, so subclasses of an excluded class are not excluded;
     * duplicates are kept and removeExclusion drops one occurrence.
     */
    private final List<Class<? extends Entity>> exclusions = new ArrayList<>();

    public DoAnimalsSpawn(String name, Boolean defaultValue) {
        super(name, defaultValue, RuleType.SPAWNING);
    }

    @Override
    public <E extends Entity> boolean apply(World world, E entity) {
        // With no value set yet, every entity gets false.
        if(this.getValue() != null) {
            if(entity instanceof EntityAnimal || entity instanceof IAnimals) {
                // Entities that are both animals and mobs are never stopped.
                if(entity instanceof IMob)
                    return false;
                if(exclusions.contains(entity.getClass()))
                    return false;

                return !this.getValue();
            }
        }
        return false;
    }

    public DoAnimalsSpawn addExclusion(Class<? extends Entity> exclusion) {
        exclusions.add(exclusion);
        return this;
    }

    public DoAnimalsSpawn removeExclusion(Class<? extends Entity> exclusion) {
        exclusions.remove(exclusion);
        return this;
    }

    public DoAnimalsSpawn copy() {
        // The copy gets the name, default and exclusions but starts with no current value.
        DoAnimalsSpawn copy = new DoAnimalsSpawn(this.getName(), this.getDefault());
        copy.exclusions.addAll(this.exclusions);
        return copy;
    }
}
