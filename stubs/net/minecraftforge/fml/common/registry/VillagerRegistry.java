// Stand-in for Forge's VillagerRegistry: the type of a villager profession.
package net.minecraftforge.fml.common.registry;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class VillagerRegistry {
    public static class VillagerProfession extends IForgeRegistryEntry.Impl<VillagerProfession> {
    }
}
