// Stand-in for Forge's FMLLoadCompleteEvent: a lifecycle event of the game.
package net.minecraftforge.fml.common.event;

public class FMLLoadCompleteEvent {
}
