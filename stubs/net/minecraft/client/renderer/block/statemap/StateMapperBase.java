// Stand-in for Minecraft's StateMapperBase: gives the model location of a block state.
package net.minecraft.client.renderer.block.statemap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase {

    protected abstract ModelResourceLocation func_178132_a(IBlockState state);

    /** The model location the game would show for the state. */
    public ModelResourceLocation getModelLocation(IBlockState state) {
        return func_178132_a(state);
    }
}
