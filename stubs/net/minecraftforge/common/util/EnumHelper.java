// Stand-in for Forge's EnumHelper: adds values to the game's enums at run time.
package net.minecraftforge.common.util;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.text.TextFormatting;

public class EnumHelper {
    public static EnumRarity addRarity(String name, TextFormatting color, String displayName) {
        return new EnumRarity(name, displayName);
    }
}
