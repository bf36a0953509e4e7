// Stand-in for Minecraft's EntityLiving: a living entity that spawns in the world.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {

    public enum SpawnPlacementType {
        ON_GROUND, IN_AIR, IN_WATER
    }

    public EntityLiving(World world) {
        super(world);
    }
}
