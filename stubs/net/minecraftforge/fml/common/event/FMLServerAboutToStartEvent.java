// Stand-in for Forge's FMLServerAboutToStartEvent: a lifecycle event of the game.
package net.minecraftforge.fml.common.event;

public class FMLServerAboutToStartEvent {
}
