// Stand-in for Forge's FluidBucketWrapper: the fluid handler of a bucket, draining and filling a whole bucket.
// A universal bucket keeps its fluid in its own tag; a vanilla bucket becomes another bucket.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.init.Items;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
    private ItemStack container;

    public FluidBucketWrapper(ItemStack container) {
        this.container = container;
    }

    @Override
    public ItemStack getContainer() {
        return container;
    }

    public FluidStack getFluid() {
        if (container.func_77973_b() instanceof UniversalBucket) {
            return ((UniversalBucket) container.func_77973_b()).getFluid(container);
        }
        if (container.func_77973_b() == Items.field_151131_as) return new FluidStack(FluidRegistry.WATER, 1000);
        if (container.func_77973_b() == Items.field_151129_at) return new FluidStack(FluidRegistry.LAVA, 1000);
        // Milk buckets give null even with a milk fluid registered, unlike Forge.
        return null;
    }

    private void setFluid(FluidStack fluid) {
        // A universal bucket stays the same item with its tag rewritten or cleared, whereas Forge
        // swaps it for an empty vanilla bucket or the filled bucket.
        if (container.func_77973_b() instanceof UniversalBucket) {
            container.func_77982_d(fluid == null ? null : fluid.writeToNBT(new NBTTagCompound()));
        } else if (container.func_77973_b() instanceof ItemBucket) {
            container = fluid == null ? new ItemStack(Items.field_151133_ar) : FluidUtil.getFilledBucket(fluid);
        }
    }

    @Override
    public int fill(FluidStack resource, boolean doFill) {
        if (container.func_190916_E() != 1 || resource == null || resource.amount < 1000 || getFluid() != null) return 0;
        if (!(container.func_77973_b() instanceof UniversalBucket) && FluidUtil.getFilledBucket(resource).func_190926_b()) return 0;
        if (doFill) setFluid(new FluidStack(resource, 1000));
        return 1000;
    }

    @Override
    public FluidStack drain(int maxDrain, boolean doDrain) {
        FluidStack fluid = getFluid();
        if (container.func_190916_E() != 1 || fluid == null || maxDrain < fluid.amount) return null;
        if (doDrain) setFluid(null);
        return fluid;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == CapabilityManager.INSTANCE.get(IFluidHandlerItem.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return hasCapability(capability, facing) ? (T) this : null;
    }
}
