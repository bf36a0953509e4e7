// Stand-in for Forge's IContextSetter: while such an event reaches a handler, the handler's mod is the active mod.
package net.minecraftforge.fml.common.eventhandler;

public interface IContextSetter {
}
