/*
 * Event whose register method lets listeners add an initializer class through ModManager and
 * returns whatever instance ModManager.addInitializer yields for that class.
 */
package com.brisania.yac.mod.registration.events;

import com.brisania.yac.mod.ModManager;
import com.brisania.yac.mod.registration.BaseInitializer;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.IContextSetter;

public class InitializerRegistrationEvent extends Event implements IContextSetter {

    public <T extends BaseInitializer> T register(Class<T> initializer) {
        return ModManager.addInitializer(initializer);
    }
}
