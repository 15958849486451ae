/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the older app calls. */
package com.adobe.marketing.mobile;

/** Visitor identity: there is no visitor service here, so a URL is handed back as it came. */
public final class Identity {
    private Identity() {}

    /**
     * Calls back at once on the caller's thread and dispatches no event, unlike the SDK, which
     * answers asynchronously.
     */
    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback != null) callback.call(baseURL);
    }
}
