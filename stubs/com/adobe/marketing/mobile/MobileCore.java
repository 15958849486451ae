/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the web-view app calls. */
package com.adobe.marketing.mobile;

import android.app.Application;

import com.adobe.marketing.mobile.services.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps what the app hands the SDK (application, log level, privacy, extensions, push id, events) in memory. */
public final class MobileCore {
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static final List<Class<? extends Extension>> extensions = new ArrayList<>();
    private static final List<Event> events = new ArrayList<>();
    private static String pushIdentifier;
    private static boolean lifecycleRunning;

    private MobileCore() {}

    /**
     * Only stores the application; the SDK's setApplication also starts the SDK and follows
     * activity lifecycles, which nothing does here.
     */
    public static void setApplication(Application app) { application = app; }

    public static Application getApplication() { return application; }

    public static void setLogLevel(LoggingMode mode) { logLevel = mode; }

    public static LoggingMode getLogLevel() { return logLevel; }

    /**
     * Kept in memory only, while the SDK sends it as a configuration update and persists it.
     */
    public static void setPrivacyStatus(MobilePrivacyStatus status) { privacyStatus = status; }

    /**
     * Answers at once with the last value set, or UNKNOWN before any, where the SDK answers
     * asynchronously.
     */
    public static void getPrivacyStatus(AdobeCallback<? super MobilePrivacyStatus> callback) { callback.call(privacyStatus); }

    /**
     * Only appends the classes, keeping repeats, and calls back at once with null; the SDK
     * instantiates each extension first.
     */
    public static void registerExtensions(List<Class<? extends Extension>> list, AdobeCallback<?> callback) {
        extensions.addAll(list);
        if (callback != null) callback.call(null);
    }

    public static List<Class<? extends Extension>> getRegisteredExtensions() { return Collections.unmodifiableList(extensions); }

    /**
     * Events only pile up in the list and the log, and no extension receives them, unlike the
     * SDK's event hub.
     */
    public static void dispatchEvent(Event event) {
        events.add(event);
        Log.trace("MobileCore", "MobileCore", "Dispatched %s", event);
    }

    /**
     * The registered identity extension answers an appendVisitorInfoForURL request with the URL; with no visitor
     * id from Adobe's servers (none is reachable) it stays unchanged. Other requests time out, as with no answer.
     */
    public static void dispatchEventWithResponseCallback(Event event, long timeoutMs, AdobeCallbackWithError<Event> callback) {
        dispatchEvent(event);
        Object baseUrl = event.getEventData().get("baseurl");
        if ("com.adobe.eventType.identity".equals(event.getType()) && baseUrl != null
                && extensions.contains(com.adobe.marketing.mobile.identity.IdentityExtension.class)) {
            callback.call(new Event.Builder("IdentityResponseIdentity", "com.adobe.eventType.identity",
                    "com.adobe.eventSource.responseIdentity", null)
                    .setEventData(java.util.Collections.singletonMap("updatedurl", baseUrl)).build());
        } else {
            // This fails at once, and timeoutMs is never waited for; the SDK fails only after that
            // time passes.
            callback.fail(AdobeError.CALLBACK_TIMEOUT);
        }
    }

    /** Hands the launching intent's deep link to the event hub, as lifecycle and campaign tracking read it. */
    public static void collectLaunchInfo(android.app.Activity activity) {
        android.net.Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        dispatchEvent(new Event.Builder("CollectLaunchInfo", "com.adobe.eventType.generic.data",
                "com.adobe.eventSource.os", null)
                .setEventData(Collections.singletonMap("deeplink", data == null ? null : data.toString())).build());
    }

    public static List<Event> getDispatchedEvents() { return Collections.unmodifiableList(events); }

    /**
     * Only stored; the SDK dispatches the token to its extensions.
     */
    public static void setPushIdentifier(String token) { pushIdentifier = token; }

    public static String getPushIdentifier() { return pushIdentifier; }

    /**
     * Only sets the flag and drops the context data; the SDK starts a lifecycle session and
     * dispatches its events.
     */
    public static void lifecycleStart(java.util.Map<String, String> additionalContextData) { lifecycleRunning = true; }

    public static void lifecyclePause() { lifecycleRunning = false; }

    public static boolean isLifecycleRunning() { return lifecycleRunning; }
}
