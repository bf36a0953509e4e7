// Stand-in for Minecraft's ITooltipFlag: how a tooltip is shown.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
