/*
 * Keeps two static registries keyed by item stack, a stack being found by its item and metadata:
 * one maps a stack to an unlocalized name for hover tooltips, the other to a list of indexed JEI
 * lines gathered when the stack is registered.
 * The add methods fill the maps and the getters hand out copies. The client tooltip event reads
 * only the tooltip map and appends a yellow italic description line.
 */
package com.brisania.yac.library.information;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "yac")
public class DescriptionHelper {
    /**
     * Holds only stacks that had a line at index 0, because addDescriptionToStack returns early
     * otherwise.
     */
    private static final HashMap<ItemStack, List<String>> descriptions = new HashMap<>();
    private static final HashMap<ItemStack, String> tooltip = new HashMap<>();

    public static void addTooltipToStack(ItemStack stack, String unlocalizedName) {
        tooltip.put(find(tooltip, stack), unlocalizedName);
    }

    /**
     * Reads "<name>.jei.0", "<name>.jei.1" and so on until the first missing index, so a gap at 2
     * drops every later line. A second call for the same stack replaces its list.
     */
    public static void addDescriptionToStack(ItemStack stack, String unlocalizedName) {
        List<String> keys = new ArrayList<>();
        int index = 0;
        boolean hasNextLine = InfoManager.containsJEIDescription(unlocalizedName, index);
        if (!hasNextLine) return;
        while (hasNextLine) {
            keys.add(InfoManager.getJEIDescription(unlocalizedName, index));
            index++;
            hasNextLine = InfoManager.containsJEIDescription(unlocalizedName, index);
        }
        descriptions.put(find(descriptions, stack), keys);
    }

    public static List<ItemStack> getDescriptiveStacks() {
        return new ArrayList<>(descriptions.keySet());
    }

    /**
     * Returns a fresh list, empty for an unregistered stack, so callers can change it without
     * touching the registry.
     */
    public static List<String> getDescription(ItemStack stack) {
        stack = find(descriptions, stack);
        if (!descriptions.containsKey(stack))
            return new ArrayList<>();

        return new ArrayList<>(descriptions.get(stack));
    }

    /** The registered stack of the same item and metadata as the given one, or the given stack if there is none. */
    private static ItemStack find(HashMap<ItemStack, ?> map, ItemStack stack) {
        for (ItemStack key : map.keySet()) {
            if (key.func_77969_a(stack)) return key;
        }
        return stack;
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = find(tooltip, event.getItemStack());
        if (!tooltip.containsKey(stack)) return;

        String unlocalized = tooltip.get(stack);
        if (InfoManager.containsDescription(unlocalized)) {
            // The blank spacer separates the description from the lines already present and is
            // skipped when the tooltip is empty.
            if (event.getToolTip().size() > 0)
                event.getToolTip().add("");

            event.getToolTip().add(
                    "" + TextFormatting.YELLOW + TextFormatting.ITALIC +
                            InfoManager.getDescription(unlocalized)
            );
        }
    }
}
