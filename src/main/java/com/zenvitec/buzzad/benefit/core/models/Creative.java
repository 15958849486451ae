/*
 * Holds an ad creative's type, texts and click URL. Gson builds it through CreativeDeserializer,
 * which @JsonAdapter names, instead of filling these fields by default reflection. Type and click
 * URL are read-only, while title, description, icon URL and call to action have setters.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * What an ad shows: its type, texts, icon and where a click leads.
 */
@JsonAdapter(CreativeDeserializer.class)
public class Creative {
    /**
     * VIDEO_SDK_COVI is the only type that isVideoType treats as video.
     */
    public enum Type {
        NATIVE,
        IMAGE,
        WEB,
        VIDEO_SDK_COVI
    }

    @SerializedName("type")
    protected Type type;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    protected String description;

    @SerializedName("icon_url")
    protected String iconUrl;

    @SerializedName("call_to_action")
    protected String callToAction;

    @SerializedName("click_url")
    protected String clickUrl;

    public Type getType() {
        return type;
    }

    /** A video creative, played by the video SDK. */
    public boolean isVideoType() {
        // A null type gives false.
        return type == Type.VIDEO_SDK_COVI;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * Setters change this object in place, so an Ad that holds it reads the new title too.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }
}
