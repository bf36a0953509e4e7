package com.brisania.yac.library.gamerules.rules;

/**
 * Base class used to prevent event related to griefing (explosions of tnt or creepers, creatures breaking blocks, etc)
 */
public class GriefGameRule extends GameRule<Boolean> {

    public GriefGameRule(String name, Boolean def, RuleType type) {
        super(name, def, type);
    }
}
