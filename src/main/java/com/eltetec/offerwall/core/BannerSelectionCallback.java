/*
 * An implementer gets exactly one of the two calls, and which one it gets tells it the kind of
 * banner chosen.
 */
package com.eltetec.offerwall.core;

/**
 * Reports either a filter choice or a text banner choice.
 */
public interface BannerSelectionCallback {

    void onFilterSelected(FilterSelection selection);

    void onTextSelected(TextBanner text);
}
