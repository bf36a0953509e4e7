/*
 * Carries a config module and its proposed on/off state over the Forge event bus. Listeners may
 * change the state with setState, and ConfigModule.setActiveState reads the final value back after
 * posting.
 */
package com.brisania.yac.mod.configuration.events;

import com.brisania.yac.mod.configuration.ConfigModule;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigStateEvent extends Event {
	private ConfigModule module;
	private boolean state;

	public ConfigStateEvent(ConfigModule module, boolean state) {
		this.module = module;
		this.state = state;
	}

	public ConfigModule getModule() {
		return this.module;
	}

	public boolean getState() {
		return this.state;
	}

	public void setState(boolean newState) {
		this.state = newState;
	}
}
