package com.eltetec.offerwall.core;

public class HistoryItem {
    private String appName;
    private String coin;
    private String sucDate;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setSucDate(String sucDate) {
        this.sucDate = sucDate;
    }
}
