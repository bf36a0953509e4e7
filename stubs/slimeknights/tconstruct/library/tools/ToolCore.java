// Stand-in for Tinkers' Construct's ToolCore: a tool item.
package slimeknights.tconstruct.library.tools;

import net.minecraft.item.Item;

public class ToolCore extends Item {
}
