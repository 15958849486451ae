/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the web-view app calls. */
package com.adobe.marketing.mobile;

/**
 * Only two of the SDK's error values exist here; the SDK also has others, such as CALLBACK_NULL
 * and SERVER_ERROR.
 */
public enum AdobeError {
    UNEXPECTED_ERROR,
    CALLBACK_TIMEOUT
}
