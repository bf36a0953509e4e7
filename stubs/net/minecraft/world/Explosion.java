// Stand-in for Minecraft's Explosion: the entity that set it off and the blocks it destroys.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class Explosion {
    private final Entity exploder;
    private final List<BlockPos> affectedBlocks;

    public Explosion(Entity exploder, List<BlockPos> affectedBlocks) {
        this.exploder = exploder;
        this.affectedBlocks = new ArrayList<>(affectedBlocks);
    }

    /** The source of the explosion. */
    public Entity func_94613_c() {
        return exploder;
    }

    public List<BlockPos> func_180343_e() {
        return affectedBlocks;
    }
}
