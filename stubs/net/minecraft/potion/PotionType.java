// Stand-in for Minecraft's PotionType: a registered kind of potion item.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
}
