/*
 * Obtains a user's point totals for one placement and hands them to the listener. loadPoint either
 * starts a PointRequest, whose point callback comes back through notifyPoint, or delivers the
 * point LoginManager holds in its cache. parsePoint turns a JSON response into an
 * EltetecAdPointInfo. Delivery through cachePoint clears LoginManager's cached point before
 * notifying.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.text.TextUtils;

import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PointLoader {
    private final Context context;
    private final EltetecAdPointImpl listener;
    private final String placement;

    public PointLoader(Context context, String placement, EltetecAdPointImpl listener) {
        this.context = context;
        this.placement = placement;
        this.listener = listener;
    }

    public static void notifyPoint(PointLoader loader, EltetecAdPointInfo info) {
        loader.cachePoint(info);
    }

    public void requestPoint() {
        new PointRequest(context, new PointCallbackAdapter(0, this)).start(context, placement);
    }

    public void loadPoint() {
        // When isPointCached is true, a fresh request starts. When it is false, getCachedPoint is
        // read and passed to cachePoint, which ignores a null point.
        if (LoginManager.getInstance().isPointCached(context)) {
            requestPoint();
        } else {
            cachePoint(LoginManager.getInstance().getCachedPoint(context));
        }
    }

    /**
     * A null point means the response held nothing usable, so another request is started. A
     * non-null point reaches the listener without the cache being cleared.
     */
    private void deliverPoint(EltetecAdPointInfo pointInfo) {
        if (pointInfo == null) {
            requestPoint();
        } else if (listener != null) {
            listener.onReceivePoint(pointInfo);
        }
    }

    private void cachePoint(EltetecAdPointInfo pointInfo) {
        if (pointInfo != null && listener != null) {
            LoginManager.getInstance().clearCachedPoint(context);
            listener.onReceivePoint(pointInfo);
        }
    }

    /**
     * Expects an object with an int status and, when status is 0, the ints ad_coin1 to ad_coin4.
     * An empty or null string, a nonzero status, a missing key or malformed JSON each end in
     * deliverPoint(null).
     */
    public void parsePoint(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = jsonObject.getInt("status");
                if (status == 0) {
                    EltetecAdPointInfo pointInfo = new EltetecAdPointInfo(
                            jsonObject.getInt("ad_coin1"),
                            jsonObject.getInt("ad_coin2"),
                            jsonObject.getInt("ad_coin3"),
                            jsonObject.getInt("ad_coin4")
                    );
                    deliverPoint(pointInfo);
                } else {
                    deliverPoint(null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                deliverPoint(null);
            }
        } else {
            deliverPoint(null);
        }
    }
}
