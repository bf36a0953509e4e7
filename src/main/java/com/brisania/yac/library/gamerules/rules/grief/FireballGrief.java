/*
 * Rule filed under SPAWNING that, while its value is false, sets a field to zero on every large
 * fireball it is given, whatever made it.
 */
package com.brisania.yac.library.gamerules.rules.grief;

import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.library.gamerules.rules.GriefGameRule;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.world.World;

/**
 * Rule to prevent fireballs created by mobs to set fire to the surroundings
 */
public class FireballGrief extends GriefGameRule {

    public FireballGrief(String name, Boolean defaultValue) {
        super(name, defaultValue, GameRule.RuleType.SPAWNING);
    }

    @Override
    public <E extends Entity> boolean apply(World world, E entity) {
        if(entity instanceof EntityLargeFireball && !this.getValue()) {
            EntityLargeFireball fireball = (EntityLargeFireball)entity;
            fireball.field_92057_e = 0;
        }
        // Always false, so the rule changes the fireball itself rather than asking the caller to
        // stop anything.
        return false;
    }
}
