// Stand-in for Forge's BlockFluidBase: the block of a fluid, with its level property. A fluid without a block
// is linked to this one.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;

public class BlockFluidBase extends Block {
    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);

    protected final Fluid definedFluid;

    public BlockFluidBase(Fluid fluid, Material material) {
        super(material);
        this.definedFluid = fluid;
        if (fluid.getBlock() == null) fluid.setBlock(this);
        func_180632_j(func_176223_P().func_177226_a(LEVEL, 0));
    }

    public Fluid getFluid() {
        return definedFluid;
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(LEVEL);
    }
}
