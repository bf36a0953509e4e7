package com.brisania.yac;

import com.brisania.yac.mod.ModState;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class References {
    public static final Logger LOG = LogManager.getLogger("YAC");

    /**
     * The mods YAC works with, filled by {@link com.brisania.yac.mod.ModManager#populateDependencyHandler(Class)}.
     */
    public static class Mods {
        @ModState(modids = "tconstruct")
        public static boolean TCONSTRUCT;
    }
}
