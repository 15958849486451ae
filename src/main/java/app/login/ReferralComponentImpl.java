/*
 * Builds the referral screen's view-model factory from the root graph and from the user component
 * that created this one. A referral service over the root API backs both verifying and authorizing
 * a referral. The campaign fetcher and the colour theme come from root objects. The user id is
 * read from the user component at each injection.
 */
package app.login;

import app.di.BuzzBoosterComponentImpl;
import app.di.UserComponentImpl;

import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

/**
 * The referral screen's graph, over the root graph and the signed-in user.
 */
public final class ReferralComponentImpl implements ReferralComponent {
    public final BuzzBoosterComponentImpl component;
    /**
     * Supplies only userId, because the referral graph lives inside one user's graph and always
     * injects that user's id.
     */
    public final UserComponentImpl userComponent;

    public ReferralComponentImpl(BuzzBoosterComponentImpl component, UserComponentImpl userComponent) {
        this.component = component;
        this.userComponent = userComponent;
    }

    @Override
    public void inject(ReferralActivity referralActivity) {
        // Built anew for each injection and shared by VerifyReferral and AuthorizeReferral, so
        // both steps on one screen go through the same service instance.
        ReferralServiceImpl referralService = new ReferralServiceImpl((BuzzBoosterApi) component.buzzBoosterApi.get());
        ReferralActivity_MembersInjector.injectViewModelFactory(referralActivity, new ReferralViewModelFactory(
                new FetchBrandColorTheme(component.createFetchBuzzBoosterConfig()),
                new FetchCampaign((CampaignRepository) component.campaignRepositoryFactory.get()),
                new VerifyReferral(referralService),
                new AuthorizeReferral(referralService),
                userComponent.userId));
    }
}
