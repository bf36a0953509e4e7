package com.brisania.yac;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Loader;

/**
 * Starts the game as its launcher does, for the tests: once a test class, since the game keeps its state in statics.
 */
public final class Game {

    public static File start(Class<?>... mods) throws Exception {
        return start(Files.createTempDirectory("yac-game").toFile(), mods);
    }

    /** Starts in a game directory prepared beforehand, such as one holding a config file. */
    public static File start(File gameDir, Class<?>... mods) throws Exception {
        Loader.instance().loadMods(gameDir, mods);
        return gameDir;
    }

    /** A server world, loaded as the game loads one. */
    public static World loadWorld() {
        World world = new World(false);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        return world;
    }
}
