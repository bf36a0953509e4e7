// Stand-in for Minecraft's Entity: lives in a world at a position and can burn. Its construction posts
// EntityConstructing, as the game's does.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public boolean field_98038_p;
    private int fireTicks;

    public Entity(World world) {
        this.field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public BlockPos func_180425_c() {
        // The game floors y + 0.5; this stub floors y as is.
        return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
    }

    public void func_70015_d(int seconds) {
        // Skips the game's Fire Protection cut for living entities.
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public void func_70066_B() {
        fireTicks = 0;
    }

    public boolean func_70027_ad() {
        return fireTicks > 0;
    }
}
