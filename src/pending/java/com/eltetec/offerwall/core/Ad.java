package com.eltetec.offerwall.core;

public class Ad {
    private String adFlag;
    private String coin;
    private String packageName;
    private int tryFlag;
    private boolean cpsFlag;
    private boolean premium;
    private String adCategory;
    private int adCategoryInt;
    private String callToAction;
    private String clickUrl;
    private String description;
    private String eventCoin;
    private int eventCoinInt;
    private String iconUrl;
    private String id;
    private String imageUrl;
    private ArrayList<String> impressionUrls;
    private int menuCategory1;
    private int menuCategory2;
    private int order;
    private int reward;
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
}
