// Stand-in for Minecraft's Bootstrap: puts the vanilla content in place before mods load: blocks, items, potions,
// the fluids water and lava, the universal bucket, and a few biomes of each dimension with their dictionary types.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Bootstrap {
    private static boolean done;

    public static void func_151354_b() {
        if (done) return;
        done = true;

        FluidRegistry.WATER.setBlock(Blocks.field_150355_j);
        FluidRegistry.LAVA.setBlock(Blocks.field_150353_l);
        Items.field_190931_a.getRegistryName();
        MobEffects.field_76421_d.getRegistryName();
        ForgeRegistries.ITEMS.register(ForgeModContainer.getInstance().universalBucket);

        biome("plains", Type.PLAINS);
        biome("forest", Type.FOREST);
        biome("desert", Type.HOT, Type.DRY, Type.SANDY);
        biome("hell", Type.NETHER, Type.HOT, Type.DRY);
        biome("sky", Type.END, Type.COLD, Type.DRY);
    }

    private static void biome(String name, Type... types) {
        Biome biome = new Biome().setRegistryName("minecraft", name);
        ForgeRegistries.BIOMES.register(biome);
        BiomeDictionary.addTypes(biome, types);
    }
}
