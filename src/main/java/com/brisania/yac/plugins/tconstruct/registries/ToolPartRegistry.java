/*
 * Registers tool parts with TinkerRegistry unless the part is already in its tool part list. A
 * duplicate is logged and handed back unchanged, so callers always get their own argument back.
 */
package com.brisania.yac.plugins.tconstruct.registries;

import com.brisania.yac.mod.registration.registries.YACRegistry;
import com.brisania.yac.utils.ModLogger;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.materials.Material;
import slimeknights.tconstruct.library.tools.IToolPart;

public class ToolPartRegistry extends YACRegistry<TinkerRegistry, IToolPart> {
    public ToolPartRegistry() {
        super(null);
    }

    @Override
    public <T extends IToolPart> T register(T part) {
        if (isRegistered(part)) {
            // The name in the log comes from a stack of the part built with Material.UNKNOWN.
            // Every occurrence of "Unknown" is removed from the string returned by func_82833_r.
            ModLogger.info("The part '{}' is already registered. Ignoring and returning the same part", part.getItemstackWithMaterial(Material.UNKNOWN).func_82833_r().replaceAll("Unknown", ""));
            return part;
        }

        TinkerRegistry.registerToolPart(part);
        return part;
    }

    @Override
    public boolean isRegistered(IToolPart part) {
        // Membership is a contains check on TinkerRegistry's tool part list.
        return TinkerRegistry.getToolParts().contains(part);
    }
}
