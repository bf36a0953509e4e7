// Stand-in for Forge's FluidStack: an amount of a fluid.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) {
        this(stack.fluid, amount);
    }

    public Fluid getFluid() {
        return fluid;
    }

    public String getLocalizedName() {
        return fluid.getLocalizedName(this);
    }

    public boolean isFluidEqual(FluidStack other) {
        // Tags are not compared, unlike Forge, since this stack carries none.
        return other != null && fluid == other.fluid;
    }

    /** The same fluid, at least as much of it as the other holds. */
    public boolean containsFluid(FluidStack other) {
        return isFluidEqual(other) && amount >= other.amount;
    }

    /**
     * No Tag compound is written, unlike Forge.
     */
    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        tag.func_74778_a("FluidName", fluid.getName());
        tag.func_74768_a("Amount", amount);
        return tag;
    }

    public static FluidStack loadFluidStackFromNBT(NBTTagCompound tag) {
        if (tag == null || !FluidRegistry.isFluidRegistered(tag.func_74779_i("FluidName"))) return null;
        return FluidRegistry.getFluidStack(tag.func_74779_i("FluidName"), tag.func_74762_e("Amount"));
    }

    @Override
    public String toString() {
        return amount + "x" + fluid;
    }
}
