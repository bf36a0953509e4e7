// Stand-in for Forge's OreDictionary: stacks by ore name.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    private static final Map<String, NonNullList<ItemStack>> ores = new LinkedHashMap<>();

    public static void registerOre(String name, ItemStack ore) {
        ores.computeIfAbsent(name, key -> NonNullList.func_191196_a()).add(ore);
    }

    public static boolean doesOreNameExist(String name) {
        return ores.containsKey(name);
    }

    public static String[] getOreNames() {
        return ores.keySet().toArray(new String[0]);
    }

    /**
     * Unlike Forge, asking for an unknown name here does not add that name.
     */
    public static NonNullList<ItemStack> getOres(String name) {
        return ores.containsKey(name) ? ores.get(name) : NonNullList.func_191196_a();
    }
}
