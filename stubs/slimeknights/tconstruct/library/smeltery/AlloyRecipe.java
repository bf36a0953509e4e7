// Stand-in for Tinkers' Construct's AlloyRecipe: fluids that make another fluid.
package slimeknights.tconstruct.library.smeltery;

import net.minecraftforge.fluids.FluidStack;

public class AlloyRecipe {
    private final FluidStack result;

    public AlloyRecipe(FluidStack result, FluidStack... input) {
        this.result = result;
    }

    public FluidStack getResult() {
        return result;
    }
}
