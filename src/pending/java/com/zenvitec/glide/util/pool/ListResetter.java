/*
 * Empties a released list; a non-List argument fails the cast.
 */
package com.zenvitec.glide.util.pool;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {
    @Override
    public final void reset(Object object) {
        ((List) object).clear();
    }
}
