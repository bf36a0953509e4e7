/*
 * Fluid block for FluidBase fluids whose material defaults to the one given by the fluid's type.
 * On the client, registerCustomState attaches a single FluidMapper so every block state and the
 * block's item share one model location, and the per-position client hook runs the world functions
 * of the matching library material. Creatures can never spawn on it.
 */
package com.brisania.yac.library.fluids.blocks;

import com.brisania.yac.library.fluids.FluidBase;
import com.brisania.yac.library.fluids.FluidType;
import com.brisania.yac.library.materials.functions.IFunction;
import com.brisania.yac.library.utils.ICustomState;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFluidBase extends BlockFluidClassic implements ICustomState {

  public BlockFluidBase(FluidBase fluid) {
    this(fluid, fluid.getType().getMaterial());
  }

  public BlockFluidBase(FluidBase fluid, Material mat) {
    super(fluid, mat);
    this.func_149711_c(100.0F);
    this.func_149649_H();
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void registerCustomState() {
    Item item = Item.func_150898_a(this);
    // The cast relies on getFluid returning a FluidBase, which both constructors require.
    FluidMapper mapper = new FluidMapper(getFluid(), ((FluidBase)this.getFluid()).getType());
    // Item variants and the mesh definition are registered only when the looked-up item differs
    // from Items.field_190931_a; the state mapper is registered either way.
    if (item != Items.field_190931_a) {
      ModelLoader.registerItemVariants(item);
      ModelLoader.setCustomMeshDefinition(item, mapper);
    }
    ModelLoader.setCustomStateMapper(this, mapper);
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
    // The state's material is mapped to the library Material; with no equivalent the method does
    // nothing.
    com.brisania.yac.library.materials.Material mat = com.brisania.yac.library.materials.Material.getEquivalent(state.func_185904_a());
    if (mat == null)
      return;
    for (IFunction function : mat.getFunctions()) {
      // Each world-affecting function gets pos as both of its position arguments, so it acts on
      // this one block only.
      if (function.affectsWorld())
        function.applyWorld(world, pos, pos, IFunction.FunctionState.WORLD);
    }
  }

  @Override
  public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos,
      EntityLiving.SpawnPlacementType type) {
    // Holds for every state, position and placement type.
    return false;
  }

  /**
   * Resolves every block state and every item stack to the same location, built once in the
   * constructor.
   */
  public static class FluidMapper extends StateMapperBase implements ItemMeshDefinition {

    public final ModelResourceLocation location;

    public FluidMapper(Fluid fluid, FluidType type) {
      // Domain comes from the fluid block's registry name, path from the type ID and variant from
      // the fluid name: a fluid oil whose block is under yac with type ID liquid gives
      // yac:fluid_liquid#oil. The fluid must already have a block with a registry name.
      location = new ModelResourceLocation(
          new ResourceLocation(fluid.getBlock().getRegistryName().func_110624_b(),
              "fluid_" + type.getID()), fluid.getName());
    }

    @Nonnull
    @Override
    protected ModelResourceLocation func_178132_a(@Nonnull IBlockState state) {
      return location;
    }

    @Nonnull
    @Override
    public ModelResourceLocation func_178113_a(@Nonnull ItemStack stack) {
      return location;
    }
  }
}
