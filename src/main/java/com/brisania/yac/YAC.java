/*
 * Acts as YAC's own mod class. It registers WorldManager as its initializer, and in each Forge
 * stage it first runs ModManager's registries for that stage and only then calls its own ModBase
 * stage method. Pre-initialization has the most steps: it fills the flags in References.Mods, sets
 * up the registries, then runs the construct registries and the pre registries, in that order.
 */
package com.brisania.yac;

import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.ModManager;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.world.WorldManager;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod itself. It is a {@link ModBase} like the mods built on it, and it runs the YAC registries for all of them.
 */
@Mod(modid = "yac", name = "YAC", version = "1.0.0")
public class YAC extends ModBase {

    @Override
    public void registerInitializers(InitializerRegistrationEvent event) {
        event.register(WorldManager.class);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Comes first so the dependency flags are set before any registry runs.
        ModManager.populateDependencyHandler(References.Mods.class);
        ModManager.setupModRegistries();
        ModManager.runConstructRegistries();
        ModManager.runPreRegistries();
        preInitialize(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ModManager.runRegistries();
        initialize(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        ModManager.runPostRegistries();
        postInitialize(event);
    }
}
