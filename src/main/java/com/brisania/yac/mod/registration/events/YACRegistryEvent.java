/*
 * Events for the registry system. Register carries one registry instance as a generic event keyed
 * by that registry's runtime class. NewRegistry lets listeners hand new registries to ModManager
 * together with a loader state.
 */
package com.brisania.yac.mod.registration.events;

import com.brisania.yac.mod.ModManager;
import com.brisania.yac.mod.registration.registries.IRegistry;

import net.minecraftforge.fml.common.LoaderState;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.fml.common.eventhandler.IContextSetter;

public class YACRegistryEvent<R extends IRegistry> extends GenericEvent<R> implements IContextSetter {

    private Class<R> superType;

    protected YACRegistryEvent(Class<R> type) {
        super(type);
        this.superType = type;
    }

    public Class<R> getSuperType() {
        return this.superType;
    }

    public static class Register<R extends IRegistry> extends YACRegistryEvent<R> {
        private R registry;

        public Register(R registry) {
            // getClass gives the concrete class, so the generic type is, for example,
            // OreDictionaryRegistry rather than IRegistry; a null registry throws
            // NullPointerException here.
            super((Class<R>) registry.getClass());
            this.registry = registry;
        }

        public R getRegistry() {
            return this.registry;
        }
    }

    public static class NewRegistry extends Event {

        public void add(LoaderState state, IRegistry registry) {
            ModManager.addRegistry(state, registry);
        }
    }

}
