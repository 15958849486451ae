package com.eltetec.offerwall.core;

import android.content.Context;

import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Asks the server how many points the user can still earn for an ad, by category. */
public class PointRequest extends BaseViewModel {
    private final EltetecAdPointImpl listener;
    private final RequestQueue requestQueue;

    public PointRequest(Context context, EltetecAdPointImpl listener) {
        this.listener = listener;
        this.requestQueue = RequestQueueHolder.getRequestQueue(context);
    }

    public static void handleResponse(PointRequest request, Context context, String response) {
        request.parsePoint(response);
    }

    public static void handleError(PointRequest request, OfferwallException2 error) {
        Logger.debug("PointRequest", "adpoint failed: " + error);
    }

    public void start(final Context context, final String adId) {
        ApiRequest request = new ApiRequest(1, baseUrl + adPointPath,
                new DialogCallbackP(1, this, context), new PointCallbackAdapter(1, this)) {
            @Override
            public Map<String, String> getParams() {
                // The keys are those init saved.
                UserInfo user = new UserInfo(LoginManager.getInstance().getCategoryCode(context),
                        LoginManager.getInstance().getSavedUserKey(context));
                return user.buildAppKeyParams(context, adId);
            }
        };
        requestQueue.add(request);
    }

    /** Status 0 delivers the four category points; anything else delivers nothing. */
    private void parsePoint(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("status") == 0) {
                listener.onReceivePoint(new EltetecAdPointInfo(json.getInt("ad_coin1"), json.getInt("ad_coin2"),
                        json.getInt("ad_coin3"), json.getInt("ad_coin4")));
            }
        } catch (JSONException e) {
            Logger.debug("PointRequest", "adpoint unreadable: " + response);
        }
    }
}
