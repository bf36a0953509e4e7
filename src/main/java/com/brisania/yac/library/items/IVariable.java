/*
 * Maps an item's metadata to a resource location, with a default method that wraps that location
 * as the "inventory" model variant.
 */
package com.brisania.yac.library.items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.util.ResourceLocation;

public interface IVariable {
    ResourceLocation getLocationFromMeta(int meta);

    default ModelResourceLocation getModelFromMeta(int meta) {
        return new ModelResourceLocation(getLocationFromMeta(meta), "inventory");
    }
}
