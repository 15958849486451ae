package com.zenvitec.glide.util.pool;

import K0.e_2;

/**
 * Pairs a bounded pool with a factory and a resetter. The pool's capacity is the size given in
 * FactoryPools.
 */
public final class FactoryPool implements b1.c_2 {
    public final FactoryPools.Factory factory;
    public final e_2 pool;
    public final FactoryPools.Resetter resetter;

    public FactoryPool(e_2 pool, FactoryPools.Factory factory, FactoryPools.Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    // Takes a pooled instance, creating a new one when the pool is empty.
    @Override
    public final Object d() {
        Object instance = this.pool.d();
        if (instance == null) {
            // An empty pool never fails the call; a new instance is made instead.
            instance = this.factory.create();
        }
        // Only Poolable objects carry a verifier; other objects skip the recycled flag.
        if (instance instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable) instance).getVerifier().setRecycled(false);
        }
        return instance;
    }

    // Resets the instance and hands it back to the pool.
    @Override
    public final boolean c(Object object) {
        // The object is marked recycled before reset, so any use after release can be caught by
        // throwIfRecycled.
        if (object instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable) object).getVerifier().setRecycled(true);
        }
        this.resetter.reset(object);
        // The result is the pool's answer to c; the resetter has already run even when that result
        // is false.
        return this.pool.c(object);
    }
}
