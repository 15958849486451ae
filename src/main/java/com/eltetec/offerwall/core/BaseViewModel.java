/*
 * Base ViewModel whose only state is constant strings: a base URL and the relative endpoint paths
 * that subclasses join to it to form request URLs. Paths are grouped by area, and those under
 * api/product/ carry that prefix themselves, so a URL is built as baseUrl + path with no extra
 * separator.
 */
package com.eltetec.offerwall.core;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    private final String scheme = "https://";
    private final String hostPath = "api.offerwall.example/new/";
    protected final String baseUrl = scheme + hostPath;

    // SDK
    protected final String initPath = "init.pin";
    protected final String agreePath = "agree.pin";
    protected final String offerSdkSimplePath = "offerSDKSimple.pin";
    protected final String bannerPath = "zenvitec/Banner.pin";
    protected final String viewSdkSimplePath = "viewSDKSimple.pin";

    // OFFER
    protected final String attpPath = "attp.pin";
    protected final String compPath = "comp.pin";
    protected final String successPath = "suc.pin";
    protected final String setPath = "set.pin";
    protected final String offerPointListsPath = "offer_point_lists.pin";
    protected final String offerCsAppPath = "offer_cs_app.pin";
    protected final String offerCsRegPath = "offer_cs_reg.pin";
    protected final String sdkKeyPath = "sdk_key.pin";
    protected final String adPointPath = "adpoint.pin";

    // PRODUCT
    protected final String offerTotalPointProdListPath = "api/product/offer_total_point_prod_list.pin";
    protected final String offerHistoryPath = "offer_history.pin";
    protected final String prodListPath = "api/product/prod_list.pin";
    protected final String prodViewPath = "api/product/prod_view.pin";
    protected final String prodBuyPath = "api/product/prod_buy.pin";
    protected final String smsSendPath = "api/product/sms_send.pin";
    protected final String smsAuthPath = "api/product/sms_auth.pin";
    protected final String couponBoxPath = "api/product/coupon_box.pin";
    protected final String ktExchangePath = "api/product/kt_exchange.pin";

    // 출석체크
    protected final String checkInPath = "check_in_v3.pin";
}
