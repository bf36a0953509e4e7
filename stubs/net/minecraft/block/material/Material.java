// Stand-in for Minecraft's Material: what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(new MapColor());
    public static final Material field_151576_e = new Material(new MapColor());
    public static final Material field_151586_h = new Material(MapColor.field_151662_n);
    public static final Material field_151587_i = new Material(MapColor.field_151656_f);

    /**
     * The color is dropped here, whereas Minecraft's Material keeps it as its map color.
     */
    public Material(MapColor color) {
    }

    public boolean func_76224_d() {
        return false;
    }

    public boolean func_76230_c() {
        return true;
    }

    public boolean func_76220_a() {
        return true;
    }

    protected Material func_76231_i() {
        return this;
    }

    protected Material func_76219_n() {
        return this;
    }
}
