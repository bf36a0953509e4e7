// Stand-in for Forge's EntityEntry: a registered entity class with its name, id and spawn egg colors.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> entityClass;
    private final String name;
    int id;
    int[] egg;

    public EntityEntry(Class<? extends Entity> entityClass, String name) {
        this.entityClass = entityClass;
        this.name = name;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }

    public String getName() {
        return name;
    }

    /** The mod's network id of the entity. */
    public int getId() {
        return id;
    }

    /** The primary and secondary spawn egg colors, or null without an egg. */
    public int[] getEgg() {
        return egg;
    }
}
