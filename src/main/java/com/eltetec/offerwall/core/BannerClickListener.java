/*
 * Callback that receives the AppItem of a banner the user clicked.
 */
package com.eltetec.offerwall.core;

public interface BannerClickListener {
    void onBannerClick(AppItem item);
}
