// Stand-in for Forge's IForgeRegistryEntry: something a registry keeps under its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {

    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            registryName = name;
            return (T) this;
        }

        /** A name without a domain takes the active mod's id as its domain. */
        public final T setRegistryName(String name) {
            if (name.contains(":") || Loader.instance().activeModContainer() == null) {
                return setRegistryName(new ResourceLocation(name));
            }
            return setRegistryName(new ResourceLocation(Loader.instance().activeModContainer().getModId(), name));
        }

        public final T setRegistryName(String domain, String name) {
            return setRegistryName(new ResourceLocation(domain, name));
        }

        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
