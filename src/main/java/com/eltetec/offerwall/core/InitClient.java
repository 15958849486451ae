/*
 * Sends an init request for a user to a fixed endpoint through a shared request queue and reports
 * the outcome to one InitCallback. Responses and failures come back through the static dispatch
 * methods: a failed request reports code 1001, while a response body goes to parseResponse. A body
 * with code 0 becomes an AgreeState, any other code is passed on with the server's message, and
 * unreadable JSON reports code 1002.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InitClient extends BaseViewModel {

    private static final String TAG = "j2";
    private final InitCallback callback;
    private final RequestQueue requestQueue;

    public interface InitCallback {
        void onInitSuccess(AgreeState data);

        void onInitError(ErrorResult result);
    }

    public InitClient(Context context, InitCallback callback) {
        this.callback = callback;
        // The queue comes from RequestQueueHolder, so requests from several clients created with
        // the same context may share it.
        this.requestQueue = RequestQueueHolder.getRequestQueue(context);
    }

    // 응답 리스너에서 호출하는 진입점
    public static void dispatchError(InitClient client, Context context, VolleyError error) {
        // Both static entry points forward to the private handlers, letting response listeners
        // outside this class reach them.
        client.reportError(context, error);
    }

    public static void dispatchResponse(InitClient client, Context context, String response) {
        client.handleResponse(context, response);
    }

    public void requestInit(Context context, UserInfo userInfo) {
        // Method 1 is passed as the request method. The same ContextStringCallbackH type serves as
        // both the success listener and the error listener.
        ApiRequest jsonObjectRequest = new ApiRequest(
                1,
                "https://sdkapi.offerwall-sdk.example/new/init.pin",
                new ContextStringCallbackH(this, context),
                new ContextStringCallbackH(this, context)
        ) {
            @Override
            public Map<String, String> getParams() {
                // The parameters are read from userInfo only when the queue asks for them, so
                // userInfo must still be usable when the request is sent.
                return userInfo.buildKeyParams();
            }
        };
        requestQueue.add(jsonObjectRequest);
    }

    private void handleResponse(Context context, String response) {
        parseResponse(context, response);
    }

    private void reportError(Context context, VolleyError error) {
        // The VolleyError's details are not used; every transport failure reports the same code
        // 1001.
        callback.onInitError(new ErrorResult(context, 1001));
    }

    private void parseResponse(Context context, String response) {
        try {
            Logger.debug(TAG, response);
            JSONObject result = new JSONObject(response);
            // A body without an integer "code" throws JSONException and ends in error 1002, not in
            // a server error.
            int code = result.getInt("code");
            if (code == 0) {
                AgreeState data = new AgreeState();
                data.setColor(result.getString("color_flag"));
                data.setTopTitle(result.getString("top_title"));
                data.setPointUnit(result.getString("point_unit"));
                // Only the exact string "Y" turns the flag on, so "y" or "N" both give false.
                data.setAgreePageViewFlag(result.getString("agree_page_view_flag").equals("Y"));
                data.setAgreeContext(result.getString("agree_context"));
                callback.onInitSuccess(data);
            } else {
                // If the error body has no "msg", the JSONException path reports 1002 instead of
                // the server's code.
                String msg = result.getString("msg");
                callback.onInitError(new ErrorResult(code, msg, ""));
            }
        } catch (JSONException e) {
            // A missing field in the success branch also lands here, so the callback never gets a
            // partly filled AgreeState.
            callback.onInitError(new ErrorResult(context, 1002));
        }
    }
}
