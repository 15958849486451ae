/*
 * Recycled flag for pooled objects; FactoryPool clears it on acquire and sets it on release.
 */
package com.zenvitec.glide.util.pool;

public abstract class StateVerifier {
    public static StateVerifier newInstance() {
        return new y5.a_2();
    }

    public abstract void setRecycled(boolean isRecycled);

    public abstract void throwIfRecycled();
}
