/*
 * Checked exception naming the class of a module registered without a @Config annotation.
 */
package com.brisania.yac.mod.configuration;

public class NoConfigFoundException extends Exception {
    public NoConfigFoundException(ConfigModule module) {
        super(String.format("Trying to register a module '%s' without a @Config annotation", module.getClass().getName()));
    }
}
