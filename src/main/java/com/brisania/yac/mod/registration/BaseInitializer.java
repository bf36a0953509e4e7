/*
 * Base class for participants in the mod's life cycle. Every hook is an empty method, so a
 * subclass overrides only the phases and registries it needs. runRegistry is the single entry
 * point for registration. It picks the matching register method by the registry's type: the mod's
 * own registry wrappers first, then Forge registries by their element type, and registerOthers as
 * the fallback. Lifecycle hooks receive the Forge event for their phase.
 */
package com.brisania.yac.mod.registration;

import com.brisania.yac.mod.configuration.ConfigManager;
import com.brisania.yac.mod.registration.registries.BiomeDictionaryRegistry;
import com.brisania.yac.mod.registration.registries.CaptureItemRegistry;
import com.brisania.yac.mod.registration.registries.FluidDictionaryRegistry;
import com.brisania.yac.mod.registration.registries.FluidRegistry;
import com.brisania.yac.mod.registration.registries.GameRuleRegistry;
import com.brisania.yac.mod.registration.registries.OreDictionaryRegistry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Hooks have empty bodies rather than being abstract, so a subclass such as ConfigManager can
 * override just the three load phases.
 */
public abstract class BaseInitializer {
	// Setup
	public void setup() {
	}

	// Life-cycle
	public void preInitialize(FMLPreInitializationEvent event) {
	}

	/**
	 * ConfigManager's override of this phase runs loadLate on its active modules.
	 */
	public void initialize(FMLInitializationEvent event) {
	}

	public void postInitialize(FMLPostInitializationEvent event) {
	}

	// Server
	public void serverAboutToStart(FMLServerAboutToStartEvent event) {
	}

	public void serverStarting(FMLServerStartingEvent event) {
	}

	public void serverStarted(FMLServerStartedEvent event) {
	}

	public void serverStopping(FMLServerStoppingEvent event) {
	}

	public void serverStopped(FMLServerStoppedEvent event) {
	}

	// Registering
	public void registerConfigs(ConfigManager manager) {
	}

	public void registerFluids(FluidRegistry registry) {
	}

	public void registerFluidDicionaries(FluidDictionaryRegistry registry) {
	}

	/**
	 * Reached through runRegistry when the Forge registry's super type is exactly Block.class.
	 */
	public void registerBlocks(IForgeRegistry<Block> registry) {
	}

	public void registerItems(IForgeRegistry<Item> registry) {
	}

	public void registerOreDictionaries(OreDictionaryRegistry registry) {
	}

	public void registerCaptureItems(CaptureItemRegistry registry) {
	}

	public void registerPotions(IForgeRegistry<Potion> registry) {
	}

	public void registerPotionTypes(IForgeRegistry<PotionType> registry) {
	}

	public void registerBiomes(IForgeRegistry<Biome> registry) {
	}

	public void registerBiomeDictionaries(BiomeDictionaryRegistry registry) {
	}

	public void registerSounds(IForgeRegistry<SoundEvent> registry) {
	}

	public void registerEnchantments(IForgeRegistry<Enchantment> registry) {
	}

	public void registerVillagerProfessions(IForgeRegistry<VillagerRegistry.VillagerProfession> registry) {
	}

	public void registerEntities(IForgeRegistry<EntityEntry> registry) {
	}

	public void registerRecipes(IForgeRegistry<IRecipe> registry) {
	}

	public void registerGameRules(GameRuleRegistry registry) {
	}

	/**
	 * Receives anything runRegistry could not route, so an override must test the registry's type
	 * itself.
	 */
	public <R> void registerOthers(R registry) {
	}

	/**
	 * The casts to typed IForgeRegistry cannot be checked at runtime; each one is guarded by a
	 * getRegistrySuperType comparison instead.
	 */
	@SuppressWarnings("unchecked")
	public final <R> void runRegistry(R registry) {

		// The checks run in order, so the first matching instanceof decides which hook runs.
		if (registry instanceof FluidRegistry) {
			this.registerFluids((FluidRegistry) registry);
			return;
		}

		if (registry instanceof FluidDictionaryRegistry) {
			this.registerFluidDicionaries((FluidDictionaryRegistry) registry);
			return;
		}

		if (registry instanceof OreDictionaryRegistry) {
			this.registerOreDictionaries((OreDictionaryRegistry) registry);
			return;
		}

		if (registry instanceof CaptureItemRegistry) {
			this.registerCaptureItems((CaptureItemRegistry) registry);
			return;
		}

		if (registry instanceof BiomeDictionaryRegistry) {
			this.registerBiomeDictionaries((BiomeDictionaryRegistry) registry);
			return;
		}

		if (registry instanceof GameRuleRegistry) {
			this.registerGameRules((GameRuleRegistry) registry);
			return;
		}

		// All Forge registries share one interface, so they are told apart by element type. An
		// item registry reports Item.class and goes to registerItems. equals requires an exact
		// class match.
		if (registry instanceof IForgeRegistry<?>) {
			IForgeRegistry<?> fRegistry = (IForgeRegistry<?>) registry;

			if (fRegistry.getRegistrySuperType().equals(Block.class)) {
				this.registerBlocks((IForgeRegistry<Block>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(Item.class)) {
				this.registerItems((IForgeRegistry<Item>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(Potion.class)) {
				this.registerPotions((IForgeRegistry<Potion>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(PotionType.class)) {
				this.registerPotionTypes((IForgeRegistry<PotionType>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(Biome.class)) {
				this.registerBiomes((IForgeRegistry<Biome>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(SoundEvent.class)) {
				this.registerSounds((IForgeRegistry<SoundEvent>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(Enchantment.class)) {
				this.registerEnchantments((IForgeRegistry<Enchantment>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(VillagerRegistry.VillagerProfession.class)) {
				this.registerVillagerProfessions((IForgeRegistry<VillagerRegistry.VillagerProfession>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(EntityEntry.class)) {
				this.registerEntities((IForgeRegistry<EntityEntry>) fRegistry);
				return;
			}

			if (fRegistry.getRegistrySuperType().equals(IRecipe.class)) {
				this.registerRecipes((IForgeRegistry<IRecipe>) fRegistry);
				return;
			}
		}

		// Reached by any registry type not tested above, by a Forge registry whose element type is
		// not listed, and by null, which fails every instanceof test.
		this.registerOthers(registry);
	}

}
