package com.brisania.yac.library.blocks;

import net.minecraft.block.state.IBlockState;

/**
 * A block whose variants need more than the metadata of {@code getMetaFromState} to be told apart.
 */
public interface BlockVariable {
    int getTrueMetaFromState(IBlockState state);
}
