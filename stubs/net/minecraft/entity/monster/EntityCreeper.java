// Stand-in for Minecraft's EntityCreeper: a hostile creature.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLiving implements IMob {
    public EntityCreeper(World world) {
        super(world);
    }
}
