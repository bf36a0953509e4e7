// Stand-in for Forge's ModelLoader: keeps the item variants, mesh definitions and state mappers it is given.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
    public static final Map<Item, List<ResourceLocation>> itemVariants = new HashMap<>();
    public static final Map<Item, ItemMeshDefinition> meshDefinitions = new HashMap<>();
    public static final Map<Block, StateMapperBase> stateMappers = new HashMap<>();

    /**
     * Here a repeated name is kept twice and order is kept, while Forge keeps each item's variant
     * names in a set.
     */
    public static void registerItemVariants(Item item, ResourceLocation... names) {
        List<ResourceLocation> variants = itemVariants.computeIfAbsent(item, key -> new ArrayList<>());
        for (ResourceLocation name : names) {
            variants.add(name);
        }
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        meshDefinitions.put(item, meshDefinition);
    }

    public static void setCustomStateMapper(Block block, StateMapperBase mapper) {
        stateMappers.put(block, mapper);
    }
}
