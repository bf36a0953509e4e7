// Stand-in for Forge's FMLInitializationEvent: a lifecycle event of the game.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
