/*
 * Collects config modules keyed by their @Config id and drives them through the three Forge load
 * phases against one shared Configuration file. In pre-init it opens the file, links each module
 * to the modules it depends on, and checks the stored version, recreating the file on a mismatch.
 * It then reads each module's on/off flag, assigns its category and calls load, unloading any
 * module that ends up inactive. Init and post-init call loadLate and loadLast only on active
 * modules, and each phase saves the file if anything changed. A module registered after
 * preInitialize gets no Configuration, category or load call.
 */
package com.brisania.yac.mod.configuration;

import com.brisania.yac.References;
import com.brisania.yac.mod.ModManager;
import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.mod.registration.Initializer;
import com.brisania.yac.utils.ModLogger;

import java.util.HashMap;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.commons.lang3.tuple.Pair;

/**
 * ConfigManager Class
 * 
 * The config manager organizes all config modules and keeps track of their
 * sate. It is able to create categories for these modules aswell as their state
 * from "off" to "on"
 * 
 * This class also uses a module system, where modules can depend on other
 * modules to either activate their state or to load their data
 */
@Initializer(id = "configManager", description = "Allows configs to have multiple modules and a version system")
public class ConfigManager extends BaseInitializer {
	/**
	 * Keyed by the annotation id; the pair keeps the annotation next to the module so name,
	 * description, defaultState and alwaysActive can be read in every later phase.
	 */
	private HashMap<String, Pair<ConfigModule, Config>> modules;

	private Configuration config;
	/**
	 * Version number read from the file's "Version Check" category by load, compared by checkFile
	 * against the mod's current config version.
	 */
	private int verCheck;

	public ConfigManager() {
		modules = new HashMap<>();
	}

	public <T extends ConfigModule> T registerModule(T module) {
		Config config = module.getClass().getAnnotation(Config.class);

		if (config == null) {
			try {
				throw new NoConfigFoundException(module);
			} catch (NoConfigFoundException e) {
				e.printStackTrace();
				FMLCommonHandler.instance().exitJava(1, false);
			}
		}

		// The first registration of an id wins; a later module with the same id gets no ID or
		// manager and is not stored.
		if (this.modules.containsKey(config.id())) {
			References.LOG.warn("Trying to register a config module with id '{}' but it already exists, ignoring!", config.id());
			return module;
		}

		module.setID(config.id());
		module.setManager(this);
		this.modules.put(config.id(), Pair.of(module, config));

		return module;
	}

	/**
	 * Compares module instances rather than ids, so a module rejected as a duplicate reports false
	 * even though its id is present.
	 */
	public boolean isModuleRegistered(ConfigModule module) {
		for (Pair<ConfigModule, Config> pair : this.modules.values()) {

			if (pair.getKey().equals(module))
				return true;
		}

		return false;
	}

	@Override
	public void preInitialize(FMLPreInitializationEvent event) {
		this.config = new Configuration(event.getSuggestedConfigurationFile(), true);

		// Dependants must be linked before checkFile, because the flag propagation in load and
		// setActiveState both consult them.
		this.resolveDependencies();
		this.checkFile();

		for (Pair<ConfigModule, Config> module : this.modules.values()) {
			module.getKey().setConfig(this.config);

			// An empty name falls back to the simple class name, the same rule load uses for the
			// toggle key, so both use one name.
			String name = module.getValue().name().isEmpty() ? module.getKey().getClass().getSimpleName()
					: module.getValue().name();

			module.getKey().setCategory(name, module.getValue().description());
			module.getKey().load();
			// Set only after load has run, so a later setActiveState(false) calls unload only on
			// modules whose load already ran.
			module.getKey().isLoaded = true;

			// load runs for every module whatever its state; inactive ones are unloaded
			// immediately afterwards.
			if (!this.isModuleActive(module.getKey().ID))
				module.getKey().unload();
		}

		if (this.config.hasChanged())
			this.config.save();
	}

	@Override
	public void initialize(FMLInitializationEvent event) {
		for (Pair<ConfigModule, Config> module : this.modules.values()) {
			if (!this.isModuleActive(module.getKey().ID))
				continue;

			module.getKey().loadLate();
		}

		if (this.config.hasChanged())
			this.config.save();
	}

	@Override
	public void postInitialize(FMLPostInitializationEvent event) {
		for (Pair<ConfigModule, Config> module : this.modules.values()) {
			if (!this.isModuleActive(module.getKey().ID))
				continue;

			module.getKey().loadLast();
		}

		if (this.config.hasChanged())
			this.config.save();
	}

	public ConfigModule getModule(String moduleID) {
		if (!this.modules.containsKey(moduleID))
			return null;

		return this.modules.get(moduleID).getKey();
	}

	/**
	 * alwaysActive overrides the stored flag; an unknown id counts as inactive.
	 */
	public boolean isModuleActive(String moduleID) {
		if (!this.modules.containsKey(moduleID))
			return false;

		return this.modules.get(moduleID).getKey().isActive || this.modules.get(moduleID).getValue().alwaysActive();
	}

	public boolean isModuleAlwaysActive(String moduleID) {
		if (!this.modules.containsKey(moduleID))
			return false;

		return this.modules.get(moduleID).getValue().alwaysActive();
	}

	/**
	 * Splits the dependency string on ';', so "core;world" adds this module as a dependant of core
	 * and of world; an id that is not registered is logged and skipped.
	 */
	private void resolveDependencies() {
		for (Pair<ConfigModule, Config> module : this.modules.values()) {
			if (module.getValue().dependencies().equals(""))
				continue;

			String[] dependencies = module.getValue().dependencies().split(";");

			for (String dependency : dependencies) {
				if (this.modules.containsKey(dependency))
					this.modules.get(dependency).getKey().addDependant(module.getLeft());
				else
					ModLogger.error("Could not find dependency '{}' for config module '{}'. Logging error and ignoring.",
							dependency, module.getKey().ID);
			}

		}
	}

	/**
	 * If the stored version differs from the current one, for example the file holds 2 and the mod
	 * expects 3, the file is deleted and every flag cleared so stale states cannot hold
	 * dependencies on. Reading again then writes defaults and the current version. When the
	 * versions match, the second read is skipped.
	 */
	private void checkFile() {
		this.load();

		if (ModManager.getConfigVersion() != this.verCheck) {
			this.config.getConfigFile().delete();
			this.config = new Configuration(this.config.getConfigFile(), true);

			for (Pair<ConfigModule, Config> module : this.modules.values())
				module.getKey().isActive = false;

			this.load();
		}
	}

	private void load() {
		this.config.setCategoryComment("Version Check", "DO NOT CHANGE THIS MANUALLY, OR IT WILL BREAK YOUR CONFIG");
		// get with a default writes the current version when the key is missing, so a freshly
		// created file always passes the check.
		this.verCheck = this.config.get("Version Check", "Version", ModManager.getConfigVersion(), "Version of the Config")
				.getInt();

		this.config.setCategoryComment("Modules", "Turn on and off each module");

		HashMap<ConfigModule, Property> states = new HashMap<>();

		for (Pair<ConfigModule, Config> module : this.modules.values()) {

			// alwaysActive modules get no toggle in the Modules category.
			if (module.getValue().alwaysActive())
				continue;

			String name = module.getValue().name().isEmpty() ? module.getKey().getClass().getSimpleName()
					: module.getValue().name();

			Property state = this.config.get("Modules", name, module.getValue().defaultState(),
					module.getValue().description() + " [Default: " + module.getValue().defaultState() + "]");

			// setActiveState posts a ConfigStateEvent, so listeners can override the value read
			// from the file.
			module.getKey().setActiveState(state.getBoolean());
			states.put(module.getKey(), state);
		}

		// A dependant visited after its dependency had no state yet: keep the dependencies of active modules active
		for (boolean changed = true; changed;) {
			changed = false;

			// Flags only ever go from off to on here, so the loop ends once a full pass changes
			// nothing. Example: C depends on B, B on A, only C is on, and the map visits A, B, C.
			// Pass one turns B on, pass two turns A on, and pass three changes nothing.
			for (Pair<ConfigModule, Config> module : this.modules.values()) {
				if (!module.getKey().isActive && module.getKey().hasActiveDependants())
					changed = module.getKey().isActive = true;
			}
		}

		// Writes the final states back, so dependencies that were forced on are stored as true.
		for (ConfigModule module : states.keySet())
			states.get(module).set(module.isActive);

		if (this.config.hasChanged())
			this.config.save();
	}

}
