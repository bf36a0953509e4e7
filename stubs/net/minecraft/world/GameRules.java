// Stand-in for Minecraft's GameRules: a world's rules, string values with their type, read back as booleans or ints.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules {

    public enum ValueType {
        ANY_VALUE, BOOLEAN_VALUE, NUMERICAL_VALUE
    }

    private final TreeMap<String, String> values = new TreeMap<>();

    /**
     * The type is ignored here, unlike Minecraft, which stores it with the rule.
     */
    public void func_180262_a(String key, String value, ValueType type) {
        values.put(key, value);
    }

    public void func_82764_b(String key, String value) {
        values.put(key, value);
    }

    public String func_82767_a(String key) {
        return values.containsKey(key) ? values.get(key) : "";
    }

    public boolean func_82766_b(String key) {
        return Boolean.parseBoolean(func_82767_a(key));
    }

    public int func_180263_c(String key) {
        try {
            return Integer.parseInt(func_82767_a(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean func_82765_e(String key) {
        return values.containsKey(key);
    }

    public String[] func_82763_b() {
        return values.keySet().toArray(new String[0]);
    }
}
