/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the web-view app calls. */
package com.adobe.marketing.mobile;

/** Base of the SDK's extensions; the app only names their classes when it registers them. */
public abstract class Extension {
    /**
     * The SDK's Extension is built with an ExtensionApi and handles events; this stub keeps only a
     * name.
     */
    protected abstract String getName();
}
