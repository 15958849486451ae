/*
 * Factory.create takes the opt-in pop command, which may be null; inject then fills a
 * BuzzBenefitHubFragment.
 */
package com.zenvitec.buzzad.benefit.feed.di

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

/**
 * Injects the benefit hub screens.
 */
interface FeedComponent {
    fun inject(fragment: BuzzBenefitHubFragment)

    interface Factory {
        fun create(command: OptInAndShowCommand?): FeedComponent
    }
}
