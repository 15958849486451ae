/*
 * A data holder for one history entry filled by its setters. Getters use display names: getTitle,
 * getReward and getDate return what setAppName, setCoin and setSucDate stored, each null until
 * set.
 */
package com.eltetec.offerwall.core;

/** One entry of the point history: the offer joined, when, and the points it earned. */
public class HistoryItem {
    private String appName;
    private String coin;
    private String sucDate;

    public String getTitle() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getReward() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDate() {
        return sucDate;
    }

    public void setSucDate(String sucDate) {
        this.sucDate = sucDate;
    }
}
