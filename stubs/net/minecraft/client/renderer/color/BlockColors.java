// Stand-in for Minecraft's BlockColors: the game's color handlers, which a renderer would ask.
package net.minecraft.client.renderer.color;

public class BlockColors {
}
