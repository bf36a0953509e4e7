// Stand-in for Forge's IFluidHandlerItem: the fluid handler of an item, with the container it leaves.
package net.minecraftforge.fluids.capability;

import net.minecraft.item.ItemStack;

public interface IFluidHandlerItem extends IFluidHandler {
    ItemStack getContainer();
}
