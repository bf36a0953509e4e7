/*
 * Sends each registry object given to registerOthers to one of seven hook methods, chosen by the
 * registry's runtime type. Every hook is empty, so a subclass overrides only the hooks for the
 * Tinkers' Construct content it adds and fills the registry it receives. A registry of any other
 * type goes on to BaseInitializer's own registerOthers.
 */
package com.brisania.yac.plugins.tconstruct;

import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.plugins.tconstruct.registries.AlloyRegistry;
import com.brisania.yac.plugins.tconstruct.registries.CastingRegistry;
import com.brisania.yac.plugins.tconstruct.registries.EntityMeltingRegistry;
import com.brisania.yac.plugins.tconstruct.registries.MaterialRegistry;
import com.brisania.yac.plugins.tconstruct.registries.MeltingRegistry;
import com.brisania.yac.plugins.tconstruct.registries.ToolPartRegistry;
import com.brisania.yac.plugins.tconstruct.registries.ToolRegistry;

public class TinkerInitializer extends BaseInitializer {
    /**
     * Each hook does nothing by default. Override it to call register on the registry that is
     * passed in.
     */
    public void registerCasting(CastingRegistry registry) {
    }

    public void registerMelting(MeltingRegistry registry) {
    }

    public void registerEntityMelting(EntityMeltingRegistry registry) {

    }

    public void registerMaterials(MaterialRegistry registry) {
    }

    public void registerToolParts(ToolPartRegistry registry) {

    }

    public void registerTools(ToolRegistry registry) {

    }

    public void registerAlloys(AlloyRegistry registry) {
    }

    @Override
    public <R> void registerOthers(R registry) {
        // The instanceof checks run in order and stop at the first match, so each call runs at
        // most one hook.
        if (registry instanceof CastingRegistry) {
            registerCasting((CastingRegistry) registry);
        }
        else if (registry instanceof MeltingRegistry) {
            registerMelting((MeltingRegistry) registry);
        }
        else if (registry instanceof EntityMeltingRegistry) {
            registerEntityMelting((EntityMeltingRegistry) registry);
        }
        else if (registry instanceof MaterialRegistry) {
            registerMaterials((MaterialRegistry) registry);
        }
        else if (registry instanceof ToolPartRegistry) {
            registerToolParts((ToolPartRegistry) registry);
        }
        else if (registry instanceof ToolRegistry) {
            registerTools((ToolRegistry) registry);
        }
        else if (registry instanceof AlloyRegistry) {
            registerAlloys((AlloyRegistry) registry);
        }
        else {
            // This passes unmatched registries to the parent so the types that BaseInitializer
            // handles still reach it. Without this call, those registries would get no
            // registrations here.
            super.registerOthers(registry);
        }
    }
}
