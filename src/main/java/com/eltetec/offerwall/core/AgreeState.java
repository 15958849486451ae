/*
 * A mutable bean for the init response: theme color, top title, point unit and the agreement flag
 * and text. It is filled only through setters. It is Serializable, so an instance can be written
 * whole with Java serialization.
 */
package com.eltetec.offerwall.core;

/** The answer to init: the look of the offerwall and whether the agreement page must be shown. */
public class AgreeState implements java.io.Serializable {
    private String color;
    private String topTitle;
    private String pointUnit;
    /**
     * The accessor names differ from the fields they use: isAgreementPageOpen reads
     * agreePageViewFlag, and getAgreementText reads agreeContext.
     */
    private boolean agreePageViewFlag;
    private String agreeContext;

    public String getColor() {
        return color;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getPointUnit() {
        return pointUnit;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setPointUnit(String pointUnit) {
        this.pointUnit = pointUnit;
    }

    /** True when the user must see and accept the agreement before the list loads. */
    public boolean isAgreementPageOpen() {
        return agreePageViewFlag;
    }

    public void setAgreePageViewFlag(boolean agreePageViewFlag) {
        this.agreePageViewFlag = agreePageViewFlag;
    }

    public String getAgreementText() {
        return agreeContext;
    }

    public void setAgreeContext(String agreeContext) {
        this.agreeContext = agreeContext;
    }
}
