// Stand-in for Forge's CapabilityManager: one capability for each interface.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
    INSTANCE;

    private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Capability<T> get(Class<T> type) {
        return (Capability<T>) capabilities.computeIfAbsent(type, Capability::new);
    }
}
