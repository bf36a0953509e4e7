// Stand-in for Minecraft's World: keeps its block states by position (air elsewhere), its game rules and the
// particles spawned in it. Setting a block notifies its neighbours, as the game does, through NeighborNotifyEvent.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<EnumParticleTypes> particles = new ArrayList<>();

    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, state, EnumSet.allOf(EnumFacing.class), false));
        return true;
    }

    public void func_175688_a(EnumParticleTypes particle, double x, double y, double z, double xSpeed, double ySpeed,
            double zSpeed, int... parameters) {
        particles.add(particle);
    }
}
