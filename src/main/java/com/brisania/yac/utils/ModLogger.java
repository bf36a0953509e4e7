package com.brisania.yac.utils;

import com.brisania.yac.References;
import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.ModManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Logs under the name of the active YAC mod. Messages take '{}' placeholders.
 */
public class ModLogger {
    private static Logger logger = References.LOG;

    /**
     * Makes the lines logged from now on come under the active mod's name.
     */
    public static void updateLoggerIdentity() {
        ModBase active = ModManager.getActive();
        logger = active == null || active.reference == null ? References.LOG : LogManager.getLogger(active.reference.NAME);
    }

    public static void info(String message, Object... args) {
        logger.info(message, args);
    }

    public static void warn(String message, Object... args) {
        logger.warn(message, args);
    }

    public static void error(String message, Object... args) {
        logger.error(message, args);
    }
}
