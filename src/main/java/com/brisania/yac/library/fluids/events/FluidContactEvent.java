/*
 * Forge event for the meeting of two fluids, carrying the world, both sides as ContactFluid
 * snapshots and a result state. The result starts as the given default and is the only value that
 * can change after construction, through setResultState, so a listener's replacement is what
 * getResultState returns afterwards.
 */
package com.brisania.yac.library.fluids.events;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FluidContactEvent extends Event {

  private ContactFluid first;
  private ContactFluid second;
  private World world;
  /**
   * Only field with a setter; may be set to null by a listener.
   */
  private IBlockState result;

  public FluidContactEvent(World world, ContactFluid first, ContactFluid second,
      IBlockState defaultResult) {
    this.world = world;
    this.first = first;
    this.second = second;
    this.result = defaultResult;
  }

  public World getWorld() {
    return this.world;
  }

  public ContactFluid getFirst() {
    return this.first;
  }

  public ContactFluid getSecond() {
    return this.second;
  }

  public IBlockState getResultState() {
    return this.result;
  }

  public void setResultState(IBlockState state) {
    this.result = state;
  }

  /**
   * Immutable record of one side of the contact; the private constructor means instances come only
   * from of.
   */
  public static class ContactFluid {

    public final BlockPos pos;
    public final IBlockState state;
    public final Fluid fluid;
    public final int level;

    private ContactFluid(BlockPos pos, IBlockState state, Fluid fluid, int level) {
      this.pos = pos;
      this.state = state;
      this.fluid = fluid;
      this.level = level;
    }

    public static ContactFluid of(BlockPos pos, IBlockState state, Fluid fluid, int level) {
      return new ContactFluid(pos, state, fluid, level);
    }
  }
}
