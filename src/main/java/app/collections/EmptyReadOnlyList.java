/*
 * A singleton empty List built on AbstractList. size is always 0, so every get throws, and the
 * inherited add and set throw UnsupportedOperationException.
 */
package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty list. It cannot be changed and equals every other empty list.
 */
public final class EmptyReadOnlyList extends AbstractList implements RandomAccess {
    public static final EmptyReadOnlyList INSTANCE = new EmptyReadOnlyList();

    private EmptyReadOnlyList() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }
}
