/*
 * Like FireballGrief, but the field on a large fireball is zeroed only when the rule's value is
 * false and the fireball's field_70235_a is a ghast.
 */
package com.brisania.yac.library.gamerules.rules.grief;

import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.library.gamerules.rules.GriefGameRule;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.world.World;

/**
 * Rule to prevent fireballs created by ghasts to set fire to the surroundings
 */
public class GhastGrief extends GriefGameRule {

    public GhastGrief(String name, Boolean defaultValue) {
        super(name, defaultValue, GameRule.RuleType.SPAWNING);
    }

    @Override
    public <E extends Entity> boolean apply(World world, E entity) {
        if(entity instanceof EntityLargeFireball && !this.getValue()) {
            EntityLargeFireball fireball = (EntityLargeFireball)entity;
            // Fireballs whose field_70235_a is not a ghast, null included, are left as they are.
            if(!(fireball.field_70235_a instanceof EntityGhast))
                return false;
            fireball.field_92057_e = 0;
        }
        // Returns false in every case; the effect comes only from the field write.
        return false;
    }
}
