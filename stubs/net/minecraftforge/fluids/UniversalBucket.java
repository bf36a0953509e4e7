// Stand-in for Forge's UniversalBucket: a bucket that holds any fluid, kept in its stack's tag.
package net.minecraftforge.fluids;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class UniversalBucket extends Item {

    public int getCapacity() {
        return 1000;
    }

    public FluidStack getFluid(ItemStack container) {
        return FluidStack.loadFluidStackFromNBT(container.func_77978_p());
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        FluidStack fluid = getFluid(stack);
        // The English text is fixed here, whereas Forge builds the name from translation keys.
        return fluid == null ? "Universal Bucket" : fluid.getLocalizedName() + " Bucket";
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) {
        return new FluidBucketWrapper(stack);
    }
}
