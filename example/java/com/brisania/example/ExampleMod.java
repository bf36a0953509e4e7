/*
 * Shows a mod built on YAC. The mod class hands its initializer class to the registration event,
 * and its three Forge lifecycle handlers pass each stage event on to the matching ModBase method.
 * The initializer is then called with a config manager and with each registry. It creates the
 * fluid when the class loads and builds the fluid block in the block step. The item and ore
 * dictionary steps read that block back, so they depend on the block step having run first. The
 * config module reads its setting in load and logs it in loadLate, sharing it through a field.
 */
package com.brisania.example;

import com.brisania.yac.library.fluids.FluidBase;
import com.brisania.yac.library.fluids.FluidType;
import com.brisania.yac.library.fluids.blocks.BlockFluidBase;
import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.configuration.Config;
import com.brisania.yac.mod.configuration.ConfigManager;
import com.brisania.yac.mod.configuration.ConfigModule;
import com.brisania.yac.mod.configuration.ConfigVersion;
import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.mod.registration.Initializer;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.mod.registration.registries.FluidRegistry;
import com.brisania.yac.mod.registration.registries.GameRuleRegistry;
import com.brisania.yac.mod.registration.registries.OreDictionaryRegistry;
import com.brisania.yac.utils.ModLogger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * An example of a mod built on YAC: one initializer that registers a fluid with its block and item, an ore
 * dictionary entry and a game rule, and one config module that a player can switch off.
 */
@Mod(modid = "example", name = "Example", version = "1.0.0", dependencies = "required-after:yac")
@ConfigVersion(version = 1)
public class ExampleMod extends ModBase {

    @Override
    public void registerInitializers(InitializerRegistrationEvent event) {
        // Passes the initializer class itself rather than an instance of it.
        event.register(ExampleInitializer.class);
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

    @Initializer(id = "exampleInitializer", description = "Registers the example content")
    public static class ExampleInitializer extends BaseInitializer {
        /**
         * Created when the class loads, so it already exists when registerFluids runs; the block,
         * item and ore entry below all go back to this one instance.
         */
        public static final FluidBase MIST = new FluidBase("mist", 0xC0E0FF, FluidType.GAS);
        /**
         * Null until registerBlocks runs; registerItems and registerOreDictionaries read it, so
         * they see null if they run before the block step.
         */
        public static BlockFluidBase mistBlock;

        @Override
        public void registerConfigs(ConfigManager manager) {
            manager.registerModule(new ExampleModule());
        }

        @Override
        public void registerFluids(FluidRegistry registry) {
            // The name in the log comes from the value that register returns, not from MIST
            // directly.
            ModLogger.info("Registered the fluid '{}'", registry.register(MIST).getName());
        }

        @Override
        public void registerBlocks(IForgeRegistry<Block> registry) {
            // Kept in the static field so the later item and ore dictionary steps can reach the
            // same block.
            mistBlock = new BlockFluidBase(MIST);
            // setRegistryName returns the block, which lets it be named and registered in one
            // expression; the item below reuses the name mist.
            registry.register(mistBlock.setRegistryName("mist"));
        }

        @Override
        public void registerItems(IForgeRegistry<Item> registry) {
            // Wraps the block built in registerBlocks.
            registry.register(new ItemBlock(mistBlock).setRegistryName("mist"));
        }

        @Override
        public void registerOreDictionaries(OreDictionaryRegistry registry) {
            // Files the same block under the name blockMist.
            registry.register(OreDictionaryRegistry.OreEntry.of("blockMist", mistBlock));
        }

        @Override
        public void registerGameRules(GameRuleRegistry registry) {
            // A custom rule named mistSpread with 4 as its value; GameRulesTest shows rules
            // registered this way being added to a world that lacks them when the world loads.
            registry.register(new GameRule<>("mistSpread", 4, GameRule.RuleType.CUSTOM));
        }
    }

    @Config(id = "mist", name = "Mist", description = "Adds the mist fluid")
    public static class ExampleModule extends ConfigModule {
        /**
         * Written in load and read in loadLate, so loadLate reports the configured value only
         * after load has run.
         */
        private int spread;

        @Override
        public void load() {
            // Reads the spread key in this module's category, with 4 as the default.
            spread = config.get(category, "spread", 4, "How far mist spreads").getInt();
        }

        @Override
        public void loadLate() {
            // Reports the value that load stored.
            ModLogger.info("Mist spreads {} blocks", spread);
        }
    }
}
