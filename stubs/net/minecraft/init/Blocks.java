// Stand-in for Minecraft's Blocks: the vanilla blocks the project names, registered when first used.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    /**
     * Air and piston_head are plain Block instances here, not the game's BlockAir and
     * BlockPistonExtension.
     */
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    public static final Block field_150355_j = register("water", new BlockLiquid(Material.field_151586_h));
    public static final Block field_150353_l = register("lava", new BlockLiquid(Material.field_151587_i));
    public static final Block field_150332_K = register("piston_head", new Block(Material.field_151576_e));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name).func_149663_c(name));
        return block;
    }
}
