/*
 * Reacts to a tap on a gifticon. An idle one asks the fragment's view model to publish it, a
 * published one opens its image URL in GifticonActivity, and any other state does nothing.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

internal class GifticonItemClickHandler(private val fragment: GifticonListFragment) : (Gifticon) -> Unit {
    override fun invoke(gifticon: Gifticon) {
        when (gifticon.state) {
            is Gifticon.State.Idle -> fragment.viewModel.publish(gifticon.id)
            is Gifticon.State.Published -> {
                GifticonActivity.startActivity(
                    fragment.requireActivity(),
                    (gifticon.state as Gifticon.State.Published).imageUrl,
                )
            }
            else -> {
            }
        }
    }
}
