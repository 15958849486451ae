/*
 * Snapshots the device's build identifiers and SDK level when an instance is created, then exports
 * them as a string map with fixed snake_case keys. Each private getter turns a null or empty value
 * into "", so toMap always holds all nine keys with non-null values.
 */
package com.eltetec.offerwall.core;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceInfo implements Serializable {
    /**
     * Read once at construction; as fields of a Serializable class they are restored from the
     * stream on deserialization, so a deserialized instance keeps the values it was serialized
     * with.
     */
    private final String buildId = Build.ID;
    private final String buildBrand = Build.BRAND;
    private final String buildModel = Build.MODEL;
    private final String buildHost = Build.HOST;
    private final String buildUser = Build.USER;
    private final String buildDisplay = Build.DISPLAY;
    private final String buildTags = Build.TAGS;
    private final String buildType = Build.TYPE;
    /**
     * Holds the API level as decimal text, such as "33" for SDK_INT 33.
     */
    private final String osVersion = String.valueOf(Build.VERSION.SDK_INT);

    private String getBrand() {
        return (TextUtils.isEmpty(buildBrand)) ? "" : buildBrand;
    }

    private String getDisplay() {
        return (TextUtils.isEmpty(buildDisplay)) ? "" : buildDisplay;
    }

    private String getHost() {
        return (TextUtils.isEmpty(buildHost)) ? "" : buildHost;
    }

    private String getId() {
        return (TextUtils.isEmpty(buildId)) ? "" : buildId;
    }

    private String getModel() {
        return (TextUtils.isEmpty(buildModel)) ? "" : buildModel;
    }

    private String getTags() {
        return (TextUtils.isEmpty(buildTags)) ? "" : buildTags;
    }

    private String getType() {
        return (TextUtils.isEmpty(buildType)) ? "" : buildType;
    }

    private String getUser() {
        return (TextUtils.isEmpty(buildUser)) ? "" : buildUser;
    }

    private String getOsVersion() {
        return (TextUtils.isEmpty(osVersion)) ? "" : osVersion;
    }

    /**
     * Returns a new map on each call, so callers may change it without affecting later results.
     */
    public HashMap<String, String> toMap() {
        HashMap<String, String> deviceInfoMap = new HashMap<>();
        deviceInfoMap.put("build_id", getId());
        deviceInfoMap.put("build_brand", getBrand());
        deviceInfoMap.put("build_model", getModel());
        deviceInfoMap.put("build_host", getHost());
        deviceInfoMap.put("build_user", getUser());
        deviceInfoMap.put("build_display", getDisplay());
        deviceInfoMap.put("build_tags", getTags());
        deviceInfoMap.put("build_type", getType());
        deviceInfoMap.put("os_version", getOsVersion());

        return deviceInfoMap;
    }
}
