/*
 * Loads a user's offer-point history from the server and exposes the outcome as three LiveData
 * streams: the parsed list, a loading flag and an ErrorResult. loadOfferPoints posts loading true
 * and queues a request tagged with this model; success or failure first posts loading false, then
 * a success is parsed into HistoryItem objects or an error code. All values are set with
 * postValue, so observers receive them on the main thread.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryViewModel extends BaseViewModel {
    private final MutableLiveData<List> historyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorResult> errorLiveData = new MutableLiveData<>();
    /**
     * Obtained from RequestQueueHolder for the given context; requests are tagged with this model
     * so cancelAll in onCleared matches only them.
     */
    private final RequestQueue requestQueue;

    public HistoryViewModel(final Context context) {
        this.requestQueue = RequestQueueHolder.getRequestQueue(context);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels this model's requests on the queue returned by the holder when it is cleared.
        requestQueue.cancelAll(this);
    }

    public void loadOfferPoints(@NonNull final Context context, @NonNull final UserInfo contact) {
        loadingLiveData.postValue(true);

        // The URL uses the same path string as offerPointListsPath.
        ApiRequest request = new ApiRequest(1, baseUrl + "offer_point_lists.pin",
                response -> handleHistoryResponse(HistoryViewModel.this, context, response),
                error -> handleHistoryError(HistoryViewModel.this, context, error)) {
            @Override
            public Map<String, String> getParams() {
                // Params come from contact.buildBaseParams each time the request asks for them.
                return contact.buildBaseParams(context);
            }
        };

        requestQueue.add(request.setTag(this));
    }

    public LiveData<List> getHistoryLiveData() {
        return historyLiveData;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public LiveData<ErrorResult> getErrorLiveData() {
        return errorLiveData;
    }

    private void parseHistory(@NonNull final Context context, @Nullable final String response) {
        try {
            Logger.debug("parseHistory", response);

            final JSONObject jsonObject = new JSONObject(response);

            // Only status "S" yields a list; any other status posts code 1008 with the server's
            // msg, and a missing msg falls to the outer catch.
            if (jsonObject.getString("status").equals("S")) {
                final ArrayList<HistoryItem> list = new ArrayList<>();
                try {
                    final JSONArray jsonArray = jsonObject.getJSONArray("item_list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject object = jsonArray.getJSONObject(i);
                        final HistoryItem item = new HistoryItem();
                        item.setAppName(object.getString("app_nm"));
                        item.setSucDate(object.getString("suc_date"));
                        item.setCoin(object.getString("coin"));

                        list.add(item);
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
                historyLiveData.postValue(list);
            } else {
                final String msg = jsonObject.getString("msg");
                errorLiveData.postValue(new ErrorResult(1008, msg));
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorLiveData);
        }
    }

    private static void handleHistoryResponse(final HistoryViewModel viewModel,
                      final Context context,
                      final String response) {
        viewModel.onHistorySuccess(context, response);
    }

    private static void handleHistoryError(final HistoryViewModel viewModel,
                                    final Context context,
                                    final VolleyError result) {
        viewModel.onHistoryFailure(context, result);
    }


    private void onHistorySuccess(@NonNull final Context context, @NonNull final String response) {
        // Loading is cleared before parsing so the dialog is dismissed whether parsing yields a
        // list or an error.
        loadingLiveData.postValue(false);
        parseHistory(context, response);
    }

    private void onHistoryFailure(@NonNull final Context context, @NonNull final VolleyError error) {
        loadingLiveData.postValue(false);
        // The VolleyError itself is not inspected; every network failure maps to code 1001.
        ErrorResult.post(context, 1001, errorLiveData);
    }
}
