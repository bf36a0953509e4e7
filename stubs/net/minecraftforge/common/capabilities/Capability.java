// Stand-in for Forge's Capability: the key of one kind of capability (the interface it hands out).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    Capability(Class<T> type) {
    }
}
