// Stand-in for Minecraft's TextFormatting: the formatting codes of text.
package net.minecraft.util.text;

public enum TextFormatting {
    YELLOW('e'), AQUA('b'), WHITE('f'), ITALIC('o');

    private final String code;

    TextFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return code;
    }
}
