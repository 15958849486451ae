/*
 * Fills the screens of a signed-in user. Each inject method reads objects from the root component
 * and wraps them in use cases and view-model factories built on the spot. It then stores the
 * result on the target, either through its members injector or through public fields. The user id
 * given at construction goes into the factories, so one instance serves exactly one user and a
 * different user needs a new component. The referral builder passes this component on, so the
 * referral graph reads the same id.
 */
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

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory;

import android.content.SharedPreferences;

/**
 * The graph of one signed-in user: the root graph's objects plus the user id. Each injection
 * builds its use cases anew over the root graph's shared API, preferences and image loader.
 */
public final class UserComponentImpl implements UserComponent {
    /**
     * Read at each inject rather than at construction, so every object comes from the root graph
     * as it is when the screen is injected.
     */
    public final BuzzBoosterComponentImpl component;
    /**
     * Never checked here and passed unchanged to each view-model factory and to
     * ExternalPointExchangeActivity.
     */
    public final String userId;

    public UserComponentImpl(BuzzBoosterComponentImpl component, String userId) {
        this.component = component;
        this.userId = userId;
    }

    /**
     * Each call returns a new builder bound to the root graph and to this user component, so any
     * referral graph built from it sees this userId.
     */
    @Override
    public ReferralComponent.Builder referralComponent() {
        return new ReferralComponentBuilder(component, this);
    }

    /**
     * A new BannerRepositoryImpl is made for each injection over the root API and appId; only the
     * API and the image loader come from the root's get() calls.
     */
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

    /**
     * This activity takes plain field assignment instead of a members injector, and it receives
     * only the user id and a config fetcher, nothing built over the API.
     */
    @Override
    public void inject(ExternalPointExchangeActivity externalPointExchangeActivity) {
        externalPointExchangeActivity.userId = userId;
        externalPointExchangeActivity.fetchBuzzBoosterConfig = component.createFetchBuzzBoosterConfig();
    }

    /**
     * The only injection here that does not depend on userId: the skip service works over the root
     * graph's shared preferences, and the navigator uses the root context.
     */
    @Override
    public void inject(InAppMessageActivity inAppMessageActivity) {
        InAppMessageActivity_MembersInjector.injectSkipInAppMessageService(inAppMessageActivity,
                new SkipInAppMessageService((SharedPreferences) component.sharedPreferences.get()));
        InAppMessageActivity_MembersInjector.injectActivityNavigator(inAppMessageActivity, new ActivityNavigator(component.context));
    }

    @Override
    public void inject(PointRedemptionHistoryFragment pointRedemptionHistoryFragment) {
        // A single get() supplies the one repository instance behind both the unit use case and
        // the history use case, so both read through the same object.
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

    /**
     * One campaign repository from a single get() backs the campaign fetch and both page-state use
     * cases.
     */
    @Override
    public void inject(CampaignActivity campaignActivity) {
        CampaignRepository campaignRepository = (CampaignRepository) component.campaignRepositoryFactory.get();
        // The action service comes straight from the root graph instead of being built here.
        campaignActivity.viewModelFactory = new CampaignViewModelFactory(
                new FetchCampaign(campaignRepository),
                component.createFetchBuzzBoosterConfig(),
                (CampaignActionService) component.campaignActionServiceFactory.get(),
                userId,
                new UpdateCampaignPageState(campaignRepository),
                new FetchCampaignPageState(campaignRepository));
    }

    /**
     * The repository is cast to its implementation class rather than an interface, so anything
     * else handed back by the root would throw ClassCastException at injection time.
     */
    @Override
    public void inject(ListEntryPointFragment listEntryPointFragment) {
        ListEntryPointFragment_MembersInjector.injectViewModelFactory(listEntryPointFragment, new ListEntryPointViewModelFactory(
                new FetchListEntryPoints((ListEntryPointRepositoryImpl) component.listEntryPointRepositoryFactory.get()), userId));
        ListEntryPointFragment_MembersInjector.injectImageLoader(listEntryPointFragment, (ImageLoader) component.imageLoader.get());
    }

    /**
     * Unlike PointRedemptionHistoryFragment, the repository here comes from its own get() call,
     * and FetchPoint itself takes the config fetcher.
     */
    @Override
    public void inject(PointFragment pointFragment) {
        pointFragment.imageLoader = (ImageLoader) component.imageLoader.get();
        pointFragment.viewModelFactory = new PointViewModelFactory(
                new FetchPoint(component.createFetchBuzzBoosterConfig(), (PointRepository) component.pointRepositoryFactory.get()), userId);
    }

    /**
     * The config fetcher goes straight into the factory, while FetchMyRewards wraps the root's
     * rewards service.
     */
    @Override
    public void inject(MyRewardsFragment myRewardsFragment) {
        myRewardsFragment.viewModelFactory = new MyRewardsViewModelFactory(component.createFetchBuzzBoosterConfig(),
                new FetchMyRewards((MyRewardsService) component.myRewardsService.get()), userId);
    }

    @Override
    public void inject(GifticonListFragment gifticonListFragment) {
        // One service instance, cast to its implementation, backs both listing and publishing, so
        // both act through the same object.
        GifticonServiceImpl gifticonService = (GifticonServiceImpl) component.gifticonServiceFactory.get();
        gifticonListFragment.viewModelFactory = new GifticonViewModelFactory(new FetchGifticons(gifticonService),
                new PublishGifticon(gifticonService), new FetchBrandColorTheme(component.createFetchBuzzBoosterConfig()), userId);
    }
}
