/*
 * start queues a POST whose form carries the saved category code, the saved user key and the
 * placement id; onPoint turns the reply into an EltetecAdPointInfo and passes it to the callback
 * given to the constructor. Request errors go to a PointCallbackAdapter built with this instance.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks adpoint.pin for the points the saved user can still earn, by ad category, and hands them
 * to the callback. A failed request or answer hands on an empty EltetecAdPointInfo.
 */
public class PointRequest extends BaseViewModel {
    private final RequestQueue requestQueue;
    private final EltetecAdPointImpl callback;

    public PointRequest(Context context, EltetecAdPointImpl callback) {
        this.requestQueue = RequestQueueHolder.getRequestQueue(context);
        this.callback = callback;
    }

    /**
     * The error is ignored and the callback gets an empty point info, the same result as a reply
     * with a non-zero status.
     */
    public static void handleError(PointRequest request, VolleyError error) {
        request.callback.onReceivePoint(new EltetecAdPointInfo());
    }

    public void start(final Context context, final String placement) {
        requestQueue.add(new ApiRequest(1, baseUrl + adPointPath, this::onPoint,
                new PointCallbackAdapter(0, this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // These values are read from LoginManager each time the body is built, not when
                // start is called.
                params.put("pubkey", LoginManager.getInstance().getCategoryCode(context));
                params.put("usrkey", LoginManager.getInstance().getSavedUserKey(context));
                params.put("adid", placement);
                return params;
            }
        });
    }

    private void onPoint(String response) {
        EltetecAdPointInfo info = new EltetecAdPointInfo();
        try {
            JSONObject json = new JSONObject(response);
            // Only status 0 reads the four ad_coin values; if any is missing, the JSONException
            // leaves info as the empty object, so the callback still runs exactly once per reply.
            if (json.getInt("status") == 0) {
                info = new EltetecAdPointInfo(json.getInt("ad_coin1"), json.getInt("ad_coin2"),
                        json.getInt("ad_coin3"), json.getInt("ad_coin4"));
            }
        } catch (JSONException e) {
            Logger.debug("PointRequest", response);
        }
        callback.onReceivePoint(info);
    }
}
