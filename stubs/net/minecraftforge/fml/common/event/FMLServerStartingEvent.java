// Stand-in for Forge's FMLServerStartingEvent: a lifecycle event of the game.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
