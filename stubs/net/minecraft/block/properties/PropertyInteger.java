// Stand-in for Minecraft's PropertyInteger: an integer property of block states within a range.
package net.minecraft.block.properties;

public class PropertyInteger implements IProperty<Integer> {
    private final String name;
    private final int min;
    private final int max;

    /**
     * No range checks here; Minecraft's PropertyInteger throws when min is negative or max is not
     * above min.
     */
    protected PropertyInteger(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    public boolean allows(int value) {
        return value >= min && value <= max;
    }
}
