// Stand-in for Tinkers' Construct's MeltingRecipe: what an item melts into.
package slimeknights.tconstruct.library.smeltery;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class MeltingRecipe {
    public final ItemStack input;
    public final FluidStack output;

    public MeltingRecipe(ItemStack input, FluidStack output) {
        this.input = input;
        this.output = output;
    }
}
