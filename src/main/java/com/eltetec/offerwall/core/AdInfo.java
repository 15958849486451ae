/*
 * An immutable pair of an offer id and a display title. ContactViewModel builds one per item_list
 * entry, from appkey and app_nm.
 */
package com.eltetec.offerwall.core;

/** One of the user's offers that an inquiry can be about (the contact form's ad choice). */
public class AdInfo {
    private final String adId;
    private final String adTitle;

    public AdInfo(String adId, String adTitle) {
        this.adId = adId;
        this.adTitle = adTitle;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }
}
