/*
 * Constructing rule for endermen: when its value is false, it calls a method on the enderman with
 * a value taken from Blocks and returns true; any other entity, or a true value, gives false.
 */
package com.brisania.yac.library.gamerules.rules.grief;

import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.library.gamerules.rules.GriefGameRule;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Rule used to prevent endermen from picking up blocks
 */
public class EndermanGrief extends GriefGameRule {

    public EndermanGrief(String name, Boolean defaultValue) {
        super(name, defaultValue, GameRule.RuleType.CONSTRUCTING);
    }

    @Override
    public <E extends Entity> boolean apply(World world, E entity) {
        // Subclasses of EntityEnderman match as well.
        if(entity instanceof EntityEnderman && !this.getValue()) {
            EntityEnderman enderman = (EntityEnderman)entity;
            enderman.func_175490_a(Blocks.field_150332_K.func_176223_P());
            return true;
        }
        return false;
    }

}
