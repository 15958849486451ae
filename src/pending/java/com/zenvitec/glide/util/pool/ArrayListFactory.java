/*
 * Creates a fresh empty ArrayList per call for FactoryPools.threadSafeList.
 */
package com.zenvitec.glide.util.pool;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
