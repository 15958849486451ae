/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the web-view app calls. */
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class CampaignClassic {
    private CampaignClassic() {}

    /** Sends the click tracking of a push (its _mId and _dId) to the event hub. */
    public static void trackNotificationClick(Map<String, String> trackInfo) {
        Map<String, Object> data = new HashMap<>();
        data.put("trackclick", true);
        data.put("trackinfo", trackInfo);
        // MobileCore only records this event here; the SDK sends the click to the Campaign Classic
        // tracking server.
        MobileCore.dispatchEvent(new Event.Builder("CampaignClassic Track Notification Click",
                "com.adobe.eventType.campaign", "com.adobe.eventSource.requestContent", null).setEventData(data).build());
    }
}
