// Stand-in for Minecraft's ItemBucket: the empty, water and lava buckets, each with a fluid handler.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class ItemBucket extends Item {
    public ItemBucket(Block containedBlock) {
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) {
        return new FluidBucketWrapper(stack);
    }
}
