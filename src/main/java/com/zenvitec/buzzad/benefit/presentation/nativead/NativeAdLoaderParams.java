/*
 * Immutable once built. The Builder starts with no count, image types on and refresh off; build
 * copies the Builder's current values, so one Builder can make several params.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

/**
 * How many ads to load (null: as many as the server gives) and whether image ads may be among them.
 */
public class NativeAdLoaderParams {
    /**
     * Null is handed to the repository as it is.
     */
    private final Integer count;
    private final boolean imageTypesEnabled;
    private final boolean refresh;

    private NativeAdLoaderParams(Integer count, boolean imageTypesEnabled, boolean refresh) {
        this.count = count;
        this.imageTypesEnabled = imageTypesEnabled;
        this.refresh = refresh;
    }

    /**
     * May be null; NativeAdLoader.loadAd replaces it with 1.
     */
    public Integer getCount() {
        return count;
    }

    public boolean isImageTypesEnabled() {
        return imageTypesEnabled;
    }

    /**
     * Whether this is a fresh load rather than a refresh of a shown ad.
     */
    public boolean isRefresh() {
        return refresh;
    }

    public static class Builder {
        private Integer count;
        private boolean imageTypesEnabled = true;
        private boolean refresh = false;

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        /**
         * Turning this off removes IMAGE from the creative types that NativeAdLoader asks for.
         */
        public Builder imageTypesEnabled(boolean imageTypesEnabled) {
            this.imageTypesEnabled = imageTypesEnabled;
            return this;
        }

        public Builder refresh(boolean refresh) {
            this.refresh = refresh;
            return this;
        }

        public NativeAdLoaderParams build() {
            return new NativeAdLoaderParams(count, imageTypesEnabled, refresh);
        }
    }
}
