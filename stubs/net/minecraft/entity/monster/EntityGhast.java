// Stand-in for Minecraft's EntityGhast: a hostile creature.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGhast extends EntityLiving implements IMob {
    public EntityGhast(World world) {
        super(world);
    }
}
