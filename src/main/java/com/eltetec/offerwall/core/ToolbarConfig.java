package com.eltetec.offerwall.core;

public class ToolbarConfig implements java.io.Serializable {
    private String pointUnit;
    private String title;
    private int totalPoint;
    private boolean allowed;
    private boolean bannerHidden;
    private boolean basicOption;
    private boolean enabled;
    private boolean eventRewardEnabled;
    private boolean extraOption;
    private boolean fullList;
    private boolean gridMode;
    private boolean installCheckHidden;
    private boolean landscape;
    private boolean useSimpleTab;
    private String bottomText;
    private String bottomUrl;
    private String color;
    private String colorFlag;
    private boolean eventFlag;

    public String getPointUnit() {
        return pointUnit;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean isBannerHidden() {
        return bannerHidden;
    }

    public boolean isBasicOption() {
        return basicOption;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEventRewardEnabled() {
        return eventRewardEnabled;
    }

    public boolean isExtraOption() {
        return extraOption;
    }

    public boolean isFullList() {
        return fullList;
    }

    public boolean isGridMode() {
        return gridMode;
    }

    public boolean isInstallCheckHidden() {
        return installCheckHidden;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isUseSimpleTab() {
        return useSimpleTab;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setBottomUrl(String bottomUrl) {
        this.bottomUrl = bottomUrl;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    public void setEventFlag(boolean eventFlag) {
        this.eventFlag = eventFlag;
    }

    public void setPointUnit(String pointUnit) {
        this.pointUnit = pointUnit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setUseSimpleTab(boolean useSimpleTab) {
        this.useSimpleTab = useSimpleTab;
    }
}
