/*
 * Sends the offerwall's form requests (attp, suc, comp, set, sdk key) through the shared Volley
 * queue and turns each JSON reply into a value on one of several LiveData holders. Each requestX
 * builds an ApiRequest whose parameters come from UserInfo or the nonce, tags it with this model,
 * and routes the reply to a private onX handler; all but the suc handlers clear loadingState
 * before calling a parseX method. The parsers read an integer code: 0 posts a result and may
 * update LoginManager's pending or completed keys, while any other code or malformed JSON posts to
 * errorResult or posts an empty string. Values are set with postValue, so the callbacks may run on
 * any thread.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferwallRequestViewModel extends BaseViewModel {
    private static final String API_ATTP_URL = "https://sdkapi.offerwall.example/new/attp.pin";
    private static final String API_SUC_URL = "https://sdkapi.offerwall.example/new/suc.pin";
    private static final String API_COMP_URL = "https://sdkapi.offerwall.example/new/comp.pin";
    private static final String API_SET_URL = "https://sdkapi.offerwall.example/new/set.pin";
    private static final String API_SDKKEY_URL = "https://sdkapi.offerwall.example/new/sdk_key.pin";

    /**
     * Shared through RequestQueueHolder; onCleared cancels this model's requests on it, but not the
     * callback URLs that fetch sends.
     */
    private final RequestQueue requestQueue;
    /**
     * Each holder carries one kind of value: attpResult and compResult a SuccessResult, sucResult
     * and sdkKeyResult a String that is empty on failure, setResult true, errorResult an
     * ErrorResult, and loadingState a Boolean that is true while a request is pending.
     */
    private final MutableLiveData attpResult = new MutableLiveData();
    private final MutableLiveData compResult = new MutableLiveData();
    private final MutableLiveData sucResult = new MutableLiveData();
    private final MutableLiveData setResult = new MutableLiveData();
    private final MutableLiveData sdkKeyResult = new MutableLiveData();
    private final MutableLiveData loadingState = new MutableLiveData();
    private final MutableLiveData errorResult = new MutableLiveData();

    public OfferwallRequestViewModel(Context context) {
        this.requestQueue = RequestQueueHolder.getRequestQueue(context);
    }

    /**
     * No-op error sink used by fetch, so its failures change no state.
     */
    private static void ignoreError(VolleyError e) {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // cancelAll(this) matches the tag each requestX sets with setTag(this), and Volley
        // delivers neither listener for a cancelled request, so no handler posts to these holders
        // after clearing.
        requestQueue.cancelAll(this);
    }

    /**
     * These static methods are pass-throughs that let code holding a model reach its private
     * handlers; each only forwards its arguments, with the model as the first one.
     */
    public static void forwardAttpError(OfferwallRequestViewModel baseViewModel, Context context, VolleyError e) {
        baseViewModel.onAttpError(context, e);
    }

    public static void forwardSetError(OfferwallRequestViewModel baseViewModel, Context context, VolleyError e) {
        baseViewModel.onSetError(context, e);
    }

    public static void forwardIgnoreError(VolleyError e) {
        ignoreError(e);
    }

    public static void forwardDiscard(String responseString) {
        discardMessage(responseString);
    }

    public static void forwardSet(OfferwallRequestViewModel baseViewModel, Context context, UserInfo userInfo, String responseString) {
        baseViewModel.onSet(context, userInfo, responseString);
    }

    public static void forwardSdkKey(OfferwallRequestViewModel baseViewModel, Context context, String responseString) {
        baseViewModel.onSdkKey(context, responseString);
    }

    public static void forwardSdkKeyError(OfferwallRequestViewModel baseViewModel, VolleyError error) {
        baseViewModel.onSdkKeyError(error);
    }

    public static void forwardSuc(OfferwallRequestViewModel baseViewModel, Context context, String nonce, String responseString) {
        baseViewModel.onSuc(context, nonce, responseString);
    }

    public static void forwardAttp(OfferwallRequestViewModel baseViewModel, Context context, String nonce, String responseString) {
        baseViewModel.onAttp(context, nonce, responseString);
    }

    public static void forwardSucFailed(OfferwallRequestViewModel baseViewModel, VolleyError error) {
        baseViewModel.onSucFailed(error);
    }

    public static void forwardCompError(OfferwallRequestViewModel baseViewModel, Context context, VolleyError error) {
        baseViewModel.onCompError(context, error);
    }

    public static void forwardComp(OfferwallRequestViewModel baseViewModel, Context context, String nonce, String responseString) {
        baseViewModel.onComp(context, nonce, responseString);
    }

    /**
     * No-op success sink for fetch; the response body is dropped.
     */
    private static void discardMessage(String responseString) {
    }

    /**
     * The getters return the mutable holders typed as LiveData, so observers cannot post values.
     */
    public androidx.lifecycle.LiveData getAttpResult() {
        return attpResult;
    }

    public androidx.lifecycle.LiveData getErrorResult() {
        return errorResult;
    }

    public androidx.lifecycle.LiveData getSucResult() {
        return sucResult;
    }

    public androidx.lifecycle.LiveData getCompResult() {
        return compResult;
    }

    public androidx.lifecycle.LiveData getLoadingState() {
        return loadingState;
    }

    public androidx.lifecycle.LiveData getSetResult() {
        return setResult;
    }

    public androidx.lifecycle.LiveData getSdkKeyResult() {
        return sdkKeyResult;
    }

    // Core handlers
    private void onSuc(Context context, String nonce, String responseString) {
        // requestSuc never sets loadingState, so this handler and onSucFailed leave it alone,
        // unlike the other handlers.
        parseSucResponse(context, responseString, nonce);
    }

    private void onAttp(Context context, String nonce, String responseString) {
        loadingState.postValue(false);
        parseAttpResponse(context, responseString, nonce);
    }

    private void onSucFailed(VolleyError error) {
        // A transport failure posts the same empty string that a non-zero code or bad JSON
        // produces in parseSucResponse, so observers cannot tell these cases apart.
        sucResult.postValue("");
    }

    private void onComp(Context context, String nonce, String responseString) {
        loadingState.postValue(false);
        parseCompResponse(context, responseString, nonce);
    }

    private void onSetError(Context context, VolleyError error) {
        loadingState.postValue(false);
        // Transport failures of set, attp and comp all post code 1001, the parsers post 1002 when
        // the body is not the expected JSON, and server codes are passed on as received.
        ErrorResult.post(context, 1001, errorResult);
    }

    private void onAttpError(Context context, VolleyError error) {
        loadingState.postValue(false);
        ErrorResult.post(context, 1001, errorResult);
    }

    private void onCompError(Context context, VolleyError error) {
        loadingState.postValue(false);
        ErrorResult.post(context, 1001, errorResult);
    }

    private void onSet(Context context, UserInfo userInfo, String responseString) {
        loadingState.postValue(false);
        parseSetResponse(context, responseString, userInfo);
    }

    /**
     * This handler and onSdkKey both clear loading for the SDK-key request.
     */
    private void onSdkKeyError(VolleyError error) {
        loadingState.postValue(false);
        sdkKeyResult.postValue("");
    }

    private void onSdkKey(Context context, String responseString) {
        loadingState.postValue(false);
        parseSdkKeyResponse(context, responseString);
    }

    private void parseSdkKeyResponse(Context context, String responseString) {
        try {
            Logger.debug("parseSdkKey", responseString);
            JSONObject jsonObject = new JSONObject(responseString);
            int code = jsonObject.getInt("code");
            // Success needs code 0 and a sdk_key string; a missing sdk_key throws JSONException
            // and ends in the same empty-string result as a non-zero code.
            if (code == 0) {
                String sdkKey = jsonObject.getString("sdk_key");
                sdkKeyResult.postValue(sdkKey);
            } else {
                sdkKeyResult.postValue("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sdkKeyResult.postValue("");
        }
    }

    private void parseSetResponse(Context context, String responseString, UserInfo userInfo) {
        try {
            Logger.debug("parseSuc", responseString);

            JSONObject jsonObject = new JSONObject(responseString);

            int code = jsonObject.getInt("code");

            if (code == 0) {
                ToolbarConfig viewInfo = userInfo.getViewInfo();

                // The server title is used only when the caller left the title empty; an empty
                // top_title falls back to the bundled string resource, while a missing top_title
                // key throws and ends in error 1002.
                if (TextUtils.isEmpty(viewInfo.getTitle())) {
                    if (!TextUtils.isEmpty(jsonObject.getString("top_title"))) {
                        viewInfo.setTitle(jsonObject.getString("top_title"));
                    } else {
                        viewInfo.setTitle(context.getString(R.string.eltetec_offerwall_title));
                    }
                }

                // color_flag is applied only when the theme color is 0 or
                // ThemeColor.DEFAULT_COLOR, so any other color the caller set is kept.
                if (viewInfo.getThemeColor() == 0 || viewInfo.getThemeColor() == ThemeColor.DEFAULT_COLOR) {
                    viewInfo.setColorFlag(jsonObject.getString("color_flag"));
                }

                // point_unit is always overwritten with the server value, whatever the caller set.
                viewInfo.setPointUnit(jsonObject.getString("point_unit"));
                setResult.postValue(true);
            } else {
                // A non-zero code is passed on with the server's msg; if msg is missing, getString
                // throws and error 1002 is posted instead. The attp and comp parsers handle
                // failure codes the same way.
                String msg = jsonObject.getString("msg");
                errorResult.postValue(new ErrorResult(code, msg));
            }
        } catch (JSONException e) {
            ErrorResult.post(context, 1002, errorResult);
        }
    }

    private void parseSucResponse(Context context, String responseString, String nonce) {
        // The pending key is cleared before the body is parsed, so it is gone whatever the
        // outcome, including bad JSON; parseAttpResponse is where it gets set.
        LoginManager.getInstance().savePendingKey(context, "");

        try {
            Logger.debug("parseSuc", responseString);
            JSONObject jsonObject = new JSONObject(responseString);

            int code = jsonObject.getInt("code");

            if (code == 0) {
                // On code 0 the nonce is recorded as completed and posted as the result, e.g.
                // nonce "abc" posts "abc"; every other outcome posts "".
                LoginManager.getInstance().addCompletedKey(context, nonce);
                sucResult.postValue(nonce);
            } else {
                sucResult.postValue("");
            }
        } catch (JSONException e) {
            sucResult.postValue("");
        }
    }

    private void parseCompResponse(Context context, String message, String nonce) {
        try {
            Logger.debug("parseComp", message);

            JSONObject jsonObject = new JSONObject(message);

            int code = jsonObject.getInt("code");

            if (code != 0) {
                String msg = jsonObject.getString("msg");
                errorResult.postValue(new ErrorResult(code, msg, nonce));
                return;
            }

            // On success msg is optional: a missing key gives an empty message rather than error
            // 1002, unlike the failure branch above.
            String msg;
            try {
                msg = jsonObject.getString("msg");
            } catch (JSONException e) {
                e.printStackTrace();
                msg = "";
            }

            // Both LoginManager calls store the nonce, as pending and as completed, before
            // compResult is posted, so an observer reacting to the result already finds it in both
            // places.
            LoginManager.getInstance().savePendingKey(context, nonce);
            LoginManager.getInstance().addCompletedKey(context, nonce);

            // The first SuccessResult field is empty here, whereas attp fills it with the server's
            // custom_url.
            compResult.postValue(new SuccessResult("", nonce, msg));

        } catch (JSONException e) {
            ErrorResult.post(context, 1002, errorResult);
        }
    }

    private void parseAttpResponse(Context context, String responseString, String nonce) {
        try {
            Logger.debug("parseAttp", responseString);

            JSONObject jsonObject = new JSONObject(responseString);

            int code = jsonObject.getInt("code");

            if (code == 0) {
                // The nonce is saved as pending before custom_url is read, so a code-0 reply
                // without custom_url still leaves it pending while error 1002 is posted.
                LoginManager.getInstance().savePendingKey(context, nonce);
                String customUrl = jsonObject.getString("custom_url");
                attpResult.postValue(new SuccessResult(customUrl, nonce));
            } else {
                String msg = jsonObject.getString("msg");
                errorResult.postValue(new ErrorResult(code, msg, nonce));
            }
        } catch (JSONException e) {
            ErrorResult.post(context, 1002, errorResult);
        }

    }

    // ================= SUC =================
    public void requestSuc(Context context, UserInfo userInfo, String nonce) {
        // method 1: POST
        ApiRequest request = new ApiRequest(1, API_SUC_URL,
                responseString ->
                        onSuc(context, nonce, responseString),
                error ->
                        onSucFailed(error)) {
            @Override
            public Map<String, String> getParams() {
                // The suc, attp and comp requests send the same app-key parameters built from
                // userInfo and the nonce; only the URL and the handlers differ.
                return userInfo.buildAppKeyParams(context, nonce);
            }
        };

        requestQueue.add(request.setTag(this));
    }

    // ================= ATTP =================
    public void requestAttp(Context context, UserInfo userInfo, String nonce) {
        // Loading goes true before the request is queued; onAttp or onAttpError sets it back to
        // false.
        loadingState.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                API_ATTP_URL,
                responseString ->
                        onAttp(context, nonce, responseString),
                e ->
                        onAttpError(context, e)
        ) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildAppKeyParams(context, nonce);
            }
        };

        requestQueue.add(request.setTag(this));
    }

    // ================= COMP =================
    public void requestComp(Context context, UserInfo userInfo, String nonce) {
        loadingState.postValue(true);

        ApiRequest request = new ApiRequest(1, API_COMP_URL,
                responseString ->
                        onComp(context, nonce, responseString),
                error ->
                        onCompError(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildAppKeyParams(context, nonce);
            }
        };

        requestQueue.add(request.setTag(this));
    }

    // ================= SDK KEY =================
    public void requestSdkKey(Context context, String nonce) {
        loadingState.postValue(true);
        // The success callback goes through onSdkKey, which clears loading.
        ApiRequest request = new ApiRequest(
                1,
                API_SDKKEY_URL,
                message ->
                        onSdkKey(context, message),
                error ->
                        onSdkKeyError(error)
        ) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Only the nonce is sent, under the name pubkey; no UserInfo parameters go with
                // this request.
                params.put("pubkey", nonce);
                return params;
            }
        };

        requestQueue.add(request.setTag(this));
    }

    // ================= SET =================
    public void requestSet(Context context, UserInfo userInfo) {
        loadingState.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                API_SET_URL,
                message ->
                        onSet(context, userInfo, message),
                error ->
                        onSetError(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                // Set is the only request here without a nonce; its parameters come from
                // buildKeyParams alone.
                return userInfo.buildKeyParams();
            }
        };

        requestQueue.add(request.setTag(this));
    }

    public void fetch(String url) {
        // A null url is ignored and nothing is queued or posted.
        if (url != null) {
            // method 0: GET, result is not used
            ApiRequest request =
                    new ApiRequest(0, url,
                            ignoredMessage -> discardMessage(ignoredMessage),
                            ignoredError -> ignoreError(ignoredError)) {
                    };
            requestQueue.add(request);
        }
    }
}
