// Stand-in for Minecraft's RegistryNamespaced: objects by key and by id.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> {
    private final Map<K, V> byKey = new LinkedHashMap<>();
    private final List<V> byId = new ArrayList<>();

    public void func_177775_a(K key, V value) {
        // Ids follow insertion order, where the game's register takes an explicit id.
        byKey.put(key, value);
        byId.add(value);
    }

    public V func_82594_a(K key) {
        return byKey.get(key);
    }

    public boolean func_148741_d(K key) {
        return byKey.containsKey(key);
    }

    public int func_148757_b(V value) {
        return byId.indexOf(value);
    }

    public Set<K> func_148742_b() {
        return byKey.keySet();
    }

    protected Collection<V> values() {
        return byKey.values();
    }
}
