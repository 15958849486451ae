/*
 * Parses the single-box rewardbox response into a RewardBoxViewData. mapper looks up the top-level
 * box object and reads its scalar fields directly. It hands the nested parts to private builders:
 * one for the boxImages array and one for each of the four ad sections (bottom banner, open,
 * close, popup). Each ad builder receives the box object, not the whole response, and falls back
 * to the no-argument constructor of its type when its key lookup yields null. result keeps its
 * RewardBoxViewData.of() default until mapper assigns it.
 */
package com.zenrovel.renrinex.business.data.behavior.service.rewardbox.response

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxAdSetBottomBanner
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxAdSetClose
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxAdSetOpen
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxAdSetPopup
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxImageData
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxImageLocateType
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxViewData
import com.zenrovel.renrinex.domain.support.extension.toBooleanValue
import com.zenrovel.renrinex.domain.support.extension.toFloatValue
import com.zenrovel.renrinex.domain.support.extension.toIntValue
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toJSONObjectValue
import com.zenrovel.renrinex.domain.support.extension.toLongValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until

import org.json.JSONArray
import org.json.JSONObject

internal class ResRewardBoxView : BehaviorFactory() {
    var result: RewardBoxViewData = RewardBoxViewData.of()
        private set

    /**
     * Splits on commas without trimming, so "a, b" gives ["a", " b"], and an empty string gives a
     * one-element list holding an empty string rather than an empty list.
     */
    private fun makeAdUnusualNetwork(unusualNetworks: String): List<String> {
        return unusualNetworks.split(",").toList()
    }

    /**
     * The bottom banner reads only adUse and placementID; unlike the other three ad sections it
     * has no adPass.
     */
    private fun makeBoxAdSetBottomBanner(item: JSONObject): RewardBoxAdSetBottomBanner {
        return item.toJSONObjectValue("adSetBottomBanner")?.let { json ->
            RewardBoxAdSetBottomBanner(
                adUse = json.toBooleanValue("adUse"),
                adPlacementID = json.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetBottomBanner()
    }

    /**
     * Reads the adSetClose object inside the box; a null lookup returns the default
     * RewardBoxAdSetClose().
     */
    private fun makeBoxAdSetClose(item: JSONObject): RewardBoxAdSetClose {
        return item.toJSONObjectValue("adSetClose")?.let { json ->
            RewardBoxAdSetClose(
                adUse = json.toBooleanValue("adUse"),
                adPass = json.toBooleanValue("adPass"),
                adPlacementID = json.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetClose()
    }

    /**
     * Same shape as the close section but read from adSetOpen; in every section the JSON key
     * placementID feeds adPlacementID.
     */
    private fun makeBoxAdSetOpen(item: JSONObject): RewardBoxAdSetOpen {
        return item.toJSONObjectValue("adSetOpen")?.let { json ->
            RewardBoxAdSetOpen(
                adUse = json.toBooleanValue("adUse"),
                adPass = json.toBooleanValue("adPass"),
                adPlacementID = json.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetOpen()
    }

    /**
     * The popup is the only section that passes explicit second arguments to the value helpers (7,
     * 0, 1f, 0f, 1.2f, 0.5f). It is also the only one whose comma-separated adUnusualNetwork
     * string becomes a list through makeAdUnusualNetwork. The key adTimming is looked up with
     * exactly that spelling, so it must match the response.
     */
    private fun makeBoxAdSetPopup(item: JSONObject): RewardBoxAdSetPopup {
        return item.toJSONObjectValue("adSetPopup")?.let { json ->
            RewardBoxAdSetPopup(
                adUse = json.toBooleanValue("adUse"),
                adPass = json.toBooleanValue("adPass"),
                adTimming = json.toIntValue("adTimming", 7),
                adCloseButtonDelayTime = json.toLongValue("adCloseButtonDelayTime", 0),
                adCloseButtonSizeRate = json.toFloatValue("adCloseButtonSizeRate", 1f),
                adCloseButtonPositionRate = json.toFloatValue("adCloseButtonPositionRate", 0f),
                adCloseButtonUnusualPositionRate = json.toFloatValue("adCloseButtonUnusualPositionRate", 1.2f),
                adViewCenterInScreen = json.toBooleanValue("adViewCenterInScreen"),
                adViewPositionRate = json.toFloatValue("adViewPositionRate", 0.5f),
                adUnusualNetwork = makeAdUnusualNetwork(
                    unusualNetworks = json.toStringValue("adUnusualNetwork")
                ),
                adPlacementID = json.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetPopup()
    }

    /**
     * A null array gives an empty list. Images keep the order in which the array yields them;
     * displayOrder is stored on each item but not used for sorting here.
     */
    private fun makeBoxImageList(boxImageItems: JSONArray?): List<RewardBoxImageData> {
        val result = mutableListOf<RewardBoxImageData>()
        boxImageItems?.until { value: JSONObject ->
            val locateType = RewardBoxImageLocateType.of(value.toStringValue("locateType"))
            val displayOrder = value.toIntValue("displayOrder")
            val imageUrl = value.toStringValue("imageUrl")
            // images with an unknown locate type are skipped
            if (locateType != null) {
                result.add(
                    RewardBoxImageData(
                        locateType = locateType,
                        displayOrder = displayOrder,
                        imageUrl = imageUrl,
                    )
                )
            }
        }
        return result
    }

    /**
     * If the box lookup yields null, the let block is skipped and result keeps its previous value,
     * which is the of() default on a fresh instance.
     */
    override fun mapper(responseValue: String) {
        JSONObject(responseValue).toJSONObjectValue(
            "box"
        )?.let { json ->
            val boxId = json.toStringValue("boxID")
            val boxName = json.toStringValue("boxName")
            val startTitle = json.toStringValue("startTitle")
            val startMessage = json.toStringValue("startMessage")
            val touchTitle = json.toStringValue("touchTitle")
            val touchMessage = json.toStringValue("touchMessage")
            val touchCount = json.toIntValue("touchCount")
            val remainCount = json.toIntValue("remainCount")
            val isActive = json.toBooleanValue("isActive")
            val welcomeUse = json.toBooleanValue("welcomeUse")
            val period = json.toIntValue("period")
            val limitCount = json.toIntValue("limitCount")
            val rewardButtonText = json.toStringValue("rewardButtonText")
            // boxImages is read from inside box; a null from the array lookup yields an empty
            // image list.
            val boxImages = makeBoxImageList(
                boxImageItems = json.toJSONArrayValue("boxImages")
            )
            // The four ad builders take the box object itself and look up their own keys, so each
            // missing section falls back independently of the others.
            val adSetBottomBanner = makeBoxAdSetBottomBanner(item = json)
            val adSetOpen = makeBoxAdSetOpen(item = json)
            val adSetClose = makeBoxAdSetClose(item = json)
            val adSetPopup = makeBoxAdSetPopup(item = json)
            // result is replaced in a single assignment after every field has been read, so this
            // method never leaves it holding a partly built value.
            result = RewardBoxViewData(
                boxId = boxId,
                boxName = boxName,
                startTitle = startTitle,
                startMessage = startMessage,
                touchTitle = touchTitle,
                touchMessage = touchMessage,
                touchCount = touchCount,
                remainCount = remainCount,
                isActive = isActive,
                welcomeUse = welcomeUse,
                period = period,
                limitCount = limitCount,
                rewardButtonText = rewardButtonText,
                adSetBottomBanner = adSetBottomBanner,
                adSetOpen = adSetOpen,
                adSetClose = adSetClose,
                adSetPopup = adSetPopup,
                boxImages = boxImages
            )

        }
    }
}
