/*
 * Builds the first-page URL of the point hub web page. The path comes from the entry point's
 * deeplink type. The user and device profile is packed into one encoded p parameter. The pop
 * state, a fixed isFirstPage flag and the config's extra query parameters follow. The result is
 * logged and returned as one string.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.content.Context
import android.util.Base64
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.DeviceContext
import com.zenvitec.buzzad.benefit.feed.optinpop.PopState
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubDeeplinkParser
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import org.json.JSONObject
import java.net.URLEncoder

object PointHubUrlCreator {
    /**
     * Treats null, empty and "0" as no value, so such profile fields are left out of the JSON.
     */
    private fun String?.hasValue(): Boolean = !this.isNullOrEmpty() && this != "0"

    fun createFirstPageUrl(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
        popState: PopState,
    ): String {
        val baseUrl = ServerUrlSettings.get(ServerDomain.POINTHUB_API, "").url
        val appId = BuzzAdBenefitBase.getInstance().core.appId
        // Feed and filter deeplinks give an empty path, so no segment is added, and an unknown
        // deeplink uses the config's routePath; for example base B, app id 42 and a lucky-box
        // deeplink give B/42/lucky-box.
        val path = when (val deeplinkType = BuzzBenefitHubDeeplinkParser.parseDeeplink(entryPoint.deeplink)) {
            BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenFeed -> ""
            is BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenFilter -> ""
            BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenLuckyBox -> "lucky-box"
            BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenMissionPack -> "mission-pack"
            is BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenWebBenefitHub -> deeplinkType.page
            BuzzBenefitHubDeeplinkParser.DeeplinkType.Unknown -> benefitHubConfig.routePath
        }
        var builtUrl = "${baseUrl}/${appId}"
        if (path.isNotEmpty()) {
            builtUrl += "/$path"
        }

        val builder = StringBuilder(builtUrl)

        val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
        val deviceContext = DeviceContext.build(context)
        val pUid = userProfile.userId
        val ifa = userProfile.adId
        val yob = userProfile.birthYear
        val sex = userProfile.gender
        val carrier = deviceContext.carrier
        val device = deviceContext.deviceName
        val region = userProfile.region

        // Only fields with a value are added; with none the object is {} and p still carries its
        // encoded form.
        val jsonString = JSONObject().apply {
            if (pUid.hasValue()) {
                put("puid", pUid)
            }
            if (ifa.hasValue()) {
                put("ifa", ifa)
            }
            // Birth year is compared with the number 0 to mark it as unset.
            if (yob != 0) {
                put("year_of_birth", yob)
            }
            if (sex.hasValue()) {
                put("sex", sex)
            }
            if (carrier.hasValue()) {
                put("carrier", carrier)
            }
            if (device.hasValue()) {
                put("device_name", device)
            }
            if (region.hasValue()) {
                put("region", region)
            }
        }.toString()

        // The profile JSON is URL-encoded and then Base64-encoded; the Base64 text, with the
        // newlines that Base64.DEFAULT wraps lines with, is URL-encoded again for the p parameter.
        val pQueryString = URLEncoder.encode(Base64.encodeToString(URLEncoder.encode(jsonString, Charsets.UTF_8.name()).toByteArray(), Base64.DEFAULT), Charsets.UTF_8.name())
        // popState is sent by its serializedName, and isFirstPage is always true from this method.
        var queryString = "?p=$pQueryString&popState=${popState.serializedName}&isFirstPage=true"
        // Config parameters are appended after the fixed ones, in the map's iteration order, as
        // key=value text exactly as given.
        benefitHubConfig.queryParams.forEach { (key, value) ->
            queryString += "&$key=$value"
        }

        BuzzLog.d(
            "PointHubUrlCreator",
            "createFirstPageUrl: $builtUrl$queryString\n\tbaseUrl: $baseUrl\n\tappId: $appId\n\troutePath: $path\n\tpQuery: $pQueryString\n\tpopState: $popState\n\tbenefitHubConfig.queryParams: ${benefitHubConfig.queryParams}" + "\n",
        )
        builder.append(queryString)

        return builder.toString()
    }
}
