// Stand-in for Minecraft's EntityTNTPrimed: lit TNT.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
    public EntityTNTPrimed(World world) {
        super(world);
    }
}
