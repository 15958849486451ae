/*
 * Static builders that combine a backing pool, a factory and a resetter into a FactoryPool. simple
 * and threadSafe share the no-op resetter, so objects go back unchanged. threadSafeList uses
 * ArrayListFactory with ListResetter, so each list is emptied on release.
 */
package com.zenvitec.glide.util.pool;

import K0.e_2;

public final class FactoryPools {
    public static final NoOpResetter noOpResetter = new NoOpResetter();

    public static <T extends Poolable> b1.c_2 simple(int size, Factory<T> factory) {
        return new FactoryPool(new e_2(size), factory, noOpResetter);
    }

    public static <T extends Poolable> b1.c_2 threadSafe(int size, Factory<T> factory) {
        return new FactoryPool(new b1.d_2(size), factory, noOpResetter);
    }

    public static <T> b1.c_2 threadSafeList() {
        // The default capacity is 20.
        return threadSafeList(20);
    }

    public static <T> b1.c_2 threadSafeList(int size) {
        return new FactoryPool(new b1.d_2(size), new ArrayListFactory(), new ListResetter());
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }
}
