// Stand-in for Forge's FMLCommonHandler: stops the game.
package net.minecraftforge.fml.common;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public void exitJava(int exitCode, boolean hardExit) {
        System.exit(exitCode);
    }
}
