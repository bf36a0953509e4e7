// Stand-in for Forge's ForgeRegistry: keeps what it is given by registry name, with ids in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/**
 * Unlike Forge's ForgeRegistry, which stands on its own, this stub builds on the vanilla
 * namespaced registry for its storage and ids.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V> {
    private final Class<V> superType;

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        if (value.getRegistryName() == null) {
            throw new IllegalArgumentException("Can't register " + value + " without a registry name");
        }
        if (containsKey(value.getRegistryName())) {
            throw new IllegalArgumentException("The name " + value.getRegistryName() + " is registered already");
        }
        func_177775_a(value.getRegistryName(), value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return func_148741_d(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return func_82594_a(key);
    }

    @Override
    public Collection<V> getValuesCollection() {
        return new ArrayList<>(values());
    }
}
