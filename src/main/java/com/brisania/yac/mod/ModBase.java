package com.brisania.yac.mod;

import com.brisania.yac.mod.configuration.ConfigManager;
import com.brisania.yac.mod.configuration.ConfigVersion;
import com.brisania.yac.mod.references.ModReference;
import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.mod.registration.events.YACRegistryEvent;
import com.brisania.yac.mod.registration.registries.IRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.commons.lang3.tuple.Pair;

/**
 * The core implementation of the YAC system. You need to create a child of this class and add it to your main mod file for YAC.
 *
 */
public abstract class ModBase {
    
    public ModReference reference;
    public ConfigManager configManager;

    static {
        // Enable the universal bucket
        FluidRegistry.enableUniversalBucket();
    }
    
    public ModBase() {
        constructMod();
    }
    
    /**
     * Constructs the mod using annotations and reflections to generate the needed values.
     */
    private void constructMod() {
        // Read the mod annotations
        Mod modInfo = this.getClass().getAnnotation(Mod.class);
        ConfigVersion configVersion = this.getClass().getAnnotation(ConfigVersion.class);
        
        if (modInfo != null) {
            List<Pair<String, Object>> extraProperties = new ArrayList<Pair<String, Object>>();
            
            for (Mod.CustomProperty property : modInfo.customProperties()) {
                extraProperties.add(Pair.of(property.k(), property.v()));
            }
            
            // The others will be on the custom properties
            extraProperties.add(Pair.of("clientOnly", modInfo.clientSideOnly()));
            extraProperties.add(Pair.of("serverOnly", modInfo.serverSideOnly()));
            
            int cfgVersion = configVersion != null ? configVersion.version() : 1;
            
            reference = new ModReference(modInfo.modid(), modInfo.name(), modInfo.version(), cfgVersion, extraProperties);
        }

        // Register to the mod manager and register event handler
        ModManager.register(this);
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    public void preInitialize(FMLPreInitializationEvent event) {
        ModManager.setActiveMod(this);
        
        // Configs phase
        configsPhase();

        // Run initializers (pre)
        for (BaseInitializer initializer : ModManager.getInitializers()) {
            initializer.preInitialize(event);
        }
    }
    
    public void initialize(FMLInitializationEvent event) {
        ModManager.setActiveMod(this);

        // Run initializers
        for (BaseInitializer initializer : ModManager.getInitializers()) {
            initializer.initialize(event);
        }
    }
    
    public void postInitialize(FMLPostInitializationEvent event) {
        ModManager.setActiveMod(this);
        
        for (BaseInitializer initializer : ModManager.getInitializers()) {
            initializer.postInitialize(event);
        }        
    }

    /**
     * Registers all the initializers.
     * 
     * @param event Register event for the initializers
     */
    public abstract void registerInitializers(InitializerRegistrationEvent event);
    
    /**
     * Handles the initializer phase. <br>
     * When this method is called the active mod is switched to this instance and can start registering initializers.
     * 
     * @param event Initializer registration event
     */
    @SubscribeEvent
    public final void initializersPhase(InitializerRegistrationEvent event) {
        ModManager.setActiveMod(this);
        
        // The core of the YAC system is the config, so the config manager is registered first
        configManager = ModManager.addInitializer(ConfigManager.class);
        
        // Register the mod initializers
        registerInitializers(event);
    }

    /**
     * Handles the configurations phase.
     */
    public final void configsPhase() {
        ModManager.setActiveMod(this);

        // Config the initializers first because the main mod needs to override them if needed
        for (BaseInitializer initializer : ModManager.getInitializers()) {
            initializer.registerConfigs(configManager);
        }

        // Now the main mod can override them
        registerConfigs();
    }

    public void registerConfigs() {}
    
    /**
     * Registers the new registries this mod needs. <br>
     * {@link ModManager#addRegistry(net.minecraftforge.fml.common.LoaderState, IRegistry)}
     * 
     * @param event The register registry event
     */
    public void registerRegistries(YACRegistryEvent.NewRegistry event) {}
    
    @SubscribeEvent
    public final void registriesRegisterPhase(YACRegistryEvent.NewRegistry event) {
        ModManager.setActiveMod(this);

        // Register the mod specific registries
        registerRegistries(event);
    }

    /**
     * Handles the {@link IRegistry}'s registration process
     * 
     * @param event The event used to handle registry events
     */
    @SubscribeEvent
    public final void otherRegistriesPhase(RegistryEvent.Register event) {
        ModManager.setActiveMod(this);

        // Generic type registry
        for (BaseInitializer initializer : ModManager.getInitializers()) {
            initializer.runRegistry(event.getRegistry());
        }

        List<IRegistry> registries = new ArrayList<IRegistry>();

        if (isValidRegistry(event.getRegistry().getRegistrySuperType())) {
            registries.addAll(ModManager.getRegistries(event.getRegistry().getRegistrySuperType()));
        }

        // Registry specific
        for (IRegistry registry : registries) {
            for (BaseInitializer initializer : ModManager.getInitializers()) {
                initializer.runRegistry(registry);
            }
        }
    }

    @SubscribeEvent
    public final void otherRegistriesPhase(YACRegistryEvent.Register event) {
        ModManager.setActiveMod(this);
        
        // Generic type registry
        for (BaseInitializer initializer : ModManager.getInitializers()) {
            initializer.runRegistry(event.getRegistry());
        }
        
        List<IRegistry> registries = new ArrayList<IRegistry>();

        if (isValidRegistry(event.getSuperType())) {
            registries.addAll(ModManager.getRegistries(event.getSuperType()));
        }
        
        // Registry specific
        for (IRegistry registry : registries) {
            for (BaseInitializer initializer : ModManager.getInitializers()) {
                initializer.runRegistry(registry);
            }
        }
    }
    
    /**
     * Determines if there are any registries that match the registry type.
     * 
     * @param clazz Type of the registry
     * 
     * @return true if there are matching registries, false otherwise
     */
    private boolean isValidRegistry(Class<?> clazz) {
        if (ModManager.getRegistries(clazz).size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
