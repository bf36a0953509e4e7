// Stand-in for Forge's LoaderState: the stages of the game's start.
package net.minecraftforge.fml.common;

public enum LoaderState {
    CONSTRUCTING, PREINITIALIZATION, INITIALIZATION, POSTINITIALIZATION, AVAILABLE
}
