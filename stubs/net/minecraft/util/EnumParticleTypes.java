// Stand-in for Minecraft's EnumParticleTypes: the particles the project names.
package net.minecraft.util;

public enum EnumParticleTypes {
    CLOUD, SLIME
}
