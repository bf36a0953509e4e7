/*
 * Base for all registries: it holds an optional backing registry object and declares register and
 * isRegistered, and registerAll calls register once per argument.
 */
package com.brisania.yac.mod.registration.registries;

public abstract class YACRegistry<R, V> implements IRegistry {

    private R registry;

    public YACRegistry(R registry) {
        this.registry = registry;
    }

    public abstract <T extends V> T register(T value);

    /**
     * The values returned by register are discarded.
     */
    public <T extends V> void registerAll(T... objects) {
        for (T object : objects) {
            register(object);
        }
    }

    public abstract boolean isRegistered(V value);

    public R getRegistry() {
        return this.registry;
    }
}
