// Stand-in for Minecraft's NBTTagCompound: named string and integer values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        // Only an Integer reads back; the game's getInteger also converts other numeric tags.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public boolean func_82582_d() {
        return values.isEmpty();
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && ((NBTTagCompound) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
