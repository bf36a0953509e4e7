/*
 * Registers ore dictionary entries by calling OreDictionary.registerOre for each stack of an entry
 * under the entry's name. isRegistered checks whether the ore name exists, but only to pick the
 * log message, and every stack is registered either way. OreEntry is built through of factories
 * for blocks, items or stacks; the first two wrap each element in a new ItemStack.
 */
package com.brisania.yac.mod.registration.registries;

import com.brisania.yac.utils.ModLogger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictionaryRegistry extends YACRegistry<OreDictionary, OreDictionaryRegistry.OreEntry> {

    public OreDictionaryRegistry() {
        super(null);
    }

    @Override
    public <T extends OreEntry> T register(T oreEntry) {
        if (!isRegistered(oreEntry)) {
            ModLogger.info("Ore Dictionary for '{}' not found. Creating a new dictionary.", oreEntry.getName());
        } else {
            ModLogger.info("Ore Dictionary for '{}' found. Adding ores to dictionary.", oreEntry.getName());
        }

        // An empty entry registers nothing beyond the log line.
        for(ItemStack ore : oreEntry.getOres()) {
            OreDictionary.registerOre(oreEntry.getName(), ore);
        }

        return oreEntry;
    }

    @Override
    public boolean isRegistered(OreEntry oreEntry) {
        return dictExists(oreEntry.getName());
    }

    public boolean dictExists(String name) {
        return OreDictionary.doesOreNameExist(name);
    }


    public static class OreEntry {
        private String oreName;
        private ItemStack[] ores;

        private OreEntry() {
        }

        /**
         * Each block becomes a new stack in the same order; for example two blocks give a
         * two-element stack array before delegating to the stack factory.
         */
        public static OreEntry of(String oreName, Block... blocks) {
            ItemStack[] stacks = new ItemStack[blocks.length];
            for (int i = 0; i < blocks.length; i++) {
                stacks[i] = new ItemStack(blocks[i]);
            }
            return of(oreName, stacks);
        }

        public static OreEntry of(String oreName, Item... items) {
            ItemStack[] stacks = new ItemStack[items.length];
            for (int i = 0; i < items.length; i++) {
                stacks[i] = new ItemStack(items[i]);
            }
            return of(oreName, stacks);
        }

        /**
         * The stacks array is stored as given, not copied.
         */
        public static OreEntry of(String oreName, ItemStack... ores) {
            OreEntry entry = new OreEntry();
            entry.ores = ores;
            entry.oreName = oreName;
            return entry;
        }

        public String getName() {
            return this.oreName;
        }

        public ItemStack[] getOres() {
            return this.ores;
        }
    }
}
