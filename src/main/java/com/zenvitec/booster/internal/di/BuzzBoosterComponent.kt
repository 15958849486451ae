/*
 * A Dagger root component that assembles BuzzBoosterModule, NetworkModule, ImageLoaderModule and
 * ErrorTrackerModule into one graph. Its Builder takes the application context and three qualified
 * strings, and build() yields the component. The user and BI subgraphs are opened from it through
 * their builders, so they can use its bindings. The inject methods fill @Inject members of classes
 * that Android or the host creates, which cannot receive constructor injection.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.BoxedInformationView
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BaseUrl
import com.zenvitec.booster.internal.library.network.di.NetworkModule
import com.zenvitec.booster.internal.library.network.di.UnitId
import dagger.BindsInstance
import dagger.Component

/**
 * The root graph of the SDK, built once by BuzzBooster.init.
 */
@BuzzBoosterScope
@Component(modules = [BuzzBoosterModule::class, NetworkModule::class, ImageLoaderModule::class, ErrorTrackerModule::class])
internal interface BuzzBoosterComponent {
    /**
     * Subcomponent builders: each subgraph sees every binding of this component as well as its
     * own.
     */
    fun userComponent(): UserComponent.Builder

    fun biComponent(): BoosterBIComponent.Builder

    fun inject(buzzBooster: BuzzBooster)

    fun inject(notificationEntryActivity: NotificationEntryActivity)

    fun inject(attendanceCampaignView: AttendanceCampaignView)

    fun inject(attendanceV2CampaignView: AttendanceV2CampaignView)

    fun inject(bottomSheetDialog: BottomSheetDialog)

    fun inject(stampCampaignView: StampCampaignView)

    fun inject(calendarCell: CalendarCell)

    fun inject(secretRewardItem: SecretRewardItem)

    fun inject(imageBanners: ImageBanners)

    fun inject(pageEntryView: PageEntryView)

    fun inject(boxedInformationView: BoxedInformationView)

    fun inject(optInMarketingCampaignView: OptInMarketingCampaignView)

    fun inject(campaignResultView: CampaignResultView)

    fun inject(imageComponentView: ImageComponentView)

    fun inject(popUpDialog: PopUpDialog)

    fun inject(gifticonActivity: GifticonActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun applicationContext(context: Context): Builder

        @BindsInstance
        fun appKey(@AppKey appKey: String): Builder

        @BindsInstance
        fun baseUrl(@BaseUrl baseUrl: String): Builder

        // Nullable, so it may be bound as null, and every consumer of @UnitId must accept null.
        @BindsInstance
        fun unitId(@UnitId unitId: String?): Builder

        // Dagger's generated build() throws IllegalStateException when a required instance was
        // never given.
        fun build(): BuzzBoosterComponent
    }
}
