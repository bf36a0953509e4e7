package com.brisania.yac.mod;

import com.brisania.yac.References;
import com.brisania.yac.library.fluiddict.FluidDictionary;
import com.brisania.yac.library.gamerules.GameRulesManager;
import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.mod.registration.Initializer;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.mod.registration.events.YACRegistryEvent;
import com.brisania.yac.mod.registration.registries.BiomeDictionaryRegistry;
import com.brisania.yac.mod.registration.registries.CaptureItemRegistry;
import com.brisania.yac.mod.registration.registries.FluidDictionaryRegistry;
import com.brisania.yac.mod.registration.registries.FluidRegistry;
import com.brisania.yac.mod.registration.registries.GameRuleRegistry;
import com.brisania.yac.mod.registration.registries.IRegistry;
import com.brisania.yac.mod.registration.registries.OreDictionaryRegistry;
import com.brisania.yac.plugins.tconstruct.registries.AlloyRegistry;
import com.brisania.yac.plugins.tconstruct.registries.CastingRegistry;
import com.brisania.yac.plugins.tconstruct.registries.EntityMeltingRegistry;
import com.brisania.yac.plugins.tconstruct.registries.MaterialRegistry;
import com.brisania.yac.plugins.tconstruct.registries.MeltingRegistry;
import com.brisania.yac.plugins.tconstruct.registries.ToolPartRegistry;
import com.brisania.yac.plugins.tconstruct.registries.ToolRegistry;
import com.brisania.yac.utils.ModLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.LoaderState;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Mod manager used to keep an eye on the mod data handling stuff.
 * 
 */
public class ModManager {
    
    private static final HashMap<LoaderState, List<IRegistry>> STATE_REGISTRIES;
    private static final HashMap<Class<?>, List<IRegistry>> ORDERED_REGISTRIES;
    private static final List<ModBase> modsWithCore = new ArrayList<ModBase>();
    private static final HashMap<ModBase, List<Pair<String, BaseInitializer>>> initializers;
    private static ModBase activeMod;

    static {
        STATE_REGISTRIES = new HashMap<LoaderState, List<IRegistry>>();
        ORDERED_REGISTRIES = new HashMap<Class<?>, List<IRegistry>>();
        initializers = new HashMap<ModBase, List<Pair<String, BaseInitializer>>>();

        // First of all setup game rules manager and
        // fluid dictionary
        new GameRulesManager();
        new FluidDictionary();

        // Now register the default registries
        addRegistry(LoaderState.PREINITIALIZATION, new FluidRegistry());
        addRegistry(LoaderState.POSTINITIALIZATION, new GameRuleRegistry());

        // Item registries
        addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new FluidDictionaryRegistry());
        addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new OreDictionaryRegistry());
        addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new CaptureItemRegistry());
        addRegistry(ForgeRegistries.BIOMES.getRegistrySuperType(), new BiomeDictionaryRegistry());
    }

    /**
     * Sets up the mod specific registries here.
     */
    public static void setupModRegistries() {
        if (!Loader.instance().activeModContainer().getModId().equals("yac")) return;

        // Add the required registries if the mod is loaded
        if (References.Mods.TCONSTRUCT) {
            addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new MeltingRegistry());
            addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new EntityMeltingRegistry());
            addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new AlloyRegistry());
            addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new CastingRegistry());
            addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new MaterialRegistry());
            addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new ToolPartRegistry());
            addRegistry(ForgeRegistries.ITEMS.getRegistrySuperType(), new ToolRegistry());
        }
    }
    
    /**
     * Registers a new mod instance to the ModManager. <br>
     * 
     * Remember to call {@link ModManager#setActiveMod(ModBase)} when the mod instance if found or created.
     * 
     * @param modInstance - Instance of the mod, extending ModBase
     */
    public static void register(ModBase modInstance) {
        modsWithCore.add(modInstance);
    }
    
    /*
     *      REGISTRY BLOCK
     */
    
    /**
     * Adds a new registry to be run at the given loader state.
     * 
     * @param state The loader state the registry belongs to
     * @param registry The {@link IRegistry} instance to add
     */
    public static void addRegistry(LoaderState state, IRegistry registry) {
        if (!STATE_REGISTRIES.containsKey(state)) {
            STATE_REGISTRIES.put(state, new ArrayList<IRegistry>());
        }
        
        STATE_REGISTRIES.get(state).add(registry);
    }
    
    /**
     * Adds a new registry to the system. Registries will be run on the order they have been added.
     * 
     * @param clazz The class reference for the type of each registry (e.g. fluid:IRegistry<Fluid>)
     * @param registry The {@link IRegistry} instance to add
     */
    public static void addRegistry(Class<?> clazz, IRegistry registry) {
        if (!ORDERED_REGISTRIES.containsKey(clazz)) {
            ORDERED_REGISTRIES.put(clazz, new ArrayList<IRegistry>());
        }
        
        ORDERED_REGISTRIES.get(clazz).add(registry);
    }
    
    public static List<IRegistry> getRegistries(LoaderState state) {
        if (!STATE_REGISTRIES.containsKey(state)) {
            return new ArrayList<IRegistry>();
        }
        
        return STATE_REGISTRIES.get(state);
    }

    /**
     * Gets the registries associated with a specific registry type
     * 
     * @param clazz Type of the IRegistry to retrieve
     * 
     * @return A list containing all the IRegistry<clazz>'s available.
     *         If none, it will return an empty list.
     */
    public static List<IRegistry> getRegistries(Class<?> clazz) {
        if (!ORDERED_REGISTRIES.containsKey(clazz)) {
            return new ArrayList<IRegistry>();
        }
        
        return ORDERED_REGISTRIES.get(clazz);
    }
    
    /*
     *      INITIALIZER BLOCK
     */

    /**
     * Creates and adds a new initializer to the initializers' list of the active mod, then sets it up.
     * In case the initializer has any dependencies and the dependencies aren't loaded, the initializer is ignored.
     * In case there is an initializer registered using the same ID, the new one is ignored.
     * 
     * @param initializer Class of the initializer to add
     * 
     * @return the created initializer instance, otherwise null
     */
    public static <T extends BaseInitializer> T addInitializer(Class<T> initializer) {
        return addInitializer(activeMod, initializer);
    }

    public static <T extends BaseInitializer> T addInitializer(ModBase mod, Class<T> initializer) {
        if (!initializers.containsKey(mod)) {
            initializers.put(mod, new ArrayList<Pair<String, BaseInitializer>>());
        }

        // Obtain the information required to register
        Initializer init = initializer.getAnnotation(Initializer.class);

        // Error handle
        if (!init.dependencies().isEmpty()) {
            String[] dependencies = init.dependencies().split(";");

            for (String dependency : dependencies) {
                if (!Loader.isModLoaded(dependency)) {
                    ModLogger.info("Mod dependency with id '{}' not loaded or found. Ignoring initializer '{}'", dependency, init.id());
                    return null;
                }
            }
        }

        if (isInitializerRegistered(mod, init.id())) {
            ModLogger.error("Trying to register an initializer with a already registered ID '{}'. Ignoring initializer and returning null", init.id());
            return null;
        }

        // All validation ok. Create an instance of the initializer instance
        T instance;

        try {
            instance = initializer.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }

        // Add the instance to the initializer list
        initializers.get(mod).add(Pair.of(init.id(), instance));
        
        // Log the registration, with the description if there is one
        if (init.description().isEmpty()) {
            ModLogger.info("Registered '{}' initializer.", init.id());
        } else {
            ModLogger.info("Registered '{}' initializer. With description '{}'", init.id(), init.description());
        }
        
        // Setup the new initializer
        instance.setup();

        // Return the instance
        return instance;
    }

    public static boolean isInitializerRegistered(BaseInitializer initializer) {
        return isInitializerRegistered(activeMod, initializer);
    }

    public static boolean isInitializerRegistered(String initializerID) {
        return isInitializerRegistered(activeMod, initializerID);
    }

    public static boolean isInitializerRegistered(ModBase modInstance, BaseInitializer initializer) {
        return getInitializers(modInstance).contains(initializer);
    }

    public static boolean isInitializerRegistered(ModBase modInstance, String initializerID) {
        if (!initializers.containsKey(modInstance)) return false;

        for (Pair<String, BaseInitializer> init : initializers.get(modInstance)) {
            if (init.getKey().equals(initializerID)) return true;
        }

        return false;
    }

    public static List<BaseInitializer> getInitializers() {
        return getInitializers(activeMod);
    }

    public static List<BaseInitializer> getInitializers(ModBase modInstance) {
        if (!initializers.containsKey(modInstance)) return new ArrayList<BaseInitializer>();

        List<BaseInitializer> inits = new ArrayList<BaseInitializer>();

        for (Pair<String, BaseInitializer> init : initializers.get(modInstance)) {
            inits.add(init.getValue());
        }

        return inits;
    }

    /**
     * Gets a BaseInitializer based on it's registered key
     * 
     * @param initializerID The key used to retrieve the base
     * 
     * @return The found BaseInitializer instance. If there is none found, returns null
     */
    public static BaseInitializer getInitializer(String initializerID) {
        return getInitializer(activeMod, initializerID);
    }

    public static BaseInitializer getInitializer(ModBase modInstance, String initializerID) {
        if (!initializers.containsKey(modInstance)) return null;

        if (!isInitializerRegistered(modInstance, initializerID)) return null;

        for (Pair<String, BaseInitializer> init : initializers.get(modInstance)) {
            if (init.getKey().equals(initializerID)) return init.getValue();
        }

        return null;
    }

    /*
     *      MOD DATA BLOCK
     */
    
    /**
     * Populates the boolean values with true if the mods listed are loaded.
     * */
    public static void populateDependencyHandler(Class<?> clazz) {
        for (Field field : clazz.getFields()) {
            if (field.isAnnotationPresent(ModState.class) && field.getType() == boolean.class && Modifier.isStatic(field.getModifiers())) {
                ModState state = field.getAnnotation(ModState.class);
                
                String[] ids = state.modids().split(";");
                boolean orCondition = state.or();
                
                // If there is only one, readily put it
                if (ids.length == 1) {
                    try {
                        field.setBoolean(null, Loader.isModLoaded(ids[0]));
                    } catch (IllegalArgumentException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                
                boolean loaded = !orCondition;
                
                for (String id : ids) {
                    if (Loader.isModLoaded(id) == orCondition) {
                        loaded = orCondition;
                        break;
                    }
                }
                
                try {
                    field.setBoolean(null, loaded);
                } catch (IllegalArgumentException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /*
     *      MOD SPECIFIC BLOCK
     *      These pieces handle and retrieve or set any data related to mod instances / containers
     */

    /**
     * Changes the YAC mod that is currently in action. This change is important as all registries and initializers will
     * depend upon this one.
     * 
     * @param modInstance new instance to focus on
     */
    public static void setActiveMod(ModBase modInstance) {
        // Verify the mod has been registered
        if (!modsWithCore.contains(modInstance)) return;

        // Register the new mod instance as
        // the active one
        activeMod = modInstance;

        ModLogger.updateLoggerIdentity();
    }

    /**
     * Gets the currently focused YAC mod instance
     * 
     * @return The active mod instance
     */
    public static ModBase getActive() {
        return activeMod;
    }

    public static String getID() {
        return activeMod.reference.ID;
    }

    public static String getName() {
        return activeMod.reference.NAME;
    }

    public static String getVersion() {
        return activeMod.reference.VERSION;
    }

    public static int getConfigVersion() {
        return activeMod.reference.CONFIG_VERSION;
    }

    public static Object getExtra(String ref) {
        return activeMod.reference.get(ref);
    }

    /*
     *              EVENT HANDLERS
     */

    /**
     * Allows the mods to register before the initialization phase registries happen. <br>
     * Post the construction event {@link YACRegistryEvent.NewRegistry}
     */
    public static void runConstructRegistries() {
        if (!Loader.instance().activeModContainer().getModId().equals("yac")) return;

        MinecraftForge.EVENT_BUS.post(new YACRegistryEvent.NewRegistry());
        MinecraftForge.EVENT_BUS.post(new InitializerRegistrationEvent());
    }

    /**
     * Posts a register event for each pre-initialization registry.
     */
    public static void runPreRegistries() {
        if (!Loader.instance().activeModContainer().getModId().equals("yac")) return;

        // Run the pre-init registries
        for (IRegistry registry : getRegistries(LoaderState.PREINITIALIZATION)) {
            MinecraftForge.EVENT_BUS.post(new YACRegistryEvent.Register<>(registry));
        }
    }

    /**
     * Posts a register event for each initialization registry.
     */
    public static void runRegistries() {
        if (!Loader.instance().activeModContainer().getModId().equals("yac")) return;

        // Run the init registries
        for (IRegistry registry : getRegistries(LoaderState.INITIALIZATION)) {
            MinecraftForge.EVENT_BUS.post(new YACRegistryEvent.Register<>(registry));
        }
    }

    /**
     * Posts a register event for each post-initialization registry.
     */
    public static void runPostRegistries() {
        if (!Loader.instance().activeModContainer().getModId().equals("yac")) return;

        // Run the post-init registries
        for (IRegistry registry : getRegistries(LoaderState.POSTINITIALIZATION)) {
            MinecraftForge.EVENT_BUS.post(new YACRegistryEvent.Register<>(registry));
        }
    }
}
