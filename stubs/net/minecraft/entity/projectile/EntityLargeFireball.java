// Stand-in for Minecraft's EntityLargeFireball: a fireball whose explosion has a power.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityLargeFireball extends EntityFireball {
    public int field_92057_e = 1;

    public EntityLargeFireball(World world) {
        super(world);
    }
}
