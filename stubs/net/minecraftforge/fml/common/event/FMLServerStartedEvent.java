// Stand-in for Forge's FMLServerStartedEvent: a lifecycle event of the game.
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent {
}
