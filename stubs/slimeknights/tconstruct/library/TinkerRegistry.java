// Stand-in for Tinkers' Construct's TinkerRegistry: keeps each kind of entry in its list or map.
package slimeknights.tconstruct.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.tconstruct.library.materials.Material;
import slimeknights.tconstruct.library.smeltery.AlloyRecipe;
import slimeknights.tconstruct.library.smeltery.ICastingRecipe;
import slimeknights.tconstruct.library.smeltery.MeltingRecipe;
import slimeknights.tconstruct.library.tools.IToolPart;
import slimeknights.tconstruct.library.tools.ToolCore;

/**
 * Each getter here hands out the live list, map or set, so callers can change the registry through
 * it, unlike Tinkers' Construct, whose getters return immutable copies.
 */
public class TinkerRegistry {
    private static final List<AlloyRecipe> alloys = new ArrayList<>();
    private static final List<ICastingRecipe> tableCasting = new ArrayList<>();
    private static final List<ICastingRecipe> basinCasting = new ArrayList<>();
    private static final List<MeltingRecipe> melting = new ArrayList<>();
    private static final Map<Class<? extends Entity>, FluidStack> entityMelting = new HashMap<>();
    private static final Map<String, Material> materials = new LinkedHashMap<>();
    private static final Set<IToolPart> toolParts = new LinkedHashSet<>();
    private static final Set<ToolCore> tools = new LinkedHashSet<>();

    public static void registerAlloy(AlloyRecipe recipe) {
        alloys.add(recipe);
    }

    public static List<AlloyRecipe> getAlloys() {
        return alloys;
    }

    public static void registerTableCasting(ICastingRecipe recipe) {
        tableCasting.add(recipe);
    }

    public static void registerBasinCasting(ICastingRecipe recipe) {
        basinCasting.add(recipe);
    }

    public static List<ICastingRecipe> getAllTableCastingRecipes() {
        return tableCasting;
    }

    public static List<ICastingRecipe> getAllBasinCastingRecipes() {
        return basinCasting;
    }

    public static void registerMelting(MeltingRecipe recipe) {
        melting.add(recipe);
    }

    public static List<MeltingRecipe> getAllMeltingRecipies() {
        return melting;
    }

    public static void registerEntityMelting(Class<? extends Entity> entityClass, FluidStack fluid) {
        entityMelting.put(entityClass, fluid);
    }

    public static FluidStack getMeltingForEntity(Entity entity) {
        return entityMelting.get(entity.getClass());
    }

    /** A material whose identifier is taken already is not added. */
    public static void addMaterial(Material material) {
        materials.putIfAbsent(material.identifier, material);
    }

    public static Material getMaterial(String identifier) {
        return materials.getOrDefault(identifier, Material.UNKNOWN);
    }

    public static void registerToolPart(IToolPart part) {
        toolParts.add(part);
    }

    public static Set<IToolPart> getToolParts() {
        return toolParts;
    }

    public static void registerTool(ToolCore tool) {
        tools.add(tool);
    }

    public static Set<ToolCore> getTools() {
        return tools;
    }
}
