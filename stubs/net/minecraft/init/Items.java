// Stand-in for Minecraft's Items: the vanilla items the project names, registered when first used.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_151133_ar = register("bucket", new ItemBucket(Blocks.field_150350_a));
    public static final Item field_151131_as = register("water_bucket", new ItemBucket(Blocks.field_150355_j));
    public static final Item field_151129_at = register("lava_bucket", new ItemBucket(Blocks.field_150353_l));

    private static Item register(String name, Item item) {
        // The unlocalized name is the registry path, where the game uses bucketWater and
        // bucketLava.
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name).func_77655_b(name));
        return item;
    }
}
