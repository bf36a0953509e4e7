// Stand-in for the game's start: loads the given mods into a game directory, starts a world and runs
// its first ticks, then exits. Arguments: the game directory, then the mod classes in load order.
package net.minecraft.client.main;

import java.io.File;
import java.util.Arrays;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.apache.logging.log4j.LogManager;

public class Main {
    public static void main(String[] args) throws Exception {
        Class<?>[] mods = new Class<?>[args.length - 1];
        for (int i = 1; i < args.length; i++) {
            mods[i - 1] = Class.forName(args[i]);
        }
        Loader.instance().loadMods(new File(args[0]), mods);

        World world = new World(false);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        for (int tick = 0; tick < 40; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(world));
        }
        for (String rule : world.func_82736_K().func_82763_b()) {
            LogManager.getLogger("Minecraft").info("World rule {} = {}", rule, world.func_82736_K().func_82767_a(rule));
        }
    }
}
