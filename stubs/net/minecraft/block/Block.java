// Stand-in for Minecraft's Block: a registered block with its material, default state, hardness and names.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final Material material;
    private IBlockState defaultState;
    private float hardness;
    private String unlocalizedName = "";

    public Block(Material material) {
        this.material = material;
        this.defaultState = new BlockStateContainer.StateImplementation(this);
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public Material func_149688_o(IBlockState state) {
        return material;
    }

    /**
     * Always 0 here, whereas Minecraft's Block gives 0 only for a state without properties and
     * throws for one that has any.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return hardness;
    }

    protected Block func_149649_H() {
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /**
     * Always true in this stub; Forge's Block answers from whether the block's top side is solid.
     */
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
        return true;
    }

    /** The client's random display tick of a block in the world. */
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
    }
}
