/*
 * One LiveData Observer class that serves many screens. The constructor fixes a kind number and a
 * target, and each onChanged call uses the kind to choose how the target is cast and how the new
 * value reaches it. Kinds 0 to 3 and 7 to 9 call invoke(value) on a callback type from the
 * matching screen's package. Kinds 4 to 6 pass the target and a cast value to a static N on one of
 * three activities. Kind 10 feeds a BannerStateObserver, and every other kind feeds a
 * BannerActionHandler. Nothing changes after construction.
 */
package app.campaign.ui;

import androidx.lifecycle.Observer;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import com.eltetec.offerwall.core.w0_2;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketCouponDetailActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketMobileCouponExchangeActivity;

import actions.BannerActionHandler;

import banner.BannerStateObserver;

public final class LiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged. It must match the runtime type of target, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Receives every change; its required type depends on kind, e.g. kind 10 needs a
     * BannerStateObserver and kind 4 an EltetecKtTicketActivity.
     */
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Dispatch by kind via the captured lambda to the matching fragment/activity handler.
    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (kind) {
            case 0:
                CampaignActivity.Companion companion0 = CampaignActivity.Companion;
                ((com.zenvitec.booster.internal.feature.campaign.presentation.details.a_2) target).invoke(value);
                break;
            case 1:
                ReferralActivity.Companion companion1 = ReferralActivity.Companion_3;
                ((com.zenvitec.booster.internal.feature.campaign.presentation.referral.a_2) target).invoke(value);
                break;
            case 2:
                GifticonListFragment.Companion companion2 = GifticonListFragment.Companion;
                ((com.zenvitec.booster.internal.feature.gifticon.presentation.a_2) target).invoke(value);
                break;
            case 3:
                ListEntryPointFragment.Companion companion3 = ListEntryPointFragment.Companion;
                ((com.zenvitec.booster.internal.feature.list.presentation.a_2) target).invoke(value);
                break;
            case 4:
                // The value must be a String here, while kinds 5 and 6 expect a w0_2; any other
                // type throws ClassCastException.
                EltetecKtTicketActivity.N((EltetecKtTicketActivity) target, (String) value);
                break;
            case 5:
                EltetecKtTicketCouponDetailActivity.N((EltetecKtTicketCouponDetailActivity) target, (w0_2) value);
                break;
            case 6:
                EltetecKtTicketMobileCouponExchangeActivity.N((EltetecKtTicketMobileCouponExchangeActivity) target, (w0_2) value);
                break;
            case 7:
                PointFragment.Companion companion7 = PointFragment.Companion;
                ((com.zenvitec.booster.internal.feature.point.presentation.a_2) target).invoke(value);
                break;
            case 8:
                PointRedemptionHistoryFragment.Companion companion8 = PointRedemptionHistoryFragment.Companion;
                ((com.zenvitec.booster.internal.feature.point.presentation.b_2) target).invoke(value);
                break;
            case 9:
                MyRewardsFragment.Companion companion9 = MyRewardsFragment.Companion;
                ((com.zenvitec.booster.internal.feature.reward.presentation.a_2) target).invoke(value);
                break;
            case 10:
                BannerFragment.Companion companion10 = BannerFragment.Companion;
                ((BannerStateObserver) target).invoke(value);
                break;
            // Any kind outside 0 to 10, negatives included, ends up here, so the target must then
            // be a BannerActionHandler.
            default:
                BannerFragment.Companion companion11 = BannerFragment.Companion;
                ((BannerActionHandler) target).invoke(value);
                break;
        }
    }
}
