// Stand-in for Minecraft's NonNullList: a list that refuses null.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Inherited addAll skips the null check; the game's list checks every insert.
 */
public class NonNullList<E> extends ArrayList<E> {

    protected NonNullList() {
    }

    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<>();
    }

    @Override
    public boolean add(E element) {
        return super.add(Objects.requireNonNull(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, Objects.requireNonNull(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, Objects.requireNonNull(element));
    }
}
