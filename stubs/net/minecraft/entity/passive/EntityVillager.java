// Stand-in for Minecraft's EntityVillager: a villager, a creature of the world that is no animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityVillager extends EntityLiving implements IAnimals {
    public EntityVillager(World world) {
        super(world);
    }
}
