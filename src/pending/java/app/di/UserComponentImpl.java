package app.di;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.external.BannerFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;
import com.zenvitec.booster.internal.feature.point.domain.PointRepository;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import android.content.SharedPreferences;

/**
 * The graph of one signed-in user: the root graph's objects plus the user id. Each injection
 * builds its use cases anew over the root graph's shared API, preferences and image loader.
 */
public final class UserComponentImpl implements UserComponent {
    public final BuzzBoosterComponentImpl component;
    public final String userId;

    public UserComponentImpl(BuzzBoosterComponentImpl component, String userId) {
        this.component = component;
        this.userId = userId;
    }

    @Override
    public ReferralComponent.Builder referralComponent() {
        return new ReferralComponentBuilder(component, this);
    }

    @Override
    public void inject(BannerFragment bannerFragment) {
        BannerFragment_MembersInjector.injectImageLoader(bannerFragment, (ImageLoader) component.imageLoader.get());
        BannerFragment_MembersInjector.injectViewModelFactory(bannerFragment, new BannerViewModelFactory(
                new FetchBanners(new BannerRepositoryImpl((BuzzBoosterApi) component.buzzBoosterApi.get(), component.appId)),
                userId,
                component.createFetchBuzzBoosterConfig()));
    }

    @Override
    public void inject(BuzzBoosterCampaign buzzBoosterCampaign) {
    }

    @Override
    public void inject(ExternalPointExchangeActivity externalPointExchangeActivity) {
        externalPointExchangeActivity.userId = userId;
        externalPointExchangeActivity.fetchBuzzBoosterConfig = component.createFetchBuzzBoosterConfig();
    }

    @Override
    public void inject(InAppMessageActivity inAppMessageActivity) {
        InAppMessageActivity_MembersInjector.injectSkipInAppMessageService(inAppMessageActivity,
                new SkipInAppMessageService((SharedPreferences) component.sharedPreferences.get()));
        InAppMessageActivity_MembersInjector.injectActivityNavigator(inAppMessageActivity, new ActivityNavigator(component.context));
    }

    @Override
    public void inject(PointRedemptionHistoryFragment pointRedemptionHistoryFragment) {
        PointRepository pointRepository = (PointRepository) component.pointRepositoryFactory.get();
        pointRedemptionHistoryFragment.viewModelFactory = new PointRedemptionHistoryViewModelFactory(
                new FetchPointUnit(pointRepository),
                new FetchPointRedemptionHistories(pointRepository),
                new FetchBrandColorTheme(component.createFetchBuzzBoosterConfig()),
                userId);
    }

    @Override
    public void inject(ReferralCampaignView referralCampaignView) {
    }
}
