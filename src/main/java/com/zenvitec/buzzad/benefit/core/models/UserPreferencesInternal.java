/*
 * Holds the autoplay preference, serialized as "autoplay_type". It has no setter, so a changed
 * copy goes through Builder. Builder starts from an existing object or from ON_WIFI, lets a caller
 * override the value, and build() returns a new object.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

public class UserPreferencesInternal {
    @SerializedName("autoplay_type")
    private AutoplayType autoplayType;

    public UserPreferencesInternal(AutoplayType autoplayType) {
        this.autoplayType = autoplayType;
    }

    public AutoplayType getAutoplayType() {
        return autoplayType;
    }

    public static class Builder {
        public AutoplayType autoplayType;

        public Builder(UserPreferencesInternal userPreferencesInternal) {
            autoplayType = AutoplayType.ON_WIFI;

            // A null source keeps ON_WIFI. A non-null source whose autoplay type is null replaces
            // that default with null.
            if (userPreferencesInternal != null) {
                autoplayType = userPreferencesInternal.getAutoplayType();
            }
        }

        public Builder autoplayType(AutoplayType autoplayType) {
            this.autoplayType = autoplayType;
            return this;
        }

        public UserPreferencesInternal build() {
            return new UserPreferencesInternal(autoplayType);
        }
    }
}
