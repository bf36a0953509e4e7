/*
 * Declares an empty utility class with no fields or methods.
 */
package com.brisania.yac.utils;

public class EnumUtils {
}
