// Stand-in for Minecraft's IProjectile: an entity that is thrown or shot.
package net.minecraft.entity;

public interface IProjectile {
}
