/*
 * Adds Tinkers' Construct materials through TinkerRegistry.addMaterial unless a material with the
 * same identifier is already known. In that case it logs the id and returns the argument without
 * registering it.
 */
package com.brisania.yac.plugins.tconstruct.registries;

import com.brisania.yac.mod.registration.registries.YACRegistry;
import com.brisania.yac.utils.ModLogger;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.materials.Material;

public class MaterialRegistry extends YACRegistry<TinkerRegistry, Material> {
    public MaterialRegistry() {
        super(null);
    }

    @Override
    public <T extends Material> T register(T mat) {
        if (isRegistered(mat)) {
            ModLogger.info("The material with id '{}' is already registered. Ignoring and returning the same material", mat.identifier);
            return mat;
        }

        TinkerRegistry.addMaterial(mat);
        return mat;
    }

    @Override
    public boolean isRegistered(Material mat) {
        // The lookup goes by identifier, not by instance. Material.UNKNOWN means the id is free,
        // so a different object with a taken id counts as registered.
        return TinkerRegistry.getMaterial(mat.identifier) != Material.UNKNOWN;
    }
}
