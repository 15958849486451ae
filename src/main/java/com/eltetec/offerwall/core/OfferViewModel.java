/*
 * Drives an offerwall screen's network flow. Each request method posts loading true, adds a
 * request tagged with this model to a shared queue, and routes the response or error to a handler
 * that parses the JSON and publishes results through LiveData. Observers read state only through
 * the getters, which expose the mutable streams as read-only LiveData. Init yields display
 * settings or an error, agree stores consent, list builds filtered offer items plus banners and
 * check-in data, and banner yields CPC ads. Every publish uses postValue, so callbacks may run off
 * the main thread.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.R;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferViewModel extends BaseViewModel {
    /**
     * Settings parsed from a successful init response; server-side failures go to errorLiveData
     * instead.
     */
    private final MutableLiveData<AgreeState> initLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> agreeLiveData = new MutableLiveData<>();
    /**
     * Receives one OfferList per successful list response; on that path this is the only
     * completion signal, because the list flow posts loading false only on errors.
     */
    private final MutableLiveData<OfferList> listLiveData = new MutableLiveData<>();
    /**
     * Gets the CPC ad list, or null when the status is not S, parsing fails or no ads survive
     * filtering, so observers must handle null.
     */
    private final MutableLiveData<ArrayList<Ad>> cpcLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorResult> errorLiveData = new MutableLiveData<>();
    /**
     * Shared queue from RequestQueueHolder; requests carry this model as tag so cancelAll in
     * onCleared only hits this model's own requests.
     */
    private final RequestQueue requestQueue;

    public OfferViewModel(Context context) {
        requestQueue = RequestQueueHolder.getRequestQueue(context);
    }

    public LiveData<Boolean> getAgreeLiveData() {
        return agreeLiveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Cancels this model's requests on the shared queue once it is cleared, so pending callbacks
        // do not post into a model nobody observes.
        requestQueue.cancelAll(this);
    }

    /**
     * Sends the agreement call with the user's key params; success stores the raw response and
     * posts true to agreeLiveData, network failure posts error 1001.
     */
    public void requestAgree(final Context context, final UserInfo userInfo) {
        loadingLiveData.postValue(true);

        final ApiRequest request = new ApiRequest(1, "https://sdkapi.offerwall.example/new/agree.pin",
                response -> onAgreeResponse(context, response),
                error -> onAgreeError(context, error)) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildKeyParams();
            }
        };

        requestQueue.add(request.setTag(this));
    }

    public LiveData<ArrayList<Ad>> getCpcLiveData() {
        return cpcLiveData;
    }

    public LiveData<ErrorResult> getErrorLiveData() {
        return errorLiveData;
    }

    public LiveData<AgreeState> getInitLiveData() {
        return initLiveData;
    }

    public LiveData<OfferList> getListLiveData() {
        return listLiveData;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    private void parseAgree(final Context context, String json) {
        Logger.debug("parseAgree", json);
        // Any successful HTTP response counts as agreement, whatever its content; it is stored so
        // that startOfferwallFlow loads the list instead of asking again.
        LoginManager.getInstance().storeAgreement(context, json);
        agreeLiveData.postValue(true);
    }

    /**
     * Maps each item_list entry onto an Ad with fixed CPC settings: menu categories 2 and 2,
     * category 999, ad flag CPC, no CPS and try flag 0. Any missing required key throws
     * JSONException, which drops the whole list and posts null rather than an error.
     */
    private void parseCpcList(Context context, String json) {
        try {
            Logger.debug("parseCPCList", json);
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.getString("status");
            ArrayList<Ad> results = new ArrayList<>();
            if (status.equals("S")) {
                Ad item;
                JSONArray itemList = jsonObject.getJSONArray("item_list");
                JSONObject jsonItem;
                for (int i = 0; i < itemList.length(); i++) {
                    jsonItem = itemList.getJSONObject(i);
                    // A non-empty image_url marks the ad premium; then call_to_action replaces the
                    // description and the image is kept. For example, an image_url of "" gives a
                    // plain ad with its own description.
                    boolean hasImage = !TextUtils.isEmpty(jsonItem.getString("image_url"));
                    item = new Ad();
                    item.setId(jsonItem.getString("id"));
                    item.setTitle(jsonItem.getString("title"));
                    item.setClickUrl(jsonItem.getString("click_url"));
                    item.setDescription(jsonItem.getString("description"));
                    item.setIconUrl(jsonItem.getString("icon_url"));
                    item.setCallToAction(jsonItem.getString("call_to_action"));
                    item.setReward(jsonItem.getInt("reward"));
                    item.setMenuCategory1(2);
                    item.setMenuCategory2(2);

                    JSONArray impressionJson = jsonItem.getJSONArray("impression_urls");
                    ArrayList<String> impressions = new ArrayList<>();
                    for (int j = 0; j < impressionJson.length(); j++) {
                        impressions.add(impressionJson.getString(j));
                    }
                    item.setImpressionUrls(impressions);
                    item.setAdFlag("CPC");
                    item.setAdCategory(context.getString(R.string.eltetec_offerwall_cpc_category));
                    item.setAdCategoryInt(999);
                    item.setCpsFlag(false);
                    item.setTryFlag(0);
                    item.setPremium(hasImage);
                    if (hasImage) {
                        item.setDescription(jsonItem.getString("call_to_action"));
                        item.setImageUrl(jsonItem.getString("image_url"));
                    }


                    // Items the server marks complete_flag Y are dropped, as are those whose coin
                    // value is empty.
                    boolean completeFlag = jsonItem.getString("complete_flag").equals("Y");

                    if (!TextUtils.isEmpty(item.getCoin()) && !completeFlag) {
                        results.add(item);
                    }
                }

                // An empty filtered list is posted as null, the same as a failure, so observers
                // cannot tell the two apart.
                if (results.size() > 0) {
                    cpcLiveData.postValue(results);
                } else {
                    cpcLiveData.postValue(null);
                }
            } else {
                cpcLiveData.postValue(null);
            }
        } catch (JSONException e) {
            cpcLiveData.postValue(null);
        }
    }

    /**
     * Code 0 builds an AgreeState; any other code posts an ErrorResult carrying that code and the
     * server's msg. Malformed JSON or a missing key posts error 1002 instead.
     */
    private void parseInit(Context context, String json) {
        try {
            Logger.debug("parseInit", json);
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                AgreeState model = new AgreeState();
                // Publishers flagged for a fixed color ignore the server's color_flag and always
                // get the value FB1822.
                if (!PublisherFlags.usesFixedColor(context)) {
                    model.setColor(jsonObject.getString("color_flag"));
                } else {
                    model.setColor("FB1822");
                }
                model.setTopTitle(jsonObject.getString("top_title"));
                model.setPointUnit(jsonObject.getString("point_unit"));
                // Only the exact string Y turns the flag on; any other value leaves it off.
                model.setAgreePageViewFlag(jsonObject.getString("agree_page_view_flag").equals("Y"));
                model.setAgreeContext(jsonObject.getString("agree_context"));
                // No agreement page: the server holds the user's agreement (or needs none).
                if (!model.isAgreementPageOpen()) {
                    LoginManager.getInstance().storeAgreement(context, json);
                }
                initLiveData.postValue(model);

            } else {
                String message = jsonObject.getString("msg");
                errorLiveData.postValue(new ErrorResult(code, message, ""));
            }
        } catch (JSONException e) {
            ErrorResult.post(context, 1002, errorLiveData);
        }
    }


    /**
     * Requests CPC banner ads with default params; the result arrives only through cpcLiveData or,
     * on network failure, errorLiveData.
     */
    public void requestBanner(final Context context, final UserInfo userInfo) {
        loadingLiveData.postValue(true);

        final ApiRequest request = new ApiRequest(1, "https://sdkapi.offerwall.example/new/partner/Banner.pin",
                response -> onBannerResponse(context, response),
                error -> onBannerError(context, error)) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildDefaultParams(context);
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * Its result in initLiveData decides whether an agreement page is needed; when it is not,
     * parseInit stores the response as agreement right away.
     */
    public void requestInit(final Context context, final UserInfo userInfo) {
        loadingLiveData.postValue(true);

        final ApiRequest request = new ApiRequest(1, "https://sdkapi.offerwall.example/new/init.pin",
                response -> onInitResponse(context, response),
                error -> onInitError(context, error)) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildKeyParams();
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * Loading is cleared before parsing, so observers see it drop before the agree result arrives.
     */
    private void onAgreeResponse(Context context, String response) {
        loadingLiveData.postValue(false);
        parseAgree(context, response);
    }

    /**
     * All the request error handlers map any network error to code 1001, whatever its cause.
     */
    private void onAgreeError(final Context context, final VolleyError error) {
        loadingLiveData.postValue(false);
        ErrorResult.post(context, 1001, errorLiveData);
    }

    private void onBannerResponse(Context context, String response) {
        parseCpcList(context, response);
    }

    private void onInitResponse(Context context, String response) {
        loadingLiveData.postValue(false);
        parseInit(context, response);
    }

    private void onInitError(Context context, VolleyError error) {
        loadingLiveData.postValue(false);
        ErrorResult.post(context, 1001, errorLiveData);
    }

    private void onBannerError(final Context context, final VolleyError error) {
        loadingLiveData.postValue(false);
        ErrorResult.post(context, 1001, errorLiveData);
    }

    private void onListError(final Context context, final VolleyError error) {
        loadingLiveData.postValue(false);
        ErrorResult.post(context, 1001, errorLiveData);
    }

    /**
     * Fetches the full offer list with base params; offerwallData may be null, in which case
     * parseList creates a fresh container.
     */
    public void requestList(final Context context, final UserInfo userInfo, final OfferwallData offerwallData) {
        loadingLiveData.postValue(true);

        final ApiRequest request = new ApiRequest(1, "https://sdkapi.offerwall.example/new/offerSDKSimple.pin",
                response -> onListResponse(context, userInfo, offerwallData, response),
                error -> onListError(context, error)) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildBaseParams(context);
            }
        };

        requestQueue.add(request.setTag(this));
    }

    private void onListResponse(Context context, UserInfo userInfo, OfferwallData data, String response) {
        parseList(context, response, userInfo, data);
    }

    /**
     * On status S it updates the toolbar config in userInfo and builds the main item list minus
     * completed or pending app keys. It then fills data with text banners, image banners,
     * simple-tab ads and check-in info and posts one OfferList. A non-S status posts error 1008
     * with the server msg, a JSONException from a required key posts 1002, and neither case posts
     * to listLiveData.
     */
    private void parseList(Context context, String response, UserInfo userInfo, OfferwallData data) {
        try {
            Logger.debug("parseList", response);
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equals("S")) {
                ToolbarConfig config = userInfo.getViewInfo();
                // Server title and color only fill gaps: a title set by the caller is kept, and
                // color_flag applies only when the theme color is unset (0) or still the default.
                if (TextUtils.isEmpty(config.getTitle())) {
                    config.setTitle(jsonObject.getString("pub_title"));
                }

                if (!PublisherFlags.usesFixedColor(context)) {
                    if (config.getThemeColor() == 0 || config.getThemeColor() == ThemeColor.DEFAULT_COLOR) {
                        config.setColor(jsonObject.getString("color_flag"));
                    }
                } else {
                    config.setColor("FB1822");
                }

                config.setBottomText(jsonObject.getString("bottom_txt"));
                // Publishers flagged to hide the bottom URL keep whatever bottom URL the config
                // already has.
                if (!PublisherFlags.hidesBottomUrl(context)) {
                    config.setBottomUrl(jsonObject.getString("bottom_url"));
                }

                config.setPointUnit(jsonObject.getString("point_unit"));
                config.setTotalPoint(jsonObject.getInt("total_point"));
                // event_flag is optional: a missing key leaves events off instead of failing the
                // parse, and any nonzero value turns them on.
                if (PublisherFlags.supportsEvents(context)) {
                    try {
                        config.setEventFlag(jsonObject.getInt("event_flag") == 0 ? false : true);
                    } catch (JSONException e) {
                        config.setEventFlag(false);
                    }
                }
                config.setUseSimpleTab(jsonObject.getString("is_use_simple_tab").equals("Y"));

                Logger.info("q2", "is_use_simple_tab=" + config.isUseSimpleTab());
                userInfo.setViewInfo(config);

                // Checked and pending app keys are read before LoginManager.reset runs, and
                // parseItems skips every item whose appkey appears here, in both the main and the
                // simple-tab list.
                ArrayList<String> exceptKeys = new ArrayList<>();
                ArrayList<String> completeKeys = LoginManager.getInstance().getCheckedKeys(context);
                if (completeKeys != null && completeKeys.size() > 0) {
                    exceptKeys.addAll(completeKeys);
                }
                ArrayList<String> pendingKeys = LoginManager.getInstance().getPendingKeys(context);
                if (pendingKeys != null && pendingKeys.size() > 0) {
                    exceptKeys.addAll(pendingKeys);
                }

                LoginManager.getInstance().reset(context);

                ArrayList<Ad> items = new ArrayList<>();
                // A missing item_list is only logged and leaves items empty, whereas a missing
                // banner list, image banner list, simple list or check_in object fails the whole
                // parse with 1002.
                try {
                    JSONArray itemsJson = jsonObject.getJSONArray("item_list");
                    items = parseItems(context, itemsJson, userInfo, exceptKeys, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (data == null) {
                    data = new OfferwallData();
                }
                JSONArray textBannerJson = jsonObject.getJSONArray("banner_item_list");
                ArrayList<TextBanner> textBanners = parseTextBanners(textBannerJson);
                data.setTextBanners(textBanners);

                ArrayList<FilterSelection> bannerImages = new ArrayList<>();
                JSONArray jsonSelections = jsonObject.getJSONArray("image_banner_item_list");
                for (int i = 0; i < jsonSelections.length(); i++) {
                    JSONObject jsonSelection = jsonSelections.getJSONObject(i);
                    FilterSelection selection = new FilterSelection();
                    selection.setAppKey(jsonSelection.getString("appkey"));
                    selection.setUrl(jsonSelection.getString("landing_url"));
                    selection.setCode(jsonSelection.getInt("is_out_link"));
                    selection.setBannerImage(jsonSelection.getString("banner_img"));
                    selection.setTitle(jsonSelection.getString("webview_title"));
                    bannerImages.add(selection);
                }
                data.setImageBanners(bannerImages);

                ArrayList<Ad> adItems = new ArrayList<>();
                JSONArray itemArray = jsonObject.getJSONArray("simple_item_list");
                adItems = parseItems(context, itemArray, userInfo, exceptKeys, true);
                data.setAds(adItems);

                CheckInInfo checkInInfo = parseCheckIn(jsonObject.getJSONObject("check_in"));
                data.setCheckIn(checkInInfo);

                // Simple-tab ads also go to the front of the main list when the simple tab is
                // used, the banner is not hidden and the publisher is not game-only; they stay in
                // data as well.
                boolean hasSimpleItem = !data.getAds().isEmpty();
                if (config.isUseSimpleTab() && !config.isBannerHidden() && hasSimpleItem && !PublisherFlags.isGameOnly(context)) {
                    items.addAll(0, data.getAds());
                }

                // Type-three layouts move premium items to the front and keep the relative order
                // in each group: for example, [A, P1, B, P2] becomes [P1, P2, A, B].
                if (OfferwallUtils.isTypeThree(userInfo)) {
                    ArrayList<Ad> premiums = new ArrayList<>();
                    ArrayList<Ad> commons = new ArrayList<>();
                    for (Ad item : items) {
                        if (item.isPremium()) {
                            premiums.add(item);
                        } else {
                            commons.add(item);
                        }
                    }

                    items.clear();
                    items.addAll(premiums);
                    items.addAll(commons);
                }

                OfferList list = new OfferList();
                list.setItems(items);
                list.setOfferwallData(data);
                listLiveData.postValue(list);
            } else {
                String msg = jsonObject.getString("msg");
                loadingLiveData.postValue(false);
                errorLiveData.postValue(new ErrorResult(1008, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loadingLiveData.postValue(false);
            ErrorResult.post(context, 1002, errorLiveData);
        }
    }

    /**
     * Builds Ads from one JSON array, skipping excluded app keys and, for game-only publishers,
     * non-game items outside the simple tab. A JSONException stops the loop, posts error 1002 and
     * returns the items parsed so far, so the caller may still post a partial list after that
     * error.
     */
    private ArrayList<Ad> parseItems(Context context, JSONArray array, UserInfo userInfo, ArrayList<String> exceptKeys, boolean isSimpleTabItem) {
        ArrayList<Ad> items = new ArrayList<>();

        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);

                if (exceptKeys.contains(object.getString("appkey"))) {
                    continue;
                }

                if (PublisherFlags.isGameOnly(context) && !isSimpleTabItem && object.getString("is_game_category").equals("N")) {
                    continue;
                }

                Ad item = new Ad();

                item.setMenuCategory1(object.getInt("menu_category1"));
                item.setMenuCategory2(object.getInt("menu_category2"));
                item.setId(object.getString("appkey"));
                item.setAdFlag(object.getString("ad_flag"));
                item.setAdCategory(object.getString("ad_category"));
                item.setAdCategoryInt(object.getInt("ad_category_int"));
                item.setIconUrl(object.getString("app_icon"));
                item.setTitle(object.getString("app_nm"));
                item.setCallToAction(object.getString("action_plan"));
                item.setDescription(object.getString("context"));
                item.setPackageName(object.getString("package_nm"));
                item.setCpsFlag(object.getString("cps_flag").equals("Y"));
                item.setTryFlag(object.getInt("try_flag"));
                item.setCoin(object.getString("coin"));
                item.setReward(object.getInt("coinInt"));
                item.setOrder(object.getInt("ordby"));

                // These fields are optional and may be missing from the response
                if (PublisherFlags.supportsEvents(context)) {
                    try {
                        item.setEventCoin(object.getString("event_coin"));
                        item.setEventCoinInt(object.getInt("event_coinInt"));
                    } catch (JSONException e) {
                    }
                } else if(PublisherFlags.usesFixedColor(context)) {
                    try {
                        item.setSuccessCount(object.getInt("success_cnt"));
                    } catch (JSONException e) {
                    }
                }

                // Premium items take list_title; layouts other than type one or less and type two
                // also get list_sub_text and the list_img_a image.
                boolean hasPremium = object.getInt("premium_flag") == 1;
                item.setPremium(hasPremium);
                if (hasPremium) {
                    item.setTitle(object.getString("list_title"));
                    if (!OfferwallUtils.isTypeOneOrLess(userInfo) && !OfferwallUtils.isTypeTwo(userInfo)) {
                        item.setDescription(object.getString("list_sub_text"));
                        item.setImageUrl(object.getString("list_img_a"));
                    }
                }

                // An item is dropped here only when item data exists, the full list is on, it is a
                // main-list item and it is CPS-flagged. Otherwise, CPI items whose try flag is not
                // 1 are kept only if their package is not installed, and all other items are kept.
                if (!OfferwallUtils.hasItemData(userInfo) || !userInfo.getViewInfo().isFullList() || isSimpleTabItem || !item.isCpsFlag()) {
                    if (item.getTryFlag() != 1 && TextUtils.equals(item.getAdFlag(), "CPI")) {
                        boolean result = isUninstalledCpi(context, item.getAdFlag(), item.getPackageName());
                        if (result) {
                            items.add(item);
                        }
                    } else {
                        items.add(item);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loadingLiveData.postValue(false);
            ErrorResult.post(context, 1002, errorLiveData);
        }


        return items;
    }

    /**
     * A bad entry stops parsing and keeps the banners read so far; the error is only logged.
     */
    private ArrayList<TextBanner> parseTextBanners(JSONArray array) {
        ArrayList<TextBanner> banners = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                TextBanner banner = new TextBanner();
                banner.setAppKey(object.getString("appkey"));
                banner.setUrl(object.getString("landing_url"));
                banner.setText(object.getString("text_phrases"));
                banner.setCode(object.getInt("is_out_link"));
                banner.setTitle(object.getString("webview_title"));
                banners.add(banner);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return banners;
    }

    /**
     * A missing field leaves it and every later field at their defaults; the success alert is set
     * to empty only if all earlier fields parsed.
     */
    private CheckInInfo parseCheckIn(JSONObject object) {
        CheckInInfo checkInfo = new CheckInInfo();
        try {
            checkInfo.setTitle(object.getString("event_banner_text"));
            checkInfo.setButton(object.getString("event_icon_text"));
            checkInfo.setEventStatus(object.getInt("event_status"));
            checkInfo.setEventCode(object.getString("event_code"));
            checkInfo.setIcon(object.getString("icon_image"));
            checkInfo.setEventBackgroundBorder(object.getString("is_set_border").equals("Y"));
            checkInfo.setEventAlertReady(object.getString("alert_msg_ready"));
            checkInfo.setEventAlertComplete(object.getString("alert_msg_complete"));
            checkInfo.setEventAlertFinish(object.getString("alert_msg_finish"));
            checkInfo.setEventAlertSuccess("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return checkInfo;
    }

    /**
     * True only for CPI ads whose package is not on the device; the caller already checks for CPI
     * before calling.
     */
    private boolean isUninstalledCpi(Context context, String adFlag, String packageName) {
        return TextUtils.equals(adFlag, "CPI") && !OfferwallUtils.isPackageInstalled(context, packageName);
    }
}
