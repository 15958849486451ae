/*
 * A serializable ad record, filled through setters and read through two sets of getters. The plain
 * getters are named after their fields, and the aliases expose the same fields under other names;
 * for example, getPoint and getPriority both return reward. Only getKind and getSortNumber derive
 * anything: getKind turns premium into 1 or 0, and getSortNumber turns order into text.
 */
package com.eltetec.offerwall.core;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no declared serialVersionUID, so the runtime derives one from the class's structure.
 * Adding or removing members therefore changes it, and serialized copies made before the change no
 * longer load.
 */
public class Ad implements java.io.Serializable {
    /**
     * The participation type text, read back by both getAdFlag and getType.
     */
    private String adFlag;
    private String coin;
    private String packageName;
    private int tryFlag;
    /**
     * Read by both isCpsFlag and isOptional.
     */
    private boolean cpsFlag;
    private boolean premium;
    private String adCategory;
    /**
     * Returned by both getCategory and getTypeCode, while the text in adCategory goes out through
     * getTypeName.
     */
    private int adCategoryInt;
    /**
     * Returned by getAltContent, and description by getContent.
     */
    private String callToAction;
    /**
     * Returned by getUrl.
     */
    private String clickUrl;
    private String description;
    private String eventCoin;
    /**
     * getEventReward returns this int, not the eventCoin text kept beside it.
     */
    private int eventCoinInt;
    private String iconUrl;
    private String id;
    /**
     * Returned by getBannerUrl, and iconUrl stays separate.
     */
    private String imageUrl;
    private ArrayList<String> impressionUrls;
    private int menuCategory1;
    private int menuCategory2;
    /**
     * Stored as an int, but getSortNumber gives it as text, and compared as strings "12" sorts
     * before "9".
     */
    private int order;
    /**
     * Returned alike by getReward, getPriority and getPoint, so ordering by priority is the same
     * as ordering by reward.
     */
    private int reward;
    /**
     * Also returned as getScore.
     */
    private int successCount;
    private String title;

    public String getAdFlag() {
        return adFlag;
    }

    public String getCoin() {
        return coin;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getTryFlag() {
        return tryFlag;
    }

    public boolean isCpsFlag() {
        return cpsFlag;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setAdCategory(String adCategory) {
        this.adCategory = adCategory;
    }

    public void setAdCategoryInt(int adCategoryInt) {
        this.adCategoryInt = adCategoryInt;
    }

    public void setAdFlag(String adFlag) {
        this.adFlag = adFlag;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCpsFlag(boolean cpsFlag) {
        this.cpsFlag = cpsFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventCoin(String eventCoin) {
        this.eventCoin = eventCoin;
    }

    public void setEventCoinInt(int eventCoinInt) {
        this.eventCoinInt = eventCoinInt;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImpressionUrls(ArrayList<String> impressionUrls) {
        this.impressionUrls = impressionUrls;
    }

    public void setMenuCategory1(int menuCategory1) {
        this.menuCategory1 = menuCategory1;
    }

    public void setMenuCategory2(int menuCategory2) {
        this.menuCategory2 = menuCategory2;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTryFlag(int tryFlag) {
        this.tryFlag = tryFlag;
    }
    /**
     * Declared as a List, so serializing the ad throws NotSerializableException if the list passed
     * to setCallbacks is not itself serializable.
     */
    private List<String> callbacks;
    /**
     * Set and read only through setStatus and getStatus; no other member uses it.
     */
    private int status;
    private boolean completed;

    public List<String> getCallbacks() {
        return callbacks;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isOptional() {
        return cpsFlag;
    }

    public boolean isSpecial() {
        return premium;
    }

    public void setCallbacks(List<String> callbacks) {
        this.callbacks = callbacks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The ad category code (1 finance, 2 CPA, 3 social, 4 CPS, 5 simple, 6 game). */
    public int getCategory() {
        return adCategoryInt;
    }

    public int getTypeCode() {
        return adCategoryInt;
    }

    public String getTypeName() {
        return adCategory;
    }

    /** The participation type of the ad ("CPI", "CPE", "CPC", ...). */
    public String getType() {
        return adFlag;
    }

    public int getAdType() {
        return menuCategory1;
    }

    /** 1 for a premium ad, which has its own tab. */
    public int getKind() {
        return premium ? 1 : 0;
    }

    public String getSortNumber() {
        return String.valueOf(order);
    }

    public int getScore() {
        return successCount;
    }

    public int getPriority() {
        return reward;
    }

    public int getPoint() {
        return reward;
    }

    public int getEventReward() {
        return eventCoinInt;
    }

    public String getContent() {
        return description;
    }

    public String getAltContent() {
        return callToAction;
    }

    public String getBannerUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return clickUrl;
    }
}
