/*
 * Serves three callback shapes, each casting the untyped owner to the class whose static handler
 * it calls. A point arrival goes to PointLoader.notifyPoint and a network error goes to
 * PointRequest.handleError, whatever the kind. For an activity result, kind 2 goes to
 * OfferwallListBase and any other kind goes to ContactFragmentFactory. The owner must be of the
 * class the triggered callback expects, or the cast throws ClassCastException.
 */
package com.eltetec.offerwall.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

public final class PointCallbackAdapter implements EltetecAdPointImpl, Response.ErrorListener, ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public PointCallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError param) {
        PointRequest.handleError((PointRequest) owner, param);
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 2:
                OfferwallListBase.handleActivityResultOf((OfferwallListBase) owner, (ActivityResult) result);
                break;
            default:
                ContactFragmentFactory.handleActivityResult((ContactFragmentFactory) owner, (ActivityResult) result);
                break;
        }
    }

    @Override
    public void onReceivePoint(EltetecAdPointInfo eltetecAdPointInfo) {
        PointLoader.notifyPoint((PointLoader) owner, eltetecAdPointInfo);
    }
}
