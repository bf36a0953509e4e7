// Stand-in for Forge's FluidUtil: buckets filled with a fluid, and the fluid a container holds.
package net.minecraftforge.fluids;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidUtil {

    /** A water or lava bucket for those fluids, a universal bucket holding a bucket of any other fluid that has one. */
    public static ItemStack getFilledBucket(FluidStack fluidStack) {
        Fluid fluid = fluidStack.getFluid();
        if (fluid == FluidRegistry.WATER) return new ItemStack(Items.field_151131_as);
        if (fluid == FluidRegistry.LAVA) return new ItemStack(Items.field_151129_at);

        if (FluidRegistry.isUniversalBucketEnabled() && FluidRegistry.getBucketFluids().contains(fluid)) {
            UniversalBucket bucket = ForgeModContainer.getInstance().universalBucket;
            ItemStack filled = new ItemStack(bucket);
            filled.func_77982_d(new FluidStack(fluid, bucket.getCapacity()).writeToNBT(new NBTTagCompound()));
            return filled;
        }
        return ItemStack.field_190927_a;
    }

    public static IFluidHandlerItem getFluidHandler(ItemStack stack) {
        return stack.getCapability(CapabilityManager.INSTANCE.get(IFluidHandlerItem.class), null);
    }

    /** What a single item of the stack holds, or null. */
    public static FluidStack getFluidContained(ItemStack container) {
        if (container.func_190926_b()) return null;
        ItemStack single = container.func_77946_l();
        single.func_190920_e(1);
        IFluidHandlerItem handler = getFluidHandler(single);
        return handler == null ? null : handler.drain(Integer.MAX_VALUE, false);
    }
}
