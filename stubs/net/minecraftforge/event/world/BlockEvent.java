// Stand-in for Forge's BlockEvent: a block placed by a player (PlaceEvent) or a block set next to others
// (NeighborNotifyEvent).
package net.minecraftforge.event.world;

import java.util.EnumSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public IBlockState getState() {
        return state;
    }

    @Cancelable
    public static class PlaceEvent extends BlockEvent {
        private final BlockSnapshot blockSnapshot;
        private final EntityPlayer player;
        private final EnumHand hand;

        /**
         * placedAgainst is ignored, unlike Forge, whose event returns it from getPlacedAgainst.
         */
        public PlaceEvent(BlockSnapshot blockSnapshot, IBlockState placedAgainst, EntityPlayer player, EnumHand hand) {
            super(blockSnapshot.getWorld(), blockSnapshot.getPos(), blockSnapshot.getCurrentBlock());
            this.blockSnapshot = blockSnapshot;
            this.player = player;
            this.hand = hand;
        }

        public BlockSnapshot getBlockSnapshot() {
            return blockSnapshot;
        }

        public EntityPlayer getPlayer() {
            return player;
        }

        public EnumHand getHand() {
            return hand;
        }
    }

    @Cancelable
    public static class NeighborNotifyEvent extends BlockEvent {
        /**
         * The sides and the redstone flag are ignored, unlike Forge, whose event returns them.
         */
        public NeighborNotifyEvent(World world, BlockPos pos, IBlockState state, EnumSet<EnumFacing> notifiedSides, boolean forceRedstoneUpdate) {
            super(world, pos, state);
        }
    }
}
