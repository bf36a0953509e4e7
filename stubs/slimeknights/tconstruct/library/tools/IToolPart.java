// Stand-in for Tinkers' Construct's IToolPart: a tool part, made of a material.
package slimeknights.tconstruct.library.tools;

import net.minecraft.item.ItemStack;

import slimeknights.tconstruct.library.materials.Material;

public interface IToolPart {
    ItemStack getItemstackWithMaterial(Material material);
}
