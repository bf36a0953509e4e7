// Stand-in for Minecraft's EntityEnderman: a hostile creature that can hold a block.
package net.minecraft.entity.monster;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEnderman extends EntityLiving implements IMob {
    private IBlockState heldBlock;

    public EntityEnderman(World world) {
        super(world);
    }

    public void func_175490_a(IBlockState state) {
        heldBlock = state;
    }

    public IBlockState func_175489_ck() {
        return heldBlock;
    }
}
