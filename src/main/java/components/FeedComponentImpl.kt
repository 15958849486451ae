/*
 * Fills BuzzBenefitHubFragment's pop use case from the command held at construction.
 */
package components

import com.zenvitec.buzzad.benefit.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment_MembersInjector

/**
 * Feed component over the pop command (null when the app has no pop).
 */
class FeedComponentImpl(private val command: OptInAndShowCommand?) : FeedComponent {
    override fun inject(fragment: BuzzBenefitHubFragment) {
        // A new OptInPopUseCase per inject, all wrapping the same command, which may be null.
        BuzzBenefitHubFragment_MembersInjector.injectOptInPopUseCase(fragment, OptInPopUseCase(command))
    }
}
