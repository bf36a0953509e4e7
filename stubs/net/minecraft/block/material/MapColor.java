// Stand-in for Minecraft's MapColor: the colors a material shows on maps.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151662_n = new MapColor();
    public static final MapColor field_151656_f = new MapColor();
    public static final MapColor field_151670_w = new MapColor();
}
