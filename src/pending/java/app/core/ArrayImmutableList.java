/*
 * Immutable list over a caller-supplied Object array whose first length slots are the elements;
 * the array is stored as given, with offset zero, and is exposed through both elements and
 * internalArray.
 */
package app.core;

import java.util.Objects;

public final class ArrayImmutableList extends BaseImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);

    public final transient Object[] elements;

    private final transient int length;

    /**
     * length may be less than elements.length; slots at or beyond length are never read.
     */
    public ArrayImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] target) {
        // target must have room for length entries from index 0; the count copied is returned.
        System.arraycopy(this.elements, 0, target, 0, this.length);
        return this.length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against length, not the array size, so trailing slots stay hidden.
        IndexChecks.checkIndex(index, this.length);
        Object object = this.elements[index];
        // A null slot inside the range throws rather than being returned.
        Objects.requireNonNull(object);
        return object;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
