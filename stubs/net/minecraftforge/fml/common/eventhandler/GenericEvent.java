// Stand-in for Forge's GenericEvent: an event that carries the type it is about.
package net.minecraftforge.fml.common.eventhandler;

public class GenericEvent<T> extends Event {
    public GenericEvent(Class<T> type) {
    }
}
