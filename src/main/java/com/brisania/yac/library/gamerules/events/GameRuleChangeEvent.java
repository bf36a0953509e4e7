/*
 * Forge event that carries a game rule, a new value for it and a world; because it is cancelable,
 * handlers can veto whatever posts it.
 */
package com.brisania.yac.library.gamerules.events;

import com.brisania.yac.library.gamerules.rules.IGameRule;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class GameRuleChangeEvent<G extends IGameRule, V> extends Event {
    /**
     * Set once by the constructor; there are no setters.
     */
    private G gameRule;
    private V newValue;
    private World world;

    public GameRuleChangeEvent(G gameRule, V newValue, World world) {
        this.gameRule = gameRule;
        this.newValue = newValue;
        this.world = world;
    }

    public G getGameRule() {
        return gameRule;
    }

    public V getNewValue() {
        return newValue;
    }

    public World getWorld() {
        return world;
    }

}
