// Stand-in for Minecraft's EnumRarity: an item's rarity. Forge's EnumHelper adds rarities at run time, so the
// stand-in keeps its values in a list.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public final class EnumRarity {
    private static final List<EnumRarity> VALUES = new ArrayList<>();

    public static final EnumRarity COMMON = new EnumRarity("COMMON", "Common");
    public static final EnumRarity UNCOMMON = new EnumRarity("UNCOMMON", "Uncommon");
    public static final EnumRarity RARE = new EnumRarity("RARE", "Rare");
    public static final EnumRarity EPIC = new EnumRarity("EPIC", "Epic");

    private final String name;
    public final String field_77934_f;

    public EnumRarity(String name, String rarityName) {
        this.name = name;
        this.field_77934_f = rarityName;
        VALUES.add(this);
    }

    public static EnumRarity[] values() {
        return VALUES.toArray(new EnumRarity[0]);
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
