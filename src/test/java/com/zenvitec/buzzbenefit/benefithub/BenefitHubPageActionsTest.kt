/*
 * Checks two parsers used by the benefit hub. BuzzBenefitHubDeeplinkParser maps a deeplink URI to
 * a DeeplinkType, and ActionPayloadParser maps a JSON message from the hub page to a WebAction.
 * The cases cover each recognised link and message, the inputs that fall back to Unknown, and
 * payloads that carry escapes or arrive as a JSON string wrapping the object.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.app.Application
import android.net.Uri
import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.buzzad.benefit.feed.web.ActionPayloadParser
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubDeeplinkParser
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubDeeplinkParser.DeeplinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BenefitHubPageActionsTest {
    /**
     * Parses through android.net.Uri, which needs the Android runtime that Robolectric provides.
     */
    private fun parse(link: String) = BuzzBenefitHubDeeplinkParser.parseDeeplink(Uri.parse(link))

    @Test
    fun deeplinksOpenTheirPages() {
        // The page and section query parameters fill the first two fields; the third is null
        // because the link carries nothing for it.
        assertEquals(
            DeeplinkType.OpenWebBenefitHub("missions", "daily", null),
            parse("buzzvilsdk://zenvitec/benefithub/feed?page=missions&section=daily"),
        )
        // A filter_name query on the same feed path opens a filter instead of a page.
        assertEquals(DeeplinkType.OpenFilter("shopping"), parse("buzzvilsdk://zenvitec/benefithub/feed?filter_name=shopping"))
        assertEquals(DeeplinkType.OpenLuckyBox, parse("buzzvilsdk://zenvitec/benefithub/daily_reward"))
        // The bare benefithub path, with no further segment, opens the feed.
        assertEquals(DeeplinkType.OpenFeed, parse("buzzvilsdk://zenvitec/benefithub"))
        // Another host, an unknown query or an unknown path opens nothing.
        assertEquals(DeeplinkType.Unknown, parse("buzzvilsdk://other/benefithub"))
        assertEquals(DeeplinkType.Unknown, parse("buzzvilsdk://zenvitec/benefithub/feed?x=1"))
        assertEquals(DeeplinkType.Unknown, parse("buzzvilsdk://zenvitec/benefithub/nowhere"))
    }

    @Test
    fun pageMessagesBecomeActions() {
        assertEquals(
            WebAction.OpenExternalBrowser("r1", "https://example.org"),
            ActionPayloadParser.parse("""{"name":"openExternalBrowser","requestId":"r1","data":"https://example.org"}"""),
        )
        // The expected list shows how the ads are parsed: x with order 0 is left out, and b (order
        // 1) comes before a (order 2).
        assertEquals(
            WebAction.OpenZenrovelInterstitialAd("r2", listOf("b", "a")),
            ActionPayloadParser.parse(
                """{"name":"openZenrovelInterstitialAd","requestId":"r2","data":{"interstitial_ads":[""" +
                    """{"placement_id":"a","order":2,"type":"t"},{"placement_id":"x","order":0,"type":"t"},{"placement_id":"b","order":1,"type":"t"}]}}""",
            ),
        )
        // A toggle without a boolean hides the banner; garbage is no action.
        assertEquals(WebAction.ToggleBuzzBanner("r3", false), ActionPayloadParser.parse("""{"name":"toggleBuzzBanner","requestId":"r3","data":"yes"}"""))
        assertEquals(WebAction.Unknown, ActionPayloadParser.parse("not json"))
    }

    @Test
    fun escapedTextAndLinksArriveAsThePageSentThem() {
        // The raw strings keep backslash-n and backslash-quote as JSON escapes, which the parser
        // turns into a real newline and quotes. In the next case the outer quotes make the whole
        // payload a JSON string holding the escaped object, which the parser unwraps and reads
        // like the others.
        assertEquals(WebAction.Share("r4", "Hello\n\"World\""), ActionPayloadParser.parse("""{"name":"share","requestId":"r4","data":"Hello\n\"World\""}"""))
        // A message sent as a JSON string of the object.
        assertEquals(
            WebAction.OpenNewTab("r5", "https://example.org/a?b=1"),
            ActionPayloadParser.parse(""""{\"name\":\"openNewTab\",\"requestId\":\"r5\",\"data\":\"https://example.org/a?b=1\"}""""),
        )
    }
}
