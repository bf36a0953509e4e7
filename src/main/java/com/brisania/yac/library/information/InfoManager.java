/*
 * Builds translation keys by adding a suffix or prefix to the given name (".description",
 * ".jei.<index>", "term.", "progression.") and resolves them through I18n. Each getter first runs
 * the matching contains check and falls back when that check fails.
 */
package com.brisania.yac.library.information;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class InfoManager {
    @SideOnly(Side.CLIENT)
    public static boolean containsDescription(String unlocalized) {
        return I18n.func_188566_a(unlocalized + ".description");
    }

    @SideOnly(Side.CLIENT)
    public static String getDescription(String unlocalized) {
        if (containsDescription(unlocalized)) {
            return I18n.func_135052_a(unlocalized + ".description");
        }

        // This fallback text is what a tooltip shows if a caller skips the contains check.
        return "404 DESCRIPTION NOT FOUND";
    }

    @SideOnly(Side.CLIENT)
    public static boolean containsJEIDescription(String unlocalized, int index) {
        return I18n.func_188566_a(unlocalized + ".jei." + index);
    }

    @SideOnly(Side.CLIENT)
    public static String getJEIDescription(String unlocalized, int index) {
        if (containsJEIDescription(unlocalized, index))
            return I18n.func_135052_a(unlocalized + ".jei." + index);

        // A missing indexed line falls back to the general description, which may itself fall back
        // to the 404 text. For example, a missing "foo.jei.3" returns the "foo.description"
        // translation.
        return getDescription(unlocalized);
    }

    public static boolean containsTerm(String term) {
        return I18n.func_188566_a("term." + term);
    }

    public static String getTerm(String term, String defValue) {
        if (containsTerm(term)) {
            return I18n.func_135052_a("term." + term);
        }

        // defValue is returned unchanged when "term.<term>" fails the check.
        return defValue;
    }

    public static boolean containsProgressionInfo(String info) {
        return I18n.func_188566_a("progression." + info);
    }

    public static String getProgressionInfo(String info) {
        if (containsProgressionInfo(info)) {
            return I18n.func_135052_a("progression." + info);
        }

        return "404 PROGRESSION INFO NOT FOUND";
    }
}
