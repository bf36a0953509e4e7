// Stand-in for Forge's FMLServerStoppedEvent: a lifecycle event of the game.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppedEvent {
}
