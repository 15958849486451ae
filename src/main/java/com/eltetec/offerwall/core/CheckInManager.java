/*
 * The check-in banner's view model. requestCheckIn raises the loading flag and queues the request.
 * The reply handler clears the flag, then posts either the updated CheckInInfo or an ErrorResult.
 * Observers use three LiveData streams, all set with postValue, so updates may come from any
 * thread.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sends the daily check-in of the check-in banner and reports the banner's new state, with the
 * server's message, or the error.
 */
public class CheckInManager extends BaseViewModel {
    private final MutableLiveData<CheckInInfo> checkInResult = new MutableLiveData<>();
    private final MutableLiveData<ErrorResult> checkInError = new MutableLiveData<>();
    /**
     * True from the moment the request is queued until the reply handler or the error handler
     * runs.
     */
    private final MutableLiveData<Boolean> checkInLoading = new MutableLiveData<>();
    private final RequestQueue requestQueue;

    public CheckInManager(Context context) {
        this.requestQueue = RequestQueueHolder.getRequestQueue(context);
    }

    public LiveData<CheckInInfo> getCheckInResult() {
        return checkInResult;
    }

    public LiveData<ErrorResult> getCheckInError() {
        return checkInError;
    }

    public LiveData<Boolean> getCheckInLoading() {
        return checkInLoading;
    }

    public void requestCheckIn(final Context context, final UserInfo userInfo, final CheckInInfo checkIn) {
        checkInLoading.postValue(true);
        // baseUrl and checkInPath come from BaseViewModel, and the first argument is passed to
        // ApiRequest unchanged.
        ApiRequest request = new ApiRequest(1, baseUrl + checkInPath,
                response -> onCheckIn(context, checkIn, response),
                error -> onCheckInError(context)) {
            @Override
            public Map<String, String> getParams() {
                // The parameters are built when the request asks for them: the user's base
                // parameters plus the banner's event code.
                Map<String, String> params = userInfo.buildBaseParams(context);
                params.put("event_code", checkIn.getEventCode());
                return params;
            }
        };
        requestQueue.add(request);
    }

    private void onCheckIn(Context context, CheckInInfo checkIn, String response) {
        // Cleared before parsing, so the loading flag goes false even when the body is unreadable.
        checkInLoading.postValue(false);
        try {
            Logger.debug("parseCheckIn", response);
            JSONObject json = new JSONObject(response);
            int code = json.getInt("code");
            // Code 0 is success. The passed CheckInInfo is changed in place and then posted, so
            // anyone still holding it sees the new status. For example,
            // {"code":0,"event_status":2,"msg":"ok"} sets status 2 and message "ok".
            if (code == 0) {
                checkIn.setEventStatus(json.getInt("event_status"));
                checkIn.setEventAlertSuccess(json.getString("msg"));
                checkInResult.postValue(checkIn);
            } else {
                // A non-zero code is posted with the server's own code and message. A missing msg
                // throws JSONException and ends up as error 1002 instead.
                checkInError.postValue(new ErrorResult(code, json.getString("msg")));
            }
        } catch (JSONException e) {
            // 1002 marks a body that could not be parsed, while the network error path below uses
            // 1001.
            ErrorResult.post(context, 1002, checkInError);
        }
    }

    private void onCheckInError(Context context) {
        checkInLoading.postValue(false);
        ErrorResult.post(context, 1001, checkInError);
    }
}
