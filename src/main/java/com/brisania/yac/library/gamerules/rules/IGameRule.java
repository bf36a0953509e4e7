/*
 * Contract for rules: name, default and current value, GameRules value type, category, a
 * per-entity check and syncing from the world's GameRules.
 */
package com.brisania.yac.library.gamerules.rules;

import net.minecraft.entity.Entity;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public interface IGameRule {

    String getName();

    <V> V getDefault();

    <V> V getValue();

    GameRules.ValueType getValueType();

    GameRule.RuleType getType();

    <E extends Entity> boolean apply(World world, E entity);

    void setOrReset(String name, GameRules gameRules);

}
