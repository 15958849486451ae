/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the web-view app calls. */
package com.adobe.marketing.mobile;

import java.util.Collections;

public final class Assurance {
    private Assurance() {}

    /** Asks the event hub for an Assurance session from the deep link that opened the app. */
    public static void startSession(String url) {
        // MobileCore only records this event here, so no Assurance session ever starts, unlike the
        // SDK.
        MobileCore.dispatchEvent(new Event.Builder("Assurance Start Session", "com.adobe.eventType.assurance",
                "com.adobe.eventSource.requestContent", null)
                .setEventData(Collections.singletonMap("startSessionURL", url)).build());
    }
}
