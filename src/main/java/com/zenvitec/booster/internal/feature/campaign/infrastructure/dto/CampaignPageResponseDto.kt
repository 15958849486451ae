/*
 * Turns a campaign page's JSON response into domain models for the campaign screen. Gson fills the
 * outer DTO, whose toSingleModel hands it to CampaignDetailsMapper. The mapper takes the modular
 * path when modular details are present; otherwise it picks a page-specific method by page type.
 * Nested DTOs mirror each page layout's JSON, and many have toModel methods that the mapper or a
 * parent DTO calls to build components. Component DTOs share the ComponentDto interface so they
 * can be grouped by name and converted in a uniform way. The companion object holds the page-type
 * strings, the JSON keys shared by several DTOs and the component names.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import io.reactivex.Single


import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.text.ParseException

/**
 * Top-level response envelope. pageDetails holds the legacy page body as raw JSON, and
 * modularPageDetails holds the newer component-based body, so the mapper can parse either into the
 * matching nested DTO.
 */
internal data class CampaignPageResponseDto(
    @SerializedName("page_type") val pageType: String,
    @SerializedName("page_id") val pageId: String,
    @SerializedName("page_detail") val pageDetails: JsonObject,
    @SerializedName("page_details_v2") val modularPageDetails: JsonObject?,
) {
    // Any failure while mapping falls back to the unknown page model.
    fun toSingleModel(): Single<CampaignDetails> {
        // The mapper is built once per toSingleModel call, and every subscription to the returned
        // Single uses that same instance.
        val mapper = CampaignDetailsMapper()
        // Single.create runs this block again for each subscriber, so the mapping happens lazily
        // at subscribe time rather than when toSingleModel is called.
        return Single.create<CampaignDetails> {
            try {
                // Copying the property into a local lets the null check smart-cast it for the size
                // check that follows.
                val modularPageDetails = modularPageDetails
                // The modular body wins whenever it has at least one member, whatever pageType
                // says. A present but empty object (size 0) or a missing key both fall through to
                // the type-based dispatch below.
                if ((modularPageDetails != null) && (modularPageDetails.size() != 0)) {
                    it.onSuccess(mapper.fromModularPageResponseDto(this))
                } else {
                    it.onSuccess(
                        when (pageType) {
                            // The first four branches need an exact match on pageType, so a value
                            // such as "stamp_a_01_x" falls to the substring checks in the else
                            // branch.
                            PAGE_TYPE_STAMP_A, PAGE_TYPE_STAMP_B -> mapper.fromStampCampaignPageResponseDto(
                                this
                            )

                            // Both custom constants go to the same mapper method.
                            PAGE_TYPE_CUSTOM_A, PAGE_TYPE_CUSTOM_B -> mapper.fromDeprecatedCampaign(
                                this
                            )

                            PAGE_TYPE_ATTENDANCE -> mapper.fromAttendanceCampaignPageResponseDto(this)
                            PAGE_TYPE_ATTENDANCE_V2 -> mapper.fromAttendanceCampaignV2PageResponseDto(
                                this
                            )

                            else -> if (pageType.contains(PAGE_TYPE_REFERRAL)) {
                                mapper.fromReferralCampaignPageResponseDto(this)
                            } else if (pageType.contains(PAGE_TYPE_OPT_IN_MARKETING)) {
                                mapper.fromOptInMarketingCampaignPageResponseDto(this)
                            } else {
                                if (pageType.contains(
                                        PAGE_TYPE_RESULT
                                    )
                                ) {
                                    mapper.fromCampaignResultPageResponseDto(this)
                                } else {
                                    // Any page type that matches none of the constants or
                                    // substrings gets the unknown page model, and this path logs
                                    // nothing.
                                    mapper.fromUnknownCampaignPageResponseDto(this)
                                }
                            }
                        },
                    )
                }
            } catch (e: Exception) {
                // The fallback value is emitted first and the warning logged after it, so
                // subscribers get a model even when parsing throws. Only Exception is caught here.
                it.onSuccess(mapper.fromUnknownCampaignPageResponseDto(this))
                BuzzLog.w(TAG, "Need to check server response")
            }
        }
    }

    /**
     * Legacy stamp-page body. Gson fills these fields by reflection and does not check Kotlin
     * nullability, so the nullable types mark the keys that the mapper must be ready to find
     * missing.
     */
    data class StampCampaignResponseDto(
        @SerializedName(KEY_RESPONSE_TOOLBAR_TEXT) val mainTitle: String,
        @SerializedName(KEY_RESPONSE_FIRST_TITLE) val firstTitle: String?,
        @SerializedName(KEY_RESPONSE_SECOND_TITLE) val secondTitle: String?,
        @SerializedName(KEY_RESPONSE_GUIDE_MESSAGE) val guideMessage: String?,
        @SerializedName("main_image_url") val mainImageUrl: String?,
        @SerializedName("sub_image_url") val subImageUrl: String?,
        @SerializedName("stamp") val stamp: StampResponseDto,
        @SerializedName(KEY_RESPONSE_NOTICE) val notice: List<String>?,
        @SerializedName("layout") val layout: Layout,
        @SerializedName("participated") val participated: Boolean?,
        @SerializedName("participate_url") val participateUrl: String?,
        @SerializedName("participate_button_text") val participateButtonText: String?,
    ) {
        /**
         * Grid of stamp missions. columnCount is the number of grid columns, and missions gives
         * the cells in order.
         */
        data class StampResponseDto(
            @SerializedName("column_count") val columnCount: Int,
            @SerializedName("missions") val missions: List<MissionResponseDto>,
        )

        data class MissionResponseDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("name") val name: String,
        )

        /**
         * componentOrder lists component names as strings, which the rendering side uses to order
         * the page.
         */
        data class Layout(
            @SerializedName("component_order") val componentOrder: List<String>,
        )
    }

    /**
     * Body of a result page, chosen by the substring match on "result". The optional popUp reuses
     * the modular PopUpComponentDto.
     */
    data class CampaignResultResponseDto(
        @SerializedName(KEY_RESPONSE_TOOLBAR_TEXT) val toolbarText: String,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("body") val body: String,
        @SerializedName(KEY_RESPONSE_NOTICE) val notice: List<String>?,
        @SerializedName("pop_up") val popUp: PopUpComponentDto?,
        @SerializedName("label") val label: String,
        @SerializedName("name") val name: String,
    )

    /**
     * Body of the opt-in marketing page. It has separate flags for whether the button is enabled
     * and whether it is shown.
     */
    data class OptInMarketingCampaignResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName(KEY_RESPONSE_BUTTON_TEXT) val buttonText: String,
        @SerializedName(KEY_RESPONSE_BUTTON_ENABLE) val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName(KEY_RESPONSE_TOOLBAR_TEXT) val toolbarText: String,
        @SerializedName(KEY_RESPONSE_NOTICE) val notice: List<String>?,
    )

    /**
     * First attendance layout. Dates arrive as strings, and special reward dates are parsed later
     * through SpecialRewardDateResponseDto.toModel.
     */
    data class AttendanceCampaignResponseDto(
        @SerializedName(KEY_RESPONSE_TOOLBAR_TEXT) val toolbarText: String,
        @SerializedName(KEY_RESPONSE_FIRST_TITLE) val firstTitle: String,
        @SerializedName(KEY_RESPONSE_SECOND_TITLE) val secondTitle: String,
        @SerializedName(KEY_RESPONSE_GUIDE_MESSAGE) val guideMessage: String,
        @SerializedName(KEY_RESPONSE_BUTTON_TEXT) val buttonText: String,
        @SerializedName(KEY_RESPONSE_BUTTON_URL) val buttonUrl: String,
        @SerializedName(KEY_RESPONSE_BUTTON_ENABLE) val buttonEnable: Boolean,
        @SerializedName(KEY_RESPONSE_STATUS_MESSAGE) val statusMessage: String,
        @SerializedName("today") val today: String,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("highlight_icon") val highlightIconUrl: String?,
        @SerializedName("calendar_description") val calendarDescription: List<String>,
        @SerializedName("attended_date") val attendedDate: List<String>,
        @SerializedName("highlighted_date") val highlightedDate: List<String>,
        @SerializedName("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @SerializedName(KEY_RESPONSE_NOTICE) val notice: List<String>,
        @SerializedName(KEY_RESPONSE_REWARD_MESSAGE) val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("image_url") val imageUrl: String?,
    )

    /**
     * Second attendance layout. Some JSON keys differ from the first layout even where the Kotlin
     * names match: "button_enabled", "attended_dates" and "highlighted_dates" here, against
     * "button_enable", "attended_date" and "highlighted_date" there. A shared key constant must
     * not be swapped in blindly.
     */
    data class AttendanceCampaignV2ResponseDto(
        @SerializedName(KEY_RESPONSE_TOOLBAR_TEXT) val toolbarText: String,
        @SerializedName(KEY_RESPONSE_BUTTON_TEXT) val buttonText: String,
        @SerializedName("button_url") val buttonUrl: String,
        @SerializedName("button_enabled") val buttonEnable: Boolean,
        @SerializedName("today") val today: String,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("highlight_icon") val highlightIconUrl: String?,
        @SerializedName("calendar_description") val calendarDescription: List<String>,
        @SerializedName("attended_dates") val attendedDate: List<String>,
        @SerializedName("highlighted_dates") val highlightedDate: List<String>,
        @SerializedName("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @SerializedName(KEY_RESPONSE_NOTICE) val notice: List<String>,
        @SerializedName("first_image") val imageUrl: String?,
        @SerializedName("bottom_sheet") val bottomSheet: BottomSheetComponentResponseDto?,
        @SerializedName("banners") val imageBanner: List<ImageBannerItemResponseDto>?,
        @SerializedName("secret_rewards") val secretReward: List<SecretRewardResponseDto>?,
        @SerializedName("sharing") val sharing: SharingResponseDto?,
        @SerializedName("sharing_button") val sharingButton: SharingButtonResponseDto?,
        @SerializedName("ribbon_banners") val ribbonBanners: List<RibbonBannerResponseDto>?,
    )

    /**
     * Ribbon banner entry from the second attendance layout. Unrecognised location or type strings
     * become UNKNOWN enum values instead of failing.
     */
    data class RibbonBannerResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("location") val location: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("destination") val destination: String?,
        @SerializedName("deeplink") val deeplink: String?,
    ) {
        fun toModel(): RibbonBannerComponent {
            // The match is exact and case-sensitive: "top" gives TOP, "bottom" gives
            // BOTTOM_OF_KEY_VISUAL_IMAGE, and anything else, "Top" included, gives UNKNOWN.
            val position = when (this.location) {
                "top" -> RibbonBannerComponent.Position.TOP
                "bottom" -> RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE
                else -> RibbonBannerComponent.Position.UNKNOWN
            }
            // The server spells these types with "emphasize". Each maps to an EMPHASIS value, and
            // any other string maps to UNKNOWN.
            val type = when (this.type) {
                "button_emphasize" -> RibbonBannerComponent.Type.BUTTON_EMPHASIS
                "banner_emphasize" -> RibbonBannerComponent.Type.BANNER_EMPHASIS
                else -> RibbonBannerComponent.Type.UNKNOWN
            }
            // The three navigation fields are nullable and are passed through unchanged, so the
            // banner model decides which one to use.
            return RibbonBannerComponent(
                position = position,
                title = this.title,
                buttonText = this.buttonText,
                campaignId = this.campaignId,
                destination = this.destination,
                deeplink = this.deeplink,
                type = type,
            )
        }
    }

    /**
     * Sharing payload. type and content are copied into the model as raw strings with no
     * validation.
     */
    data class SharingResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("content") val content: String,
    ) {
        fun toModel(): SharingComponent {
            return SharingComponent(
                type = type,
                content = content
            )
        }
    }

    /**
     * Share-button settings. It has no toModel, so the mapper reads its fields directly, and
     * callbackUrl may be absent.
     */
    data class SharingButtonResponseDto(
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("share_message") val shareMessage: String,
        @SerializedName("callback_url") val callbackUrl: String?,
    )

    /**
     * Secret reward card. status stays a raw string, and the JSON key "button_url" lands in
     * actionUrl.
     */
    data class SecretRewardResponseDto(
        @SerializedName("background_color") val backgroundColor: String,
        @SerializedName(KEY_RESPONSE_TITLE) val title: String,
        @SerializedName(KEY_RESPONSE_BUTTON_TEXT) val buttonText: String,
        @SerializedName("status") val status: String,
        @SerializedName("button_url") val actionUrl: String,
        @SerializedName("image_url") val imageUrl: String?,
    )

    /**
     * Referral page body. Several Kotlin names differ from their JSON keys: copy button text comes
     * from "button_text", its guide from "status_message", the block-navigation message from
     * "error_message", verificationUrl from "input_url" and authorizationUrl from "validate_url".
     * referralInviterLimit may be absent, and currentRegistered is a required count.
     */
    data class ReferralCampaignResponseDto(
        @SerializedName(KEY_RESPONSE_TOOLBAR_TEXT) val toolbarText: String,
        @SerializedName(KEY_RESPONSE_FIRST_TITLE) val firstTitle: String,
        @SerializedName(KEY_RESPONSE_SECOND_TITLE) val secondTitle: String,
        @SerializedName(KEY_RESPONSE_GUIDE_MESSAGE) val guideMessage: String,
        @SerializedName("code") val code: String,
        @SerializedName("code_description") val codeDescription: String,
        @SerializedName(KEY_RESPONSE_BUTTON_TEXT) val copyButtonText: String,
        @SerializedName(KEY_RESPONSE_STATUS_MESSAGE) val copyButtonGuideMessage: String,
        @SerializedName("navigate_enable") val navigateEnable: Boolean,
        @SerializedName("referral_message") val referralMessage: String,
        @SerializedName(KEY_RESPONSE_NOTICE) val notice: List<String>,
        @SerializedName("error_message") val blockNavigationMessage: String,
        @SerializedName(KEY_RESPONSE_REWARD_MESSAGE) val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("input_url") val verificationUrl: String,
        @SerializedName("validate_url") val authorizationUrl: String,
        @SerializedName("current_registered") val currentRegistered: Int,
        @SerializedName("referral_inviter_limit") val referralInviterLimit: Int?,
    )

    /**
     * Body used for the custom page types. It has a single button, and its optional reward message
     * maps through CampaignRewardMessageResponseDto.
     */
    data class CustomCampaignResponseDto(
        @SerializedName(KEY_RESPONSE_TOOLBAR_TEXT) val toolbarText: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName(KEY_RESPONSE_BUTTON_TEXT) val buttonText: String,
        @SerializedName(KEY_RESPONSE_BUTTON_URL) val buttonUrl: String,
        @SerializedName(KEY_RESPONSE_BUTTON_ENABLE) val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName(KEY_RESPONSE_REWARD_MESSAGE) val rewardMessage: CampaignRewardMessageResponseDto?,
    )

    /**
     * Page body that only points at a web URL. The toolbar text is optional.
     */
    data class WebCampaignResponseDto(
        @SerializedName(KEY_RESPONSE_TOOLBAR_TEXT) val toolbarText: String? = null,
        @SerializedName("web_url") val webUrl: String,
    )

    /**
     * Reward message shared by several layouts and by the modular dialog list.
     */
    data class CampaignRewardMessageResponseDto(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("button_text") val buttonText: String,
    ) {
        // The JSON "body" becomes the model's description. The other two fields keep their names.
        fun toModel(): CampaignRewardMessage {
            return CampaignRewardMessage(
                title = title,
                description = body,
                buttonText = buttonText,
            )
        }
    }

    /**
     * Special reward date as sent by the attendance layouts, with the date still a string.
     */
    data class SpecialRewardDateResponseDto(
        @SerializedName("date") val date: String,
        @SerializedName("image_url") val iconUrl: String,
        @SerializedName("label") val label: String,
    ) {
        @Throws(
            ParseException::class,
        )
        /**
         * Returns null when CalendarDate.of yields null for the date string, so callers must drop
         * or handle null entries, for example with mapNotNull, rather than assume one model per
         * DTO.
         */
        fun toModel(): SpecialRewardDate? {
            return CalendarDate.of(date)?.let {
                SpecialRewardDate(
                    date = it,
                    iconUrl = iconUrl,
                    label = label,
                )
            }
        }
    }

    /**
     * Component-based page body. Each JSON key holds a list of components of one kind, pageConfig
     * holds the layout and dialogs, and blank holds a list of integer heights.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank") val blankComponentsHeight: List<Int>?,
        @SerializedName("page_config") val pageConfig: PageConfigDto,
        @SerializedName("information") val informationComponents: List<InformationComponentDto>?,
        @SerializedName("action") val actionComponents: List<ActionComponentDto>?,
        @SerializedName("roulette") val rouletteComponents: List<RouletteComponentDto>?,
        @SerializedName("notice") val noticeComponents: List<NoticeComponentDto>?,
        @SerializedName("image") val imageComponents: List<ImageComponentDto>?,
        @SerializedName("page_entry_view") val pageEntryViewComponents: List<PageEntryViewComponentDto>?,
        @SerializedName("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
        @SerializedName("boxed_information_list") val boxedInformationListComponents: List<BoxedInformationListComponentDto>?,
        @SerializedName("web") val webComponents: List<WebComponentDto>?,
    ) {
        /**
         * Page-level settings. Only the layout is read from them.
         */
        data class PageConfigDto(
            @SerializedName("layout") val layout: LayoutDto,
        ) {
            /**
             * componentOrder gives the order of component names on the page. dialog and toolbar
             * are optional sections.
             */
            data class LayoutDto(
                @SerializedName("component_order") val componentOrder: List<String>,
                @SerializedName("dialog") val dialogDto: DialogDto?,
                @SerializedName("toolbar") val toolbar: ToolbarDto?,
            ) {
                data class ToolbarDto(
                    @SerializedName("text") val text: String,
                )

                /**
                 * Dialog section. It holds three optional lists, and dialogs below merges them
                 * into one list.
                 */
                data class DialogDto(
                    @SerializedName("reward_message") val rewardMessages: List<CampaignRewardMessageResponseDto>?,
                    @SerializedName("toast") val toasts: List<ToastDto>?,
                    @SerializedName("pop_up") val popUps: List<PopUpComponentDto>?,
                ) {
                    /**
                     * Toast entry. Its toModel narrows the return type to ToastComponent, which
                     * works because ToastComponent is a CampaignComponent, and lets it be added to
                     * the DialogComponent list.
                     */
                    data class ToastDto(
                        @SerializedName("text") val text: String,
                        @SerializedName("color") val color: String,
                    ): ComponentDto {
                        override fun toModel(): ToastComponent {
                            return ToastComponent(
                                text = this.text,
                                color = this.color,
                            )
                        }
                    }
                }

                /**
                 * Computed on every read: each access builds a new list and calls toModel again.
                 * Order is fixed: all reward messages, then toasts, then pop-ups. For example, one
                 * reward message, two toasts and no pop-ups give [reward, toast, toast]. A missing
                 * dialog section or missing lists add nothing, so the result is never null and may
                 * be empty.
                 */
                val dialogs: List<DialogComponent>
                    get() = mutableListOf<DialogComponent>().apply {
                        dialogDto?.rewardMessages?.forEach {
                            add(it.toModel())
                        }
                        dialogDto?.toasts?.forEach {
                            add(it.toModel())
                        }
                        dialogDto?.popUps?.forEach {
                            add(it.toModel())
                        }
                    }
            }
        }

        /**
         * Common contract for modular component DTOs, so code holding the name-to-list map can
         * convert any entry without knowing its concrete type.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        /**
         * Information block. Its three title strings are copied into CampaignInfo.
         */
        data class InformationComponentDto(
            @SerializedName("first_title") val firstTitle: String,
            @SerializedName("second_title") val secondTitle: String,
            @SerializedName("guide_message") val guideMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return CampaignInfo(
                    firstTitle = firstTitle,
                    secondTitle = secondTitle,
                    guideMessage = guideMessage,
                )
            }
        }

        /**
         * Action button component.
         */
        data class ActionComponentDto(
            @SerializedName("button_text") val buttonText: String,
            @SerializedName("button_url") val buttonUrl: String,
            @SerializedName("button_enable") val buttonEnable: Boolean,
            @SerializedName("status_message") val statusMessage: String,
        ) : ComponentDto {
            /**
             * The button URL goes through removeFirstCharacter before it is stored, and
             * enabledEvent is always set to true on this path.
             */
            override fun toModel(): CampaignComponent {
                return CampaignAction(
                    buttonText = buttonText,
                    buttonEnabled = buttonEnable,
                    buttonActionUrl = buttonUrl.removeFirstCharacter(),
                    statusMessage = statusMessage,
                    enabledEvent = true,
                )
            }
        }

        /**
         * Notice block. The item strings are passed to Notice as they are.
         */
        data class NoticeComponentDto(
            @SerializedName("items") val items: List<String>,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return Notice(items)
            }
        }

        /**
         * Entry that links to another page. All six fields are required, and each is copied to the
         * model under the same name.
         */
        data class PageEntryViewComponentDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("title") val title: String,
            @SerializedName("label") val label: String,
            @SerializedName("campaign_id") val campaignId: String,
            @SerializedName("deeplink") val deepLink: String,
            @SerializedName("destination") val destination: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return PageEntryViewComponent(
                    iconUrl = this.iconUrl,
                    title = this.title,
                    label = this.label,
                    campaignId = this.campaignId,
                    deepLink = this.deepLink,
                    destination = this.destination,
                )
            }
        }

        /**
         * Roulette wheel with its current progress. items is the legacy list of labels, and
         * itemsV2, when present, also carries a reward type for each slot.
         */
        data class RouletteComponentDto(
            @SerializedName("progress") val progress: ProgressDto,
            @SerializedName("items") val items: List<String>,
            @SerializedName("items_v2") val itemsV2: List<RouletteItemDto>?,
        ) : ComponentDto {
            /**
             * result_index and done_url are nullable and are passed to the model unchanged, apart
             * from the URL going through removeFirstCharacter.
             */
            data class ProgressDto(
                @SerializedName("state") val state: String,
                @SerializedName("result_index") val index: Int?,
                @SerializedName("done_url") val doneUrl: String?,
            )

            data class RouletteItemDto(
                @SerializedName("reward_type") val rewardType: String,
                @SerializedName("reward_text") val rewardText: String,
            )

            /**
             * items_v2 wins whenever the key is present, even as an empty list. In that case the
             * wheel has no items, even if the legacy list has six. Only a missing items_v2 falls
             * back to the legacy labels, each paired with an empty reward type.
             */
            override fun toModel(): CampaignComponent {
                val rouletteItems =
                    itemsV2?.map { RouletteComponent.RouletteItem(it.rewardType, it.rewardText) }
                        ?: items.map { RouletteComponent.RouletteItem("", it) }

                /**
                 * The progress state match is exact and case-sensitive. Any other value, such as
                 * "Done", becomes IDLE and is logged as a warning instead of failing the page.
                 */
                return RouletteComponent(
                    items = rouletteItems,
                    state = when (this.progress.state) {
                        "idle" -> RouletteComponent.State.IDLE
                        "running" -> RouletteComponent.State.RUNNING
                        "done" -> RouletteComponent.State.DONE
                        else -> RouletteComponent.State.IDLE.also {
                            BuzzLog.w(
                                "BuzzBooster",
                                "Unknown state: ${this.progress.state}",
                            )
                        }
                    },
                    resultIndex = progress.index,
                    doneUrl = progress.doneUrl?.removeFirstCharacter(),
                )
            }
        }

        /**
         * Image component. The style string is turned into a size style by toSizeStyle.
         */
        data class ImageComponentDto(
            @SerializedName("url") val url: String,
            @SerializedName("style") val style: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return ImageComponent(
                    url = url,
                    style = style.toSizeStyle(),
                )
            }
        }

        /**
         * Scratch lottery state. The JSON key "mot_url" fills unScratchableUrl.
         */
        data class ScratchLotteryComponentDto(
            @SerializedName("state") val state: String,
            @SerializedName("result") val resultText: String,
            @SerializedName("scratchable") val scratchable: Boolean,
            @SerializedName("done_url") val doneUrl: String,
            @SerializedName("mot_url") val unScratchableUrl: String,
        ) : ComponentDto {
            /**
             * Both URLs go through removeFirstCharacter, the same treatment as the action and
             * roulette URLs, and the state string is converted by toScratchLotteryState.
             */
            override fun toModel(): CampaignComponent {
                return ScratchLotteryComponent(
                    state = state.toScratchLotteryState(),
                    resultText = resultText,
                    scratchable = scratchable,
                    doneUrl = doneUrl.removeFirstCharacter(),
                    unScratchableUrl = unScratchableUrl.removeFirstCharacter(),
                )
            }
        }

        /**
         * Titled list of boxed rows. The list uses the shared "title" key.
         */
        data class BoxedInformationListComponentDto(
            @SerializedName(KEY_RESPONSE_TITLE) val title: String,
            @SerializedName("items") val items: List<BoxedInformationComponentDto>,
        ) : ComponentDto {
            /**
             * Row with left text, right text and an optional icon. It implements ComponentDto but
             * returns the narrower BoxedInformationComponent.
             */
            data class BoxedInformationComponentDto(
                @SerializedName("left_text") val leftText: String,
                @SerializedName("image_url") val imageUrl: String?,
                @SerializedName("right_text") val rightText: String,
            ) : ComponentDto {
                override fun toModel(): BoxedInformationComponent {
                    return BoxedInformationComponent(
                        leftText = leftText,
                        iconImageUrl = imageUrl,
                        rightText = rightText,
                    )
                }
            }

            /**
             * Rows are converted one by one and keep the JSON order.
             */
            override fun toModel(): CampaignComponent {
                return BoxedInformationListComponent(
                    title = title,
                    item = this.items.map { it.toModel() },
                )
            }
        }

        /**
         * Embedded web view. width and height stay strings and are handed to the model unparsed.
         */
        data class WebComponentDto(
            @SerializedName("width") val width: String,
            @SerializedName("height") val height: String,
            @SerializedName("url") val url: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return WebComponent(
                    url = url,
                    width = width,
                    height = height,
                )
            }
        }

        /**
         * Builds a fresh map on each call that pairs component names with their parsed lists, so a
         * caller can look up the components for a name from the layout's component order. A value
         * is null when its JSON key was absent. The blank heights and the dialog lists are not in
         * this map, so they must be read elsewhere.
         */
        fun mapOfComponentNameToComponents(): Map<String, List<ComponentDto>?> =
            mapOf(
                COMPONENT_NAME_INFORMATION to informationComponents,
                COMPONENT_NAME_ACTION to actionComponents,
                COMPONENT_NAME_ROULETTE to rouletteComponents,
                COMPONENT_NAME_NOTICE to noticeComponents,
                COMPONENT_NAME_BOXED_INFORMATION_LIST to boxedInformationListComponents,
                COMPONENT_NAME_PAGE_ENTRY_VIEW to pageEntryViewComponents,
                COMPONENT_NAME_IMAGE to imageComponents,
                COMPONENT_NAME_SCRATCH_LOTTERY to scratchLotteryComponents,
                COMPONENT_NAME_WEB to webComponents,
            )
    }

    /**
     * Pop-up used both in the modular dialog list and in the result page. It implements
     * ComponentDto so it converts the same way as other components.
     */
    data class PopUpComponentDto(
        @SerializedName("title") val title: String,
        @SerializedName("label") val label: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        override fun toModel(): PopUpComponent = PopUpComponent(title, label, imageUrl, buttonText)
    }

    /**
     * Bottom sheet for the second attendance layout. items and isError may be absent.
     */
    data class BottomSheetComponentResponseDto(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("items") val items: List<BottomSheetItemResponseDto>?,
        @SerializedName("is_error") val isError: Boolean?,
    ) {
        data class BottomSheetItemResponseDto(
            @SerializedName("title") val title: String,
            @SerializedName("body") val body: String,
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("deeplink") val deeplink: String,
            @SerializedName("campaign_id") val campaignId: String,
            @SerializedName("destination") val destination: String,
        ) {
            /**
             * The button label is a fixed literal rather than server text. The three navigation
             * fields go into a map keyed "campaignId", "destination" and "deeplink", which code
             * reading the map must use exactly.
             */
            fun toModel(): BottomSheetComponent.Item {
                return BottomSheetComponent.Item(
                    title = this.title,
                    body = this.body,
                    imageUrl = this.imageUrl,
                    buttonText = "바로가기",
                    destinationMap = mapOf(
                        "campaignId" to this.campaignId,
                        "destination" to this.destination,
                        "deeplink" to this.deeplink,
                    ),
                )
            }
        }

        /**
         * The confetti drawable is used only when isError is exactly false. A null or true value
         * selects the other drawable. Missing items give an empty list, and the primary button
         * text is a fixed literal.
         */
        fun toModel(): BottomSheetComponent {
            return BottomSheetComponent(
                title = this.title,
                body = this.body,
                imageDrawable = if (isError == false) R.drawable.bst_ic_confetti_animated else R.drawable.bst_ic_blast,
                priButtonText = "확인",
                items = this.items?.map { it.toModel() } ?: listOf(),
            )
        }
    }

    /**
     * Image banner of the second attendance layout. All four fields are required.
     */
    data class ImageBannerItemResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("campaign_id") val campaignId: String,
        @SerializedName("destination") val destination: String,
    ) {
        /**
         * Navigation fields are stored in a map under the same three keys used by the bottom sheet
         * items.
         */
        fun toModel(): ImageBannerComponent.ImageBanner {
            return ImageBannerComponent.ImageBanner(
                imageUrl = this.imageUrl,
                destinationMap = mapOf(
                    "deeplink" to this.deeplink,
                    "campaignId" to this.campaignId,
                    "destination" to this.destination,
                ),
            )
        }
    }

    /**
     * Private to this file, yet usable in the nested DTOs' annotations because they are nested
     * inside this class.
     */
    private companion object {
        /**
         * Tag for the fallback warning in toSingleModel.
         */
        private const val TAG = "Booster"

        /**
         * Matched as a substring and checked last, after referral and opt-in marketing.
         */
        private const val PAGE_TYPE_RESULT = "result"

        /**
         * These six values must match pageType exactly to be chosen.
         */
        private const val PAGE_TYPE_STAMP_A = "stamp_a_01"
        private const val PAGE_TYPE_STAMP_B = "stamp_b_01"
        private const val PAGE_TYPE_CUSTOM_A = "custom_a_01"
        private const val PAGE_TYPE_CUSTOM_B = "custom_a_02"
        private const val PAGE_TYPE_ATTENDANCE = "attendance_a_01"
        private const val PAGE_TYPE_ATTENDANCE_V2 = "attendance_c_01"
        /**
         * Matched as substrings, so suffixed variants of these types are also handled.
         */
        private const val PAGE_TYPE_REFERRAL = "referral"
        private const val PAGE_TYPE_OPT_IN_MARKETING = "opt_in_marketing"

        /**
         * JSON keys shared by several DTOs. Changing one renames that key in every DTO that uses
         * it.
         */
        private const val KEY_RESPONSE_TOOLBAR_TEXT = "toolbar_text"
        private const val KEY_RESPONSE_FIRST_TITLE = "first_title"
        private const val KEY_RESPONSE_SECOND_TITLE = "second_title"
        private const val KEY_RESPONSE_GUIDE_MESSAGE = "guide_message"
        private const val KEY_RESPONSE_BUTTON_URL = "button_url"
        private const val KEY_RESPONSE_BUTTON_TEXT = "button_text"
        private const val KEY_RESPONSE_STATUS_MESSAGE = "status_message"
        private const val KEY_RESPONSE_REWARD_MESSAGE = "reward_message"
        private const val KEY_RESPONSE_BUTTON_ENABLE = "button_enable"
        private const val KEY_RESPONSE_TITLE = "title"
        private const val KEY_RESPONSE_NOTICE = "notice"

        /**
         * Keys of mapOfComponentNameToComponents. The notice name has the same string value as the
         * notice key above, but the two constants are used for different purposes.
         */
        private const val COMPONENT_NAME_ROULETTE = "roulette"
        private const val COMPONENT_NAME_ACTION = "action"
        private const val COMPONENT_NAME_INFORMATION = "information"
        private const val COMPONENT_NAME_NOTICE = "notice"
        private const val COMPONENT_NAME_IMAGE = "image"
        private const val COMPONENT_NAME_WEB = "web"
        private const val COMPONENT_NAME_PAGE_ENTRY_VIEW = "page_entry_view"
        private const val COMPONENT_NAME_SCRATCH_LOTTERY = "scratch_lottery"
        private const val COMPONENT_NAME_BOXED_INFORMATION_LIST = "boxed_information_list"
    }
}
