package com.brisania.yac.library.gamerules.rules.grief;

import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.library.gamerules.rules.GriefGameRule;
import com.brisania.yac.utils.ModLogger;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.world.World;

/**
 * Base class to prevent an explosion to happen under certain circumstances
 *
 * If you want to prevent any type of explosion, use the ALL field. To prevent destruction of a block that
 * belongs to a certain entity or player, you can use the ENTITY field with the class that you want the explosion
 * removed of
 */
public class ExplosionGrief extends GriefGameRule {

    private Class<? extends Entity> entityClass = null;
    private ExplosionType type;

    public ExplosionGrief(String name, Boolean defaultValue, ExplosionType type) {
        super(name, defaultValue, GameRule.RuleType.EXPLOSION);
        this.type = type;
        if(type == ExplosionType.ENTITY) {
            ModLogger.warn("Trying to register an explosion grief game rule with type entity without any entity. Using Entity.class as default");
            this.entityClass = Entity.class;
        }
    }

    public ExplosionGrief(String name, Boolean defaultValue, ExplosionType type, Class<? extends Entity> entityClass) {
        super(name, defaultValue, GameRule.RuleType.EXPLOSION);
        this.entityClass = entityClass;
        this.type = type;
    }

    @Override
    public <E extends Entity> boolean apply(World world, E entity) {
        //IF THE GAME RULE'S VALUE IS TRUE, GRIEF IS ALLOWED, SO WE DON'T CANCEL THE EXPLOSION
        if(this.getValue()) return false;
        //IF THE EXPLOSION TYPE IS SET TO ALL, WE ALWAYS REMOVE THE EXPLOSION
        if(type == ExplosionType.ALL) return true;
        //IF WE MUST CHECK THAT THE ENTITY IS ONE, WE CHECK IT'S ONE
        if(type == ExplosionType.ENTITY && (entity == null || !entityClass.equals(entity.getClass()))) return false;
        //IF THE ENTITY DOESN'T MATCH THE SET CLASS, OR NO CLASS IS SET AND IT ISN'T A PROJECTILE, WE DON'T CANCEL
        if(type == ExplosionType.PROJECTILE && (entityClass == null || entity == null || !entityClass.equals(entity.getClass())))
            if(entityClass != null || !isEntityProjectile(entity))
                return false;
        //CHECK IF THE ENTITY IS TNT SINCE THAT IS THE ONLY RELATION BETWEEN PLAYER AND TNT
        if(type == ExplosionType.TNT && !(entity instanceof EntityTNTPrimed) && !(entity instanceof EntityPlayer))
            return false;

        return true;
    }

    private boolean isEntityProjectile(Entity entity) {
        if(entity instanceof EntityFireball)
            return true;
        else if(entity instanceof IProjectile)
            return true;
        return false;
    }

    /**
     * The Explosion Type has the different types of explosions that you can use to control explosions when setting
     * an Explosion Based Game Rule
     *      ALL: Will attempt to remove any explosions from the world, not matter if mod or vanilla
     *      ENTITY: Just set an entity and it will remove any explosions by that entity. Otherwise, the Entity.class will be used (generic entity)
     *      TNT: Prevent explosions from TNT placed by players
     *      PROJECTILE: If the entity class is set, it will prevent explosions of that specific entity class. If its null, it will check if
     *                  its a IProjectile type or an EntityFireball type
     *      CUSTOM: The logic for this is done by a specific mod
     */
    public enum ExplosionType {
        ALL,
        ENTITY,
        TNT,
        PROJECTILE,
        CUSTOM;
    }
}
