// Stand-in for LWJGL's Keyboard, a device: the keys held down, as the game (or a test) sets them.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;

    private static final Set<Integer> down = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    public static void setKeyDown(int key, boolean isDown) {
        if (isDown) down.add(key);
        else down.remove(key);
    }
}
