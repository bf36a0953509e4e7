// Stand-in for Forge's Loader: loads the given mod classes and runs the game's start
// (construction, pre-init, the registry, model and color events, init, post-init, load complete).
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Bootstrap;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    private final List<ModContainer> mods = new ArrayList<>();
    private final List<Class<?>> modClasses = new ArrayList<>();
    private ModContainer active;

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modid) {
        for (ModContainer mod : INSTANCE.mods) {
            if (mod.getModId().equals(modid)) return true;
        }
        return false;
    }

    public ModContainer activeModContainer() {
        return active;
    }

    public void setActiveModContainer(ModContainer container) {
        active = container;
    }

    /** Every class found in the packages of the loaded mods. */
    public List<Class<?>> getModClasses() {
        return modClasses;
    }

    /** Loads the mods in the order given and runs the game's start up to load complete. */
    public void loadMods(File gameDir, Class<?>... classes) throws Exception {
        Bootstrap.func_151354_b();
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();

        // Mods run in the order given and their dependencies are never read, whereas Forge sorts
        // mods by them.
        for (Class<?> modClass : classes) {
            mods.add(new ModContainer(modClass));
        }
        for (ModContainer mod : mods) {
            active = mod;
            // Only the class is instantiated: no FMLConstructionEvent reaches the mod's handlers,
            // as it does in Forge.
            mod.construct();
        }
        I18n.load(mods.stream().map(ModContainer::getModId).collect(Collectors.toList()));

        Set<Class<?>> subscribers = new HashSet<>();
        for (ModContainer mod : mods) {
            active = mod;
            // Only the mod class's package and the packages below it are scanned, whereas Forge's
            // discovery covers the whole jar or directory.
            for (Class<?> type : scan(mod.getModClass())) {
                modClasses.add(type);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // No side is checked, whereas Forge skips subscribers not meant for the running
                // side.
                if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(mod.getModId()))
                        && subscribers.add(type)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
                injectCapabilities(type);
            }
        }

        for (ModContainer mod : mods) {
            dispatch(mod, new FMLPreInitializationEvent(new File(configDir, mod.getModId() + ".cfg")));
        }
        active = null;
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(registry));
        }
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        BlockColors blockColors = new BlockColors();
        MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Block(blockColors));
        MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(new ItemColors(), blockColors));
        for (ModContainer mod : mods) {
            dispatch(mod, new FMLInitializationEvent());
        }
        for (ModContainer mod : mods) {
            dispatch(mod, new FMLPostInitializationEvent());
        }
        for (ModContainer mod : mods) {
            dispatch(mod, new FMLLoadCompleteEvent());
        }
        active = null;
    }

    private void dispatch(ModContainer mod, Object event) throws ReflectiveOperationException {
        active = mod;
        mod.dispatch(event);
    }

    private static void injectCapabilities(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
            if (inject != null && Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, CapabilityManager.INSTANCE.get(inject.value()));
            }
        }
    }

    /** The classes in the package of a mod class and below it, in the directory or jar that holds it. */
    private static List<Class<?>> scan(Class<?> modClass) throws Exception {
        URI location = modClass.getProtectionDomain().getCodeSource().getLocation().toURI();
        Path base = Paths.get(location);
        FileSystem jar = Files.isDirectory(base) ? null : FileSystems.newFileSystem(base, (ClassLoader) null);
        Path root = jar == null ? base : jar.getPath("/");
        Path dir = root.resolve(modClass.getPackage().getName().replace('.', '/'));
        List<Class<?>> found = new ArrayList<>();

        try (Stream<Path> files = Files.walk(dir)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                found.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
            }
        } finally {
            if (jar != null) jar.close();
        }
        return found;
    }
}
