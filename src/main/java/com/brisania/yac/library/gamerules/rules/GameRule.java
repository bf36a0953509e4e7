/*
 * Holds a named game rule with a typed default, a current value and a category, and pulls the
 * current value from the world's GameRules through setOrReset. The GameRules value type comes from
 * the default's runtime class, and setOrReset uses that same check to choose how to convert what
 * it reads. apply here never vetoes anything; subclasses override it to decide whether an entity's
 * action should be stopped.
 */
package com.brisania.yac.library.gamerules.rules;

import com.brisania.yac.library.gamerules.GameRulesManager;

import net.minecraft.entity.Entity;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * This class represents a game rule that can both be used to stop an event from happening, and to just store a value in a game rule
 *
 * @param <V> Type of value the rule should store
 */
public class GameRule<V> implements IGameRule {

    private String name;
    /**
     * Stays null until setValue or a setOrReset call with a matching name.
     */
    private V value;
    private RuleType type;
    private final V defaultValue;

    public GameRule(String name, V defaultValue, RuleType type) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public void setValue(V value) {
        this.value = value;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public V getDefault() {
        return defaultValue;
    }

    @Override
    public GameRules.ValueType getValueType() {
        // A null default falls through to ANY_VALUE.
        if(defaultValue instanceof Boolean) {
            return GameRules.ValueType.BOOLEAN_VALUE;
        } else if(defaultValue instanceof Integer) {
            return GameRules.ValueType.NUMERICAL_VALUE;
        } else {
            return GameRules.ValueType.ANY_VALUE;
        }
    }

    @Override
    public RuleType getType() {
        return this.type;
    }

    @Override
    public <E extends Entity> boolean apply(World world, E entity) {
        return false;
    }

    @Override
    public void setOrReset(String name, GameRules worldRules) {
        // A call naming another rule leaves this one unchanged.
        if(!this.name.equals(name))
            return;

        if(this.getValueType() == GameRules.ValueType.BOOLEAN_VALUE) {
            this.value = (V) Boolean.valueOf(worldRules.func_82766_b(name));
        }
        if(this.getValueType() == GameRules.ValueType.NUMERICAL_VALUE) {
            this.value = (V) Integer.valueOf(worldRules.func_180263_c(name));
        }
        if(this.getValueType() == GameRules.ValueType.ANY_VALUE) {
            // Example: a Float default gives ANY_VALUE, so only this branch runs; a default of any
            // other class, or null, leaves the value as it was.
            if(defaultValue instanceof Float) {
                this.value = (V) Float.valueOf(worldRules.func_82767_a(name));
            }
            if(defaultValue instanceof Double) {
                this.value = (V) Double.valueOf(worldRules.func_82767_a(name));
            }
            if(defaultValue instanceof Long) {
                this.value = (V) Long.valueOf(worldRules.func_82767_a(name));
            }
            if(defaultValue instanceof String) {
                this.value = (V) String.valueOf(worldRules.func_82767_a(name));
            }
        }
    }

    /**
     * Registers under the given type, which need not match the type passed to the constructor, and
     * returns this for chaining.
     */
    public GameRule<V> addToType(RuleType type) {
        GameRulesManager.addRuleToType(type, this);
        return this;
    }

    public enum RuleType {
        CONSTRUCTING,
        EXPLOSION,
        SPAWNING,
        CUSTOM
    }

}
