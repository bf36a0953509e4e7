/*
 * Registers ToolCore tools with TinkerRegistry only if they are not already in its tool list. On a
 * duplicate, it logs the tool's simple class name. Either way it returns the argument.
 */
package com.brisania.yac.plugins.tconstruct.registries;

import com.brisania.yac.mod.registration.registries.YACRegistry;
import com.brisania.yac.utils.ModLogger;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.tools.ToolCore;

public class ToolRegistry extends YACRegistry<TinkerRegistry, ToolCore> {

    public ToolRegistry() {
        super(null);
    }

    @Override
    public <T extends ToolCore> T register(T tool) {
        if (isRegistered(tool)) {
            ModLogger.info("The tool of class '{}' is already registered. Ignoring and returning the same tool", tool.getClass().getSimpleName());
            return tool;
        }
        // Only reached for tools not yet listed, so each equal tool is registered at most once
        // through this class.
        TinkerRegistry.registerTool(tool);
        return tool;
    }

    @Override
    public boolean isRegistered(ToolCore tool) {
        // The check uses contains on the tool list, so it depends on ToolCore's equality.
        return TinkerRegistry.getTools().contains(tool);
    }
}
