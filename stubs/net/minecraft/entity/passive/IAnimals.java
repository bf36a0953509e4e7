// Stand-in for Minecraft's IAnimals: a creature of the world, peaceful or not.
package net.minecraft.entity.passive;

public interface IAnimals {
}
