package com.brisania.yac.mod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used for fields that are used to determine a loaded state.
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ModState {

    /**
     * @return The mod IDs of the mods that need to be present to be calculated as loaded
     */
    public String modids();
    
    /**
     * @return True if any of the mods is loaded is enough, false if all have to be loaded
     */
    public boolean or() default false;
}
