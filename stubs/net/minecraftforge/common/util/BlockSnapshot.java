// Stand-in for Forge's BlockSnapshot: the state a position had before a block was placed there.
package net.minecraftforge.common.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnapshot {
    private final World world;
    private final BlockPos pos;
    private final IBlockState replaced;

    public BlockSnapshot(World world, BlockPos pos, IBlockState replaced) {
        this.world = world;
        this.pos = pos;
        this.replaced = replaced;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public IBlockState getReplacedBlock() {
        return replaced;
    }

    /** What stands at the position now. */
    public IBlockState getCurrentBlock() {
        return world.func_180495_p(pos);
    }
}
