/*
 * Leaves released objects as they are; shared via FactoryPools.noOpResetter.
 */
package com.zenvitec.glide.util.pool;

public final class NoOpResetter implements FactoryPools.Resetter {
    @Override
    public final void reset(Object object) {
    }
}
