/*
 * Pairs the four vanilla rarities with two extra ones that EnumHelper adds to EnumRarity, with
 * white text, when this enum loads. fromEnumRarity matches on the stored rarity name and falls
 * back to COMMON.
 */
package com.brisania.yac.library.fluids;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;

public enum FluidRarity {

    COMMON(EnumRarity.COMMON),
    UNCOMMON(EnumRarity.UNCOMMON),
    RARE(EnumRarity.RARE),
    EPIC(EnumRarity.EPIC),
    ANCIENT("Ancient"),
    PRIMAL("Primal");

    public final String rarityName;
    private EnumRarity eRarity;

    FluidRarity(String name) {
        this.rarityName = name;
        // Added under the constant's name (ANCIENT or PRIMAL), with the given name as the rarity's
        // name.
        this.eRarity = EnumHelper.addRarity(this.toString(), TextFormatting.WHITE, name);
    }

    FluidRarity(EnumRarity eRarity) {
        this.rarityName = eRarity.field_77934_f;
        this.eRarity = eRarity;
    }

    public EnumRarity toEnumRarity() {
        return this.eRarity;
    }

    public static FluidRarity fromEnumRarity(EnumRarity eRarity) {
        for (FluidRarity rarity : values()) {
            // Compares names, not instances, so any EnumRarity sharing one of these names maps
            // back here.
            if (rarity.rarityName.equals(eRarity.field_77934_f)) return rarity;
        }

        return COMMON;
    }

}
