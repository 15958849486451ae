/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the web-view app calls. */
package com.adobe.marketing.mobile.campaignclassic.internal;

import com.adobe.marketing.mobile.Extension;

/**
 * Only a name here, with no ExtensionApi constructor or event handling as in the SDK.
 */
public class CampaignClassicExtension extends Extension {
    @Override
    protected String getName() { return "CampaignClassicExtension"; }
}
