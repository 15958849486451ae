package com.eltetec.offerwall.core;

public class AgreeState {
    private String agreeContext;
    private boolean agreePageView;
    private boolean agreePageViewFlag;
    private String color;
    private String colorFlag;
    private String pointUnit;
    private String topTitle;

    public void setAgreeContext(String agreeContext) {
        this.agreeContext = agreeContext;
    }

    public void setAgreePageView(boolean agreePageView) {
        this.agreePageView = agreePageView;
    }

    public void setAgreePageViewFlag(boolean agreePageViewFlag) {
        this.agreePageViewFlag = agreePageViewFlag;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    public void setPointUnit(String pointUnit) {
        this.pointUnit = pointUnit;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }
    private boolean agreed;
    private boolean agreementPageOpen;

    public boolean isAgreed() {
        return agreed;
    }

    public boolean isAgreementPageOpen() {
        return agreementPageOpen;
    }
}
