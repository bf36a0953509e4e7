/*
 * Enumerates fluid categories, each with an ID, a still and a flowing texture location, and a
 * library Material; FluidBase takes its default textures and its gas, metal and slime flags from
 * it. WATER and LAVA point at the vanilla textures, and every other constant at
 * yac:fluids/<id>_still and yac:fluids/<id>_flow. Both lookups fall back to CUSTOM for unmatched
 * input.
 */
package com.brisania.yac.library.fluids;

import com.brisania.yac.library.materials.Material;

import net.minecraft.util.ResourceLocation;

public enum FluidType {

    WATER("water", new ResourceLocation("minecraft", "blocks/water_still"), new ResourceLocation("minecraft", "blocks/water_flow"), Material.WATER),
    LAVA("lava", new ResourceLocation("minecraft", "blocks/lava_still"), new ResourceLocation("minecraft", "blocks/lava_flow"), Material.LAVA),
    METAL("metal", Material.FLUID_METAL),
    LIQUID("liquid", Material.FLUID_LIQUID),
    GAS("gas", Material.FLUID_GAS),
    SLIME("slime", Material.FLUID_SLIME),
    CUSTOM("custom", null);

    private String ID;
    private ResourceLocation still, flow;
    private Material material;

    FluidType(String ID, ResourceLocation still, ResourceLocation flow, Material material) {
        this.ID = ID;
        this.still = still;
        this.flow = flow;
        this.material = material;
    }

    FluidType(String ID, String still, String flow, Material material) {
        this.ID = ID;
        // Each %s in the pattern is replaced by the ID before the yac-domain location is built.
        this.still = new ResourceLocation("yac", still.replace("%s", ID));
        this.flow = new ResourceLocation("yac", flow.replace("%s", ID));
        this.material = material;
    }

    FluidType(String ID, Material material) {
        this.ID = ID;
        // Example: METAL yields yac:fluids/metal_still and yac:fluids/metal_flow.
        this.still = new ResourceLocation("yac", "fluids/%s_still".replace("%s", ID));
        this.flow = new ResourceLocation("yac", "fluids/%s_flow".replace("%s", ID));
        this.material = material;
    }

    public String getID() {
        return ID;
    }

    public ResourceLocation getStill() {
        return still;
    }

    public ResourceLocation getFlow() {
        return flow;
    }

    public Material getMaterial() {
        return this.material;
    }

    public static FluidType getByID(String ID) {
        for (FluidType type : values()) {
            // Matches the lowercase ID exactly: "gas" finds GAS, but "Gas" gives CUSTOM.
            if (type.getID().equals(ID)) return type;
        }

        return CUSTOM;
    }

    public static FluidType getByName(String name) {
        try {
            // Matches constant names case-insensitively through toUpperCase; a null name throws
            // instead of returning CUSTOM.
            return valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return CUSTOM;
        }
    }

}
