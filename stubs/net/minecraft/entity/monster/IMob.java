// Stand-in for Minecraft's IMob: a hostile creature.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.IAnimals;

public interface IMob extends IAnimals {
}
