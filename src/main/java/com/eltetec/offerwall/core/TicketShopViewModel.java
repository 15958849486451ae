/*
 * Runs a point-exchange shop's server calls (offer page, product list and detail, point history,
 * SMS send and auth, coupon box, purchase) and publishes each reply through LiveData. Every
 * request method builds an ApiRequest whose getParams draws on UserInfo, tags it with this model
 * and queues it. Its success callback clears loading and hands the raw text to a matching parse
 * method; its failure callback clears loading and posts error 1001. Each parser reads a numeric
 * code first: 0 publishes the parsed result, any other code posts 1008 with the server's msg, and
 * unreadable JSON posts 1002. onCleared cancels whatever is still tagged with this model.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.text.TextUtils;

import com.eltetec.offerwall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketShopViewModel extends BaseViewModel {

    /**
     * Used only as the destination for Logger.debug when each raw reply is logged.
     */
    private static final String TAG = "x3";

    /**
     * Posted only by parsePointHistory; the offer page carries its total inside MainPage instead.
     */
    private final MutableLiveData<Integer> totalPoint = new MutableLiveData<>();
    private final MutableLiveData<MainPage> mainPage = new MutableLiveData<>();
    private final MutableLiveData<List<ScheduledAction>> couponList = new MutableLiveData<>();
    private final MutableLiveData<ScheduledAction> couponDetail = new MutableLiveData<>();
    private final MutableLiveData<FilterGroup> pointHistory = new MutableLiveData<>();
    /**
     * ticketUsed and exchangeDone only ever receive true, once per successful reply, so observers
     * react to each emission rather than to a change of value.
     */
    private final MutableLiveData<Boolean> ticketUsed = new MutableLiveData<>();
    private final MutableLiveData<Boolean> exchangeDone = new MutableLiveData<>();
    private final MutableLiveData<List<Coupon>> pinList = new MutableLiveData<>();
    private final MutableLiveData<Coupon> pinDetail = new MutableLiveData<>();
    /**
     * Set true at the start of every request except requestCouponBox, and set false by every
     * response and failure handler, including the coupon box ones.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Carries three codes from this class: 1001 when the request fails, 1002 when the reply cannot
     * be read, 1008 with the server's msg when code is not 0.
     */
    private final MutableLiveData<ErrorResult> errorMessage = new MutableLiveData<>();

    /**
     * Comes from RequestQueueHolder, so other holders may share this queue; onCleared cancels only
     * this model's requests on it.
     */
    private final RequestQueue requestQueue;

    /**
     * Keeps no Context; each request method takes its own Context, which the callbacks later use
     * for string resources and ErrorResult.post.
     */
    public TicketShopViewModel(Context context) {
        this.requestQueue = RequestQueueHolder.getRequestQueue(context);
    }

    /**
     * couponItem, when not null, becomes the first entry of the posted page's items, ahead of the
     * server's products.
     */
    public void requestOfferList(Context context, UserInfo userInfo, ScheduledAction couponItem) {
        loading.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/offer_total_point_prod_list.pin",
                response -> onMainPageResponse(context, userInfo, couponItem, response),
                error -> onMainPageFailure(context, error)
        ) {
            // Being an override, this reads userInfo each time the request asks for its
            // parameters, not when the request is built.
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildKeyParams();
            }
        };

        // The tag lets onCleared cancel exactly the requests this model queued.
        requestQueue.add(request.setTag(this));
    }

    public void requestProductList(Context context, UserInfo userInfo) {
        loading.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/prod_list.pin",
                response -> onCouponListResponse(context, response),
                error -> onCouponListFailure(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildKeyParams();
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * cpNo selects the product; its reply feeds couponDetail, not couponList.
     */
    public void requestProductView(Context context, UserInfo userInfo, int cpNo) {
        loading.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/prod_view.pin",
                response -> onCouponDetailResponse(context, response),
                error -> onCouponDetailFailure(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildCampaignParams(cpNo);
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * The two filters go out as point_type and period_type on top of the key parameters; the reply
     * fills both pointHistory and totalPoint.
     */
    public void requestOfferHistory(Context context, UserInfo userInfo, int periodType, int pointType) {
        loading.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/offer_history.pin",
                response -> onPointHistoryResponse(context, response),
                error -> onPointHistoryFailure(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                // put relies on buildKeyParams returning a map that accepts new entries.
                Map<String, String> params = userInfo.buildKeyParams();
                params.put("point_type", String.valueOf(pointType));
                params.put("period_type", String.valueOf(periodType));
                return params;
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * A successful reply sets exchangeDone; phNo is sent as phno next to the campaign parameters.
     */
    public void requestSmsSend(Context context, UserInfo userInfo, int cpNo, String phNo) {
        loading.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/sms_send.pin",
                response -> onExchangeResponse(context, response),
                error -> onExchangeFailure(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = userInfo.buildCampaignParams(cpNo);
                params.put("phno", phNo);
                return params;
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * Same campaign parameters plus phno and exno; a successful reply sets ticketUsed rather than
     * exchangeDone.
     */
    public void requestSmsAuth(Context context, UserInfo userInfo, int cpNo, String phNo, String exNo) {
        loading.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/sms_auth.pin",
                response -> onTicketUseResponse(context, response),
                error -> onTicketUseFailure(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = userInfo.buildCampaignParams(cpNo);
                params.put("phno", phNo);
                params.put("exno", exNo);
                return params;
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * Unlike the other requests, this does not raise loading first, yet its handlers still post
     * false. dt is passed to buildDtParams in place of the key parameters.
     */
    public void requestCouponBox(Context context, UserInfo userInfo, String dt) {
        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/coupon_box.pin",
                response -> onPinListResponse(context, response),
                error -> onPinListFailure(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildDtParams(dt);
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * The reply is parsed as a single coupon into pinDetail.
     */
    public void requestProductBuy(Context context, UserInfo userInfo, String phNo, int cpNo) {
        loading.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/prod_buy.pin",
                response -> onPinDetailResponse(context, response),
                error -> onPinDetailFailure(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = userInfo.buildCampaignParams(cpNo);
                params.put("phno", phNo);
                return params;
            }
        };

        requestQueue.add(request.setTag(this));
    }

    /**
     * Its reply goes through onPinDetailRetry, which parses it exactly as a purchase reply, so
     * both calls end in pinDetail.
     */
    public void requestKtExchange(Context context, UserInfo userInfo, int cpNo) {
        loading.postValue(true);

        ApiRequest request = new ApiRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/kt_exchange.pin",
                response -> onPinDetailRetry(context, response),
                error -> onPinDetailFailure(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.buildCampaignParams(cpNo);
            }
        };

        requestQueue.add(request.setTag(this));
    }


    /**
     * These getters expose the mutable fields as read-only LiveData, so only this class posts
     * values.
     */
    public LiveData<MainPage> getMainPage() {
        return mainPage;
    }

    public LiveData<List<ScheduledAction>> getCouponList() {
        return couponList;
    }

    public LiveData<ScheduledAction> getCouponDetail() {
        return couponDetail;
    }

    public LiveData<FilterGroup> getPointHistory() {
        return pointHistory;
    }

    public LiveData<Boolean> getExchangeDone() {
        return exchangeDone;
    }

    public LiveData<Boolean> getTicketUsed() {
        return ticketUsed;
    }

    public LiveData<List<Coupon>> getPinList() {
        return pinList;
    }

    public LiveData<Coupon> getPinDetail() {
        return pinDetail;
    }

    public LiveData<Integer> getTotalPoint() {
        return totalPoint;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<ErrorResult> getErrorMessage() {
        return errorMessage;
    }

    /**
     * cancelAll(this) drops only requests tagged with this model; others on the shared queue keep
     * running.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        requestQueue.cancelAll(this);
    }

    /**
     * A code of 0 posts a MainPage. Any other code posts error 1008 with the server's msg. If the
     * JSON itself, or code or msg, is unreadable, error 1002 goes out through ErrorResult.post.
     */
    private void parseMainPage(Context context, String text, UserInfo userInfo, ScheduledAction couponItem) {
        try {
            Logger.debug(TAG, text);
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            if (code == 0) {
                MainPage page = new MainPage();
                // Seeding the list first keeps couponItem at index 0 before any server product is
                // appended.
                page.setItems(new ArrayList<>());
                if (couponItem != null) {
                    page.getItems().add(couponItem);
                }

                // Stays 0 if anything in the inner try throws before total_point is read, and the
                // page is still posted with that 0.
                int point = 0;
                // A missing or mistyped field here abandons the rest of this block but not the
                // post. For example, a missing top_title (while the title is empty) skips color,
                // unit, total and every item, leaving just couponItem.
                try {
                    ToolbarConfig viewInfo = userInfo.getViewInfo();
                    // A title already set on the view info wins; otherwise top_title is used, and
                    // an empty top_title falls back to the string resource.
                    if (TextUtils.isEmpty(viewInfo.getTitle())) {
                        if (TextUtils.isEmpty(json.getString("top_title"))) {
                            viewInfo.setTitle(context.getString(R.string.eltetec_offerwall_title));
                        } else {
                            viewInfo.setTitle(json.getString("top_title"));
                        }
                    }

                    // The server's color_flag is taken only while the theme color is unset (0) or
                    // still the default, so a color the host chose stays.
                    if (viewInfo.getThemeColor() == 0 || viewInfo.getThemeColor() == ThemeColor.DEFAULT_COLOR) {
                        viewInfo.setColorFlag(json.getString("color_flag"));
                    }
                    // point_unit, unlike title and color, is always replaced by the server's
                    // value.
                    viewInfo.setPointUnit(json.getString("point_unit"));

                    point = json.getInt("total_point");

                    JSONArray item_list = json.getJSONArray("item_list");

                    // Items are added one by one, so if element 3 lacks p_img, elements 0 to 2
                    // stay in the page and the rest, plus both banner sections, are skipped.
                    for (int i = 0; i < item_list.length(); i++) {
                        JSONObject item = item_list.getJSONObject(i);
                        ScheduledAction obj = new ScheduledAction();
                        // cp_no becomes the index used later as cpNo, and prod_type is stored as
                        // status.
                        obj.setIndex(item.getInt("cp_no"));
                        obj.setStatus(item.getInt("prod_type"));
                        obj.setBrand(item.getString("p_brand"));
                        obj.setName(item.getString("p_name"));
                        obj.setImageUrl(item.getString("p_img"));
                        obj.setPoint(item.getInt("minus_point"));
                        page.getItems().add(obj);
                    }
                    // Banners have their own try, so a bad banner list does not stop the big
                    // banner from being read.
                    try {
                        page.setBanners(new ArrayList<>());
                        JSONArray banner_item_list = json.getJSONArray("banner_item_list");
                        for (int i = 0; i < banner_item_list.length(); i++) {
                            JSONObject object = banner_item_list.getJSONObject(i);
                            AppItem obj = new AppItem();
                            obj.setName(object.getString("appkey"));
                            obj.setLinkUrl(object.getString("landing_url"));
                            obj.setIconUrl(object.getString("banner_img"));
                            // Only 1 marks the banner as selected; 0 or any other value leaves it
                            // unselected.
                            int is_out_link = object.getInt("is_out_link");
                            obj.setSelected(is_out_link == 1);
                            page.getBanners().add(obj);
                        }
                    } catch (JSONException e2) {
                        // Any banner already added is discarded: a partial list becomes null, not
                        // a shorter list.
                        page.setBanners(null);
                        e2.printStackTrace();
                    }
                    try {
                        // If bigbanner_img is present but bigbanner_url is not, the image stays
                        // set without a URL.
                        page.setBigBannerImage(json.getString("bigbanner_img"));
                        page.setBigBannerUrl(json.getString("bigbanner_url"));
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs after the inner try, so the page is posted even when parsing stopped early.
                page.setTotalPoint(point);
                mainPage.postValue(page);
            } else {
                // A reply with a non-zero code and no msg throws here and ends in 1002, not 1008.
                String msg = json.getString("msg");
                errorMessage.postValue(new ErrorResult(1008, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorMessage);
        }
    }

    /**
     * Builds an entry from string resources only, with index and point both -1; it can be passed
     * as couponItem to requestOfferList to lead the page's items.
     */
    public ScheduledAction createTitleItem(Context context) {
        ScheduledAction item = new ScheduledAction();
        item.setIndex(-1);
        item.setBrand(context.getString(R.string.eltetec_offerwall_title));
        item.setName(context.getString(R.string.eltetec_offerwall_ticket_coupon_item_title));
        item.setImageUrl("");
        item.setPoint(-1);
        return item;
    }

    /**
     * loading is cleared before parsing, so it is cleared whether the parse posts data, 1008 or
     * 1002.
     */
    private void onMainPageResponse(Context context, UserInfo userInfo, ScheduledAction couponItem, String text) {
        loading.postValue(false);
        parseMainPage(context, text, userInfo, couponItem);
    }

    /**
     * The VolleyError is not inspected; every network failure maps to the same code 1001.
     */
    private void onMainPageFailure(Context context, VolleyError error) {
        loading.postValue(false);
        ErrorResult.post(context, 1001, errorMessage);
    }

    /**
     * A bad item_list does not fail the call: whatever was read before the error is posted. For
     * example, a missing item_list posts an empty list, not an error.
     */
    private void parseCouponList(Context context, String text) {
        try {
            Logger.debug(TAG, text);
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            if (code == 0) {
                ArrayList<ScheduledAction> list = new ArrayList<>();
                try {
                    JSONArray item_list = json.getJSONArray("item_list");
                    for (int i = 0; i < item_list.length(); i++) {
                        JSONObject item = item_list.getJSONObject(i);
                        ScheduledAction obj = new ScheduledAction();
                        obj.setIndex(item.getInt("cp_no"));
                        obj.setStatus(item.getInt("prod_type"));
                        obj.setBrand(item.getString("p_brand"));
                        obj.setName(item.getString("p_name"));
                        obj.setImageUrl(item.getString("p_img"));
                        obj.setPoint(item.getInt("minus_point"));
                        list.add(obj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                couponList.postValue(list);
            } else {
                String msg = json.getString("msg");
                errorMessage.postValue(new ErrorResult(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorMessage);
        }
    }

    private void onCouponListResponse(Context context, String text) {
        loading.postValue(false);
        parseCouponList(context, text);
    }

    private void onCouponListFailure(Context context, VolleyError error) {
        loading.postValue(false);
        ErrorResult.post(context, 1001, errorMessage);
    }

    /**
     * No inner try here: every field, including p_desc, must be present, or nothing goes to
     * couponDetail and 1002 is posted.
     */
    private void parseCouponDetail(Context context, String text) {
        try {
            Logger.debug(TAG, text);
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            if (code == 0) {
                ScheduledAction item = new ScheduledAction();
                item.setIndex(json.getInt("cp_no"));
                item.setStatus(json.getInt("prod_type"));
                item.setBrand(json.getString("p_brand"));
                item.setName(json.getString("p_name"));
                item.setImageUrl(json.getString("p_img"));
                item.setPoint(json.getInt("minus_point"));
                item.setDescription(json.getString("p_desc"));
                couponDetail.postValue(item);
            } else {
                String msg = json.getString("msg");
                errorMessage.postValue(new ErrorResult(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorMessage);
        }
    }

    private void onCouponDetailResponse(Context context, String text) {
        loading.postValue(false);
        parseCouponDetail(context, text);
    }

    private void onCouponDetailFailure(Context context, VolleyError error) {
        loading.postValue(false);
        ErrorResult.post(context, 1001, errorMessage);
    }

    /**
     * start_date is stored through setCode and end_date through setTitle on the FilterGroup.
     */
    private void parsePointHistory(Context context, String text) {
        try {
            Logger.debug(TAG, text);
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            if (code == 0) {
                FilterGroup history = new FilterGroup();
                ArrayList<PointHistoryItem> list = new ArrayList<>();
                // Stays 0 if start_date or end_date is missing, since those are read before
                // total_point.
                int point = 0;
                try {
                    history.setCode(json.getString("start_date"));
                    history.setTitle(json.getString("end_date"));

                    point = json.getInt("total_point");

                    JSONArray item_list = json.getJSONArray("item_list");
                    for (int i = 0; i < item_list.length(); i++) {
                        JSONObject object = item_list.getJSONObject(i);
                        PointHistoryItem historyItem = new PointHistoryItem();
                        historyItem.setPointType(object.getInt("point_type"));
                        historyItem.setPeriodType(object.getInt("period_type"));
                        historyItem.setRegDate(object.getString("reg_date"));
                        historyItem.setExpireDate(object.getString("expire_date"));
                        historyItem.setTitle(object.getString("title"));
                        historyItem.setStatus(object.getString("status"));
                        historyItem.setPoint(object.getInt("point"));
                        list.add(historyItem);
                    }
                    // Runs only after the whole loop. If the second of three items lacks status,
                    // the first is already in list, but setItems is skipped and the history is
                    // posted without items while total_point still reaches totalPoint.
                    history.setItems(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both values are posted even after an inner failure, so history and total can
                // arrive partly filled.
                pointHistory.postValue(history);
                totalPoint.postValue(point);
            } else {
                String msg = json.getString("msg");
                errorMessage.postValue(new ErrorResult(1008, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorMessage);
        }
    }

    private void onPointHistoryResponse(Context context, String text) {
        loading.postValue(false);
        parsePointHistory(context, text);
    }

    private void onPointHistoryFailure(Context context, VolleyError error) {
        loading.postValue(false);
        ErrorResult.post(context, 1001, errorMessage);
    }

    /**
     * Only the code is read; no field beyond msg is used from this reply.
     */
    private void parseExchangeResult(Context context, String text) {
        try {
            Logger.debug(TAG, text);
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            if (code == 0) {
                exchangeDone.postValue(true);
            } else {
                String msg = json.getString("msg");
                errorMessage.postValue(new ErrorResult(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorMessage);
        }
    }

    private void onExchangeResponse(Context context, String text) {
        loading.postValue(false);
        parseExchangeResult(context, text);
    }

    private void onExchangeFailure(Context context, VolleyError error) {
        loading.postValue(false);
        ErrorResult.post(context, 1001, errorMessage);
    }

    /**
     * Same shape as parseExchangeResult, but success goes to ticketUsed.
     */
    private void parseTicketUseResult(Context context, String text) {
        try {
            Logger.debug(TAG, text);
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            if (code == 0) {
                ticketUsed.postValue(true);
            } else {
                String msg = json.getString("msg");
                errorMessage.postValue(new ErrorResult(1008, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorMessage);
        }
    }

    private void onTicketUseResponse(Context context, String text) {
        loading.postValue(false);
        parseTicketUseResult(context, text);
    }

    private void onTicketUseFailure(Context context, VolleyError error) {
        loading.postValue(false);
        ErrorResult.post(context, 1001, errorMessage);
    }

    /**
     * Each pin entry also carries kt_shop_text and kt_shop_url as guide text and link; pay_date is
     * stored as the coupon's status.
     */
    private void parsePinList(Context context, String text) {
        try {
            Logger.debug(TAG, text);
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            if (code == 0) {
                ArrayList<Coupon> list = new ArrayList<>();
                try {
                    JSONArray item_list = json.getJSONArray("item_list");
                    for (int i = 0; i < item_list.length(); i++) {
                        JSONObject object = item_list.getJSONObject(i);
                        Coupon coupon = new Coupon();
                        coupon.setCouponCode(object.getString("pin_no"));
                        coupon.setStatus(object.getString("pay_date"));
                        coupon.setExpireDate(object.getString("expire_date"));
                        coupon.setBrand(object.getString("p_brand"));
                        coupon.setCouponName(object.getString("p_name"));
                        coupon.setImageUrl(object.getString("p_img"));
                        coupon.setPoint(object.getInt("minus_point"));
                        coupon.setGuideText(object.getString("kt_shop_text"));
                        coupon.setLinkUrl(object.getString("kt_shop_url"));
                        list.add(coupon);
                    }
                } catch (JSONException e) {
                    // As with the product list, entries read before the error are kept and posted.
                    e.printStackTrace();
                }
                pinList.postValue(list);
            } else {
                String msg = json.getString("msg");
                errorMessage.postValue(new ErrorResult(1008, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorMessage);
        }
    }

    private void onPinListResponse(Context context, String text) {
        loading.postValue(false);
        parsePinList(context, text);
    }

    private void onPinListFailure(Context context, VolleyError error) {
        loading.postValue(false);
        ErrorResult.post(context, 1001, errorMessage);
    }

    /**
     * Unlike a list entry, the detail reads p_desc and no kt_shop fields; all of them must be
     * present or 1002 is posted.
     */
    private void parsePinDetail(Context context, String text) {
        try {
            Logger.debug(TAG, text);
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            if (code == 0) {
                Coupon coupon = new Coupon();
                coupon.setCouponCode(json.getString("pin_no"));
                coupon.setStatus(json.getString("pay_date"));
                coupon.setExpireDate(json.getString("expire_date"));
                coupon.setBrand(json.getString("p_brand"));
                coupon.setCouponName(json.getString("p_name"));
                coupon.setImageUrl(json.getString("p_img"));
                coupon.setPoint(json.getInt("minus_point"));
                coupon.setDescription(json.getString("p_desc"));
                pinDetail.postValue(coupon);
            } else {
                String msg = json.getString("msg");
                errorMessage.postValue(new ErrorResult(1008, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorResult.post(context, 1002, errorMessage);
        }
    }

    private void onPinDetailResponse(Context context, String text) {
        loading.postValue(false);
        parsePinDetail(context, text);
    }

    /**
     * Identical to onPinDetailResponse; requestKtExchange uses it so its reply reaches pinDetail.
     */
    private void onPinDetailRetry(Context context, String text) {
        loading.postValue(false);
        parsePinDetail(context, text);
    }

    /**
     * Shared by purchase and exchange failures, so observers cannot tell which of the two calls
     * failed.
     */
    private void onPinDetailFailure(Context context, VolleyError error) {
        loading.postValue(false);
        ErrorResult.post(context, 1001, errorMessage);
    }

}
