/*
 * Forwards game rules to GameRulesManager, logging and skipping any rule it already reports as
 * registered; a by-name check is also offered.
 */
package com.brisania.yac.mod.registration.registries;

import com.brisania.yac.library.gamerules.GameRulesManager;
import com.brisania.yac.library.gamerules.rules.IGameRule;
import com.brisania.yac.utils.ModLogger;

public class GameRuleRegistry extends YACRegistry<GameRulesManager, IGameRule>{

    public GameRuleRegistry() {
        super(null);
    }

    @Override
    public <T extends IGameRule> T register(T gameRule) {
        // A duplicate is returned unchanged, so callers can always use the returned rule whether
        // or not it was newly added.
        if(isRegistered(gameRule)) {
            ModLogger.info("The game rule with name '{}' is already registered. Ignoring and returning the same game rule.", gameRule.getName());
            return gameRule;
        }

        GameRulesManager.register(gameRule);
        return gameRule;
    }

    @Override
    public boolean isRegistered(IGameRule gameRule) {
        return GameRulesManager.isRegistered(gameRule);
    }

    public boolean isRegistered(String name){
        return GameRulesManager.isRegistered(name);
    }
}
