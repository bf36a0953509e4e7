package com.brisania.yac.mod.registration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Initializer Annotation
 * 
 * The initializer annotation is to be added on a class that is part of a
 * module.
 * 
 * The id is to keep track of the dependencies
 * 
 * The description is optional
 * 
 * The dependencies are the ids of the initializers this one depends on
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Initializer {
	public String id();

	public String description() default "";

	public String dependencies() default "";
}
