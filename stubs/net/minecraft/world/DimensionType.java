// Stand-in for Minecraft's DimensionType: the vanilla dimensions.
package net.minecraft.world;

public enum DimensionType {
    OVERWORLD, NETHER, THE_END
}
