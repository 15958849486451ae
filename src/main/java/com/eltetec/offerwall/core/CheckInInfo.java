/*
 * Serializable record of a check-in event: its code and status, title, button text, icon, whether
 * to draw a background border, and four alert texts for the ready, complete, finish and success
 * states. It only stores values through setters and returns them through getters, with toString
 * giving a labelled multi-line dump.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class CheckInInfo implements Serializable {
    /**
     * Only eventStatus and eventBackgroundBorder have non-null defaults (0 and false); every
     * string field stays null until its setter runs.
     */
    private int eventStatus = 0;
    private String eventCode;
    private String title;
    private String button;
    private String icon;
    private boolean eventBackgroundBorder;
    private String eventAlertReady;
    private String eventAlertComplete;
    private String eventAlertFinish;
    private String eventAlertSuccess;

    /**
     * The parameter is named id but is stored as the status value.
     */
    public void setEventStatus(int id) {
        this.eventStatus = id;
    }

    public String getEventAlertFinish() {
        return eventAlertFinish;
    }

    public String getEventAlertReady() {
        return eventAlertReady;
    }

    public String getEventAlertSuccess() {
        return eventAlertSuccess;
    }

    public String getButton() {
        return button;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getIcon() {
        return icon;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEventBackgroundBorder() {
        return eventBackgroundBorder;
    }

    @Override
    public String toString() {
        // Each field after the first goes on its own line; unset strings print as "null", so a
        // fresh instance shows eventCode=null and eventStatus=0.
        return "check in : "
                + "eventCode=" + getEventCode()
                + "\neventStatus=" + getEventStatus()
                + "\ntitle=" + getTitle()
                + "\nbutton=" + getButton()
                + "\nicon=" + getIcon()
                + "\nisEventBackgroundBorder=" + isEventBackgroundBorder()
                + "\neventAlertReady=" + getEventAlertReady()
                + "\neventAlertComplete=" + getEventAlertComplete()
                + "\neventAlertFinish=" + getEventAlertFinish()
                + "\neventAlertSuccess=" + getEventAlertSuccess();
    }

    public void setEventBackgroundBorder(boolean eventBackgroundBorder) {
        this.eventBackgroundBorder = eventBackgroundBorder;
    }

    public void setEventAlertFinish(String eventAlertFinish) {
        this.eventAlertFinish = eventAlertFinish;
    }

    public void setEventAlertReady(String eventAlertReady) {
        this.eventAlertReady = eventAlertReady;
    }

    public void setEventAlertSuccess(String eventAlertSuccess) {
        this.eventAlertSuccess = eventAlertSuccess;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEventAlertComplete() {
        return eventAlertComplete;
    }

    public void setEventAlertComplete(String eventAlertComplete) {
        this.eventAlertComplete = eventAlertComplete;
    }
}
