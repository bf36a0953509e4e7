package com.brisania.yac.mod.configuration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Config Annotation
 * 
 * They define the name of the category
 * in the config system, alongside its description
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
	public String id();

	public String name() default "";

	public String description();

	public String dependencies() default "";

	public boolean defaultState() default true;

	public boolean alwaysActive() default false;
}
