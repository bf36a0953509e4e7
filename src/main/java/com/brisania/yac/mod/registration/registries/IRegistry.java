/*
 * Marker type for registries; YACRegistry implements it, and YACRegistryEvent's type parameter is
 * bounded by it.
 */
package com.brisania.yac.mod.registration.registries;

public abstract interface IRegistry {

}
