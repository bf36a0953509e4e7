package com.brisania.yac.mod.configuration;

import com.brisania.yac.mod.configuration.events.ConfigStateEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

/**
 * ConfigModule Class
 * 
 * To keep thing organized, you can create a class that wraps all the necessary
 * configurations items into on entity. These module will then be loaded into
 * the config manager which will handle them
 * 
 */
public abstract class ConfigModule {

	/* ------- Public Fields ------- */

	/**
	 * If the current ConfigModule is active
	 */
	public boolean isActive;

	/**
	 * Wheter or not if the config file has been loaded already and is ready to use
	 */
	public boolean isLoaded;

	/* ------- Protected Fields ------- */

	/**
	 * The id of the config module
	 */
	protected String ID;

	/**
	 * The manager that is handling this config
	 */
	protected ConfigManager manager;

	/**
	 * The config refernece
	 */
	protected Configuration config;

	/**
	 * Category that is holding the config values this module works for
	 */
	protected String category;

	/* ------- Private Fields ------- */

	private final List<ConfigModule> dependants;

	public ConfigModule() {
		this.dependants = new ArrayList<ConfigModule>();
	}

	/* ------- Functions ------- */

	void addDependant(ConfigModule dependant) {

		if (this.dependants.contains(dependant))
			return;

		this.dependants.add(dependant);
	}

	void setID(String ID) {
		this.ID = ID;
	}

	void setManager(ConfigManager manager) {
		this.manager = manager;
	}

	void setConfig(Configuration config) {
		this.config = config;
	}

	void setCategory(String category, String description) {
		this.config.setCategoryComment(category, description);
		this.category = category;
	}

	public void load() {
	}

	public void loadLate() {
	}

	public void loadLast() {
	}

	public void unload() {
	}

	public void setActiveState(boolean activeState) {
		if (this.manager.isModuleAlwaysActive(this.ID))
			return;

		ConfigStateEvent state = new ConfigStateEvent(this, activeState);
		MinecraftForge.EVENT_BUS.post(state);

		this.isActive = state.getState();

		if (this.hasActiveDependants() && !this.isActive)
			this.isActive = true;

		if (!this.isActive && this.isLoaded)
			this.unload();
	}

	public boolean hasActiveDependants() {
		boolean has = false;

		for (ConfigModule dependant : this.dependants) {
			if (this.manager.isModuleActive(dependant.ID)) {
				has = true;
				break;
			}
		}

		return has;
	}
}
