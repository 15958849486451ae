/*
 * Holds the root graph and a user graph, and on build() creates a ReferralComponentImpl from both.
 * Each build() call yields a new component object while the two parent graphs stay shared.
 */
package app.di;

import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;

import app.login.ReferralComponentImpl;

public final class ReferralComponentBuilder implements ReferralComponent.Builder {
    public final BuzzBoosterComponentImpl component;
    public final UserComponentImpl userComponent;

    public ReferralComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl, UserComponentImpl userComponentImpl) {
        this.component = buzzBoosterComponentImpl;
        this.userComponent = userComponentImpl;
    }

    @Override // com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent.Builder
    public ReferralComponent build() {
        return new ReferralComponentImpl(this.component, this.userComponent);
    }
}
