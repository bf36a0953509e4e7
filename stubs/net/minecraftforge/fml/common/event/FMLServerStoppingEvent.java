// Stand-in for Forge's FMLServerStoppingEvent: a lifecycle event of the game.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent {
}
