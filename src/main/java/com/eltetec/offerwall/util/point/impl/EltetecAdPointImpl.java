/*
 * A one-method interface, so a lambda can receive each EltetecAdPointInfo.
 */
package com.eltetec.offerwall.util.point.impl;

import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

/** Receives the points a user can still earn, by ad category. */
public interface EltetecAdPointImpl {
    void onReceivePoint(EltetecAdPointInfo eltetecAdPointInfo);
}
