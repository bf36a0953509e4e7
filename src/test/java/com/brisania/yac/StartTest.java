/*
 * Starts the game with YAC and a small child mod, then checks the order of the stages and what
 * they leave behind. The child mod forwards each Forge lifecycle event to ModBase. Its one
 * initializer appends a label to the shared steps list from each hook it overrides, so the list
 * records the order in which the hooks were called. The test compares that order, checks that the
 * game directory holds a config file for each mod, and checks the biome lists kept by
 * WorldManager.
 */
package com.brisania.yac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.mod.registration.Initializer;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.mod.registration.registries.FluidRegistry;
import com.brisania.yac.world.WorldManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Static so that the initializer's hooks and the test can share it without holding a reference
     * to each other; because the game keeps its state in statics, starting it once fills the list
     * once.
     */
    static final List<String> steps = new ArrayList<>();

    @Mod(modid = "starter")
    public static class Starter extends ModBase {
        @Override
        public void registerInitializers(InitializerRegistrationEvent event) {
            // Handing over the Steps class is what puts its hooks into the stages.
            event.register(Steps.class);
        }

        @Mod.EventHandler
        public void preInit(FMLPreInitializationEvent event) {
            preInitialize(event);
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) {
            initialize(event);
        }

        @Mod.EventHandler
        public void postInit(FMLPostInitializationEvent event) {
            postInitialize(event);
        }
    }

    @Initializer(id = "steps")
    public static class Steps extends BaseInitializer {
        @Override
        public void setup() {
            steps.add("setup");
        }

        @Override
        public void registerFluids(FluidRegistry registry) {
            steps.add("fluids");
        }

        @Override
        public void preInitialize(FMLPreInitializationEvent event) {
            steps.add("preInit");
        }

        @Override
        public void registerItems(IForgeRegistry<Item> registry) {
            steps.add("items");
        }

        @Override
        public void initialize(FMLInitializationEvent event) {
            steps.add("init");
        }

        @Override
        public void postInitialize(FMLPostInitializationEvent event) {
            steps.add("postInit");
        }
    }

    @Test
    void theGameStartsYacAndAChildModThroughEveryStage() throws Exception {
        File gameDir = Game.start(YAC.class, Starter.class);

        // Expects setup first, fluids before preInit, items after preInit, then init and postInit;
        // a hook that runs twice or out of place makes the lists differ.
        assertEquals(Arrays.asList("setup", "fluids", "preInit", "items", "init", "postInit"), steps);
        // Each mod gets a config file named after its modid under config.
        assertTrue(new File(gameDir, "config/yac.cfg").isFile());
        assertTrue(new File(gameDir, "config/starter.cfg").isFile());

        Biome plains = Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"));
        Biome hell = Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"));
        Biome sky = Biome.field_185377_q.func_82594_a(new ResourceLocation("sky"));
        // Five biomes in all, split by dimension: plains is in the overworld list and hell is not,
        // hell is the only biome getBiomes returns for the Nether, and sky is the only End biome.
        assertEquals(5, WorldManager.allBiomes.size());
        assertTrue(WorldManager.overworldBiomes.contains(plains) && !WorldManager.overworldBiomes.contains(hell));
        assertEquals(Arrays.asList(hell), WorldManager.getBiomes(DimensionType.NETHER));
        assertEquals(Arrays.asList(sky), WorldManager.endBiomes);
    }
}
