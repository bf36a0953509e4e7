/*
 * Defines a Forge fluid with an always-opaque tint, textures and flags taken from a FluidType, and
 * a static per-type list of fluids. The static initializer creates an empty list for every
 * FluidType before any instance exists, then files the registry's water and lava under their
 * types. Each constructor then files the new fluid under its own type, so getFluidsFromType
 * reflects every FluidBase built so far. The gaseous, metallic and slimy flags are derived from
 * the type at construction, and the chained setters can override them afterwards.
 */
package com.brisania.yac.library.fluids;

import com.brisania.yac.library.materials.Material;
import com.brisania.yac.library.materials.MaterialType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;

public class FluidBase extends Fluid {

    /**
     * Shared by all instances; getFluidsFromType returns these mutable lists directly, so callers
     * see later additions.
     */
    private static final HashMap<FluidType, List<Fluid>> fluidsByType;

    static {
        fluidsByType = new HashMap<>();

        // Prefilling every type means addToType and getFluidsFromType never meet a missing key for
        // any FluidType constant.
        for (FluidType type : FluidType.values()) {
            if (!fluidsByType.containsKey(type)) {
                fluidsByType.put(type, new ArrayList<>());
            }
        }

        addToType(FluidRegistry.WATER, FluidType.WATER);
        addToType(FluidRegistry.LAVA, FluidType.LAVA);
    }

    protected FluidType type;
    protected FluidRarity fluidRarity;

    protected boolean isMetallic;
    protected boolean isSlimy;

    protected final int color;

    /**
     * Uses the type's own still and flow textures; with CUSTOM these are yac:fluids/custom_still
     * and yac:fluids/custom_flow.
     */
    public FluidBase(String name, int color, FluidType type) {
        this(name, color, type.getStill(), type.getFlow(), type);
    }

    /**
     * Explicitly given textures are always tagged CUSTOM, so the gas, metal and slime flags all
     * start false.
     */
    public FluidBase(String name, int color, ResourceLocation still, ResourceLocation flow) {
        this(name, color, still, flow, FluidType.CUSTOM);
    }

    public FluidBase(String name, int color, ResourceLocation still, ResourceLocation flow, FluidType type) {
        super(name, still, flow);

        this.type = type;

        // Colors without an alpha channel are made fully opaque
        if ((color >> 24 & 255) == 0) {
            // Example: 0x3366CC has alpha byte 0 and becomes 0xFF3366CC, while 0x803366CC keeps
            // its partial alpha.
            color |= 255 << 24;
        }
        this.color = color;

        // At most one of these three can be true at construction, since each compares against a
        // different type.
        this.setGaseous(type == FluidType.GAS);
        this.setMetallic(type == FluidType.METAL);
        this.setSlimy(type == FluidType.SLIME);

        // Every constructed instance is added here, whether or not it is registered anywhere else.
        addToType(this, type);
    }

    /**
     * Stores both the Forge rarity from toEnumRarity and the library rarity; getFluidRarity stays
     * null until this is called.
     */
    public FluidBase setRarity(FluidRarity rarity) {
        this.setRarity(rarity.toEnumRarity());
        this.fluidRarity = rarity;
        return this;
    }

    public FluidBase setMetallic(boolean isMetallic) {
        this.isMetallic = isMetallic;
        return this;
    }

    public FluidBase setSlimy(boolean isSlimy) {
        this.isSlimy = isSlimy;
        return this;
    }

    /**
     * Returns false while no block is attached. Otherwise it asks the library Material equivalent
     * of the block's state, and falls back to an identity comparison with Material.WATER when
     * Material.getEquivalent finds none.
     */
    public boolean doesVaporize(FluidStack fluidStack) {
        if (block == null)
            return false;

        Material mat = Material.getEquivalent(block.func_176223_P().func_185904_a());

        if (mat == null) {
            return block.func_176223_P().func_185904_a() == Material.WATER;
        } else {
            return mat.doesVaporize();
        }
    }

    /**
     * Mirrors doesVaporize, with Material.LAVA as the fallback comparison.
     */
    public boolean doesSolidify(FluidStack fluidStack) {
        if (block == null)
            return false;

        Material mat = Material.getEquivalent(block.func_176223_P().func_185904_a());

        if (mat == null) {
            return block.func_176223_P().func_185904_a() == Material.LAVA;
        } else {
            return mat.doesSolidify();
        }
    }

    public FluidRarity getFluidRarity() {
        return fluidRarity;
    }

    public FluidType getType() {
        return type;
    }

    public ItemStack getBucket() {
        // The bucket holds MaterialType.BUCKET's amount of this fluid.
        return FluidUtil.getFilledBucket(new FluidStack(this, MaterialType.BUCKET.getAmount()));
    }

    public int getColor() {
        return this.color;
    }

    /**
     * Skips fluids already in the list (by equals), so repeated registration of an equal fluid
     * never lists it twice.
     */
    private static void addToType(Fluid fluid, FluidType type) {
        if (fluidsByType.get(type).contains(fluid)) return;
        fluidsByType.get(type).add(fluid);
    }

    public static List<Fluid> getFluidsFromType(FluidType type) {
        return fluidsByType.get(type);
    }

}
