// Stand-in for Minecraft's EntityAnimal: a peaceful animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityAnimal extends EntityLiving implements IAnimals {
    public EntityAnimal(World world) {
        super(world);
    }
}
