/*
 * Loads the detail of one offer and exposes it to the UI through three LiveData streams: detail,
 * loading and error. loadDetail posts loading true and queues a tagged request whose params come
 * from UserInfo. The response handler clears loading and parses the JSON into a DetailInfo when
 * code is 0. Any other code posts an ErrorResult with the server's message. A parse failure posts
 * error 1002, and a network failure posts 1001. Every update uses postValue, which hands the value
 * to the main thread, so the updates do not depend on which thread the request callbacks run on.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferwallViewModel extends BaseViewModel {

    /**
     * Shared queue from RequestQueueHolder; this model adds to it but does not own it.
     */
    private final RequestQueue repository;
    private final MutableLiveData<DetailInfo> detailData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<ErrorResult> error = new MutableLiveData<>();

    public OfferwallViewModel(Context context) {
        repository = RequestQueueHolder.getRequestQueue(context);
    }

    public LiveData<DetailInfo> getDetailData() {
        return detailData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels only this model's requests; the process-wide queue from RequestQueueHolder
        // keeps running for its other users.
        repository.cancelAll(this);
    }

    public void loadDetail(Context context, UserInfo settings, String advertisingId) {
        // Each outcome handler sets this back to false before parsing or posting an error.
        loading.postValue(true);
        ApiRequest request = new ApiRequest(1, "https://sdkapi.offerwall.example/new/viewSDKSimple.pin",
                response -> onDetailResponse(context, response),
                exception -> onDetailError(context, exception)) {
            @Override
            public Map<String, String> getParams() {
                // The params are built when the request asks for them, from the settings and
                // advertising ID captured by loadDetail.
                return settings.buildAppKeyParams(context, advertisingId);
            }
        };

        // The tag is what lets onCleared cancel only this model's requests.
        repository.add(request.setTag(this));
    }

    public LiveData<ErrorResult> getError() {
        return error;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    private void parseDetail(Context context, String response) {
        try {
            Logger.debug("parseDetail", response);
            JSONObject jsonObject = new JSONObject(response);
            // getInt throws if code is missing, which ends in error 1002 rather than a server
            // error.
            int code = jsonObject.getInt("code");

            if (code == 0) {
                DetailInfo detail = new DetailInfo();

                detail.setVisible(jsonObject.getInt("premium_flag") == 1);
                // complete_flag counts as active only for the exact string "Y"; any other value,
                // including "y", gives false.
                detail.setActive(jsonObject.getString("complete_flag").equals("Y"));
                detail.setCount(jsonObject.getInt("try_flag"));
                // Every key is read with a throwing getter, so one missing field drops the whole
                // detail and posts error 1002 instead.
                detail.setExtraText(jsonObject.getString("all_attp_text"));
                detail.setDetail(jsonObject.getString("ins_comp_text"));
                detail.setKind(jsonObject.getString("menu_category1"));
                detail.setOpenUrl(jsonObject.getString("menu_category2"));
                detail.setCategory(jsonObject.getString("ad_category"));
                detail.setRank(jsonObject.getInt("ad_category_int"));

                // When the color is fixed, a built-in hex value replaces the server's color_flag.
                if (!PackageChecks.isColorFixed(context)) {
                    detail.setColorHex(jsonObject.getString("color_flag"));
                } else {
                    detail.setColorHex("FB1822");
                }

                detail.setType(jsonObject.getString("ad_flag"));
                detail.setPackageName(jsonObject.getString("package_nm"));
                detail.setIcon(jsonObject.getString("icon_img"));
                detail.setRewardText(jsonObject.getString("coin"));
                detail.setPoint(jsonObject.getInt("coinInt"));
                detail.setExtra(jsonObject.getString("point_unit"));
                detail.setLabel(jsonObject.getString("list_title"));
                detail.setTitle(jsonObject.getString("view_title"));
                detail.setImageUrl(jsonObject.getString("view_img"));
                detail.setDescription(jsonObject.getString("view_desc"));
                detail.setMemo(jsonObject.getString("notice_desc"));
                detail.setButtonText(jsonObject.getString("action_plan"));
                detail.setFooter(jsonObject.getString("bottom_txt"));
                detail.setUrl(jsonObject.getString("bottom_url"));

                detailData.postValue(detail);
            } else {
                // A non-zero code needs a msg field; without one, the JSONException branch posts
                // 1002 instead.
                String msg = jsonObject.getString("msg");
                error.postValue(new ErrorResult(code, msg));
            }
        } catch (JSONException jsonException) {
            error.postValue(new ErrorResult(context, 1002));
            jsonException.printStackTrace();
        }
    }

    private void onDetailResponse(Context context, String response) {
        loading.postValue(false);
        parseDetail(context, response);
    }

    private void onDetailError(Context context, VolleyError exception) {
        loading.postValue(false);
        // The VolleyError itself is not inspected; every network failure maps to code 1001.
        ErrorResult.post(context, 1001, error);
    }
}
