/*
 * Draws a scratch-lottery card as a back view with the result text, plus a scratch overlay on top
 * while the component is IDLE. Each renderView call first removes what an earlier call left
 * (views, subscriptions and the touch listener) and then rebuilds from the given component. A
 * scratchable overlay's revealed-percent stream is passed to ScratchLotteryRevealHandler.
 * Otherwise a ScratchTouchListener on the whole view takes the touches.
 */
package com.zenvitec.booster.internal.feature.component

import app.component.listener.ScratchTouchListener
import com.zenvitec.booster.internal.library.logger.BuzzLog

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchBackView
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchOverlayView
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * ScratchLotteryComponentView is in charge of displaying a scratch-lottery component.
 */
internal class ScratchLotteryComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val backView = ScratchBackView(context)
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private var interactive = true

    // Set once the overlay has been scratched away, so the result is reported only once.
    var isRevealed = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unlike dispose, clear leaves the container usable, so a later renderView can add a new
        // subscription.
        disposables.clear()
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is ScratchLotteryComponent) {
            throw Exception("ScratchyLotteryComponentView needs ScratchLotteryComponent")
        }

        this.layoutParams = layoutParams
        // Removes the earlier back view and overlay. backView is one reused instance, and adding
        // it again while it still has a parent would throw.
        removeAllViews()

        // Drops the subscription from an earlier overlay, and the touch listener from an earlier
        // non-scratchable render, so neither outlives this render.
        disposables.clear()
        this.setOnTouchListener(null)

        // Width follows the given params and height is fixed at 80 passed through toPxInt. With
        // null params this value is null.
        val componentViewParams = layoutParams?.let { params ->
            LayoutParams(
                params.width,
                80.toPxInt(context),
            )
        }

        backView.renderView(component.resultText, brandColorTheme)
        this.addView(backView, componentViewParams)

        // A DONE component shows only the back view, with no overlay and no touch handling.
        if (component.state == ScratchLotteryComponent.State.IDLE) {
            val scratchOverlayView = ScratchOverlayView(context)

            interactive = false
            this.addView(scratchOverlayView, componentViewParams)

            if (component.scratchable) {
                // Upstream work runs on the io scheduler and emissions reach the handler on the
                // main thread, where views may be changed. Errors are only logged.
                val observable = scratchOverlayView.revealedPercent()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                disposables.add(
                    observable.subscribe(
                        ScratchLotteryRevealHandler(
                            scratchView = this,
                            overlayView = scratchOverlayView,
                            actionListener = actionListener,
                            component = component
                        ),
                        { t: Throwable -> BuzzLog.e("ScratchLotteryComponentView", t) },
                    )
                )

                scratchOverlayView.scratchable = true
            } else {
                this.setOnTouchListener(
                    ScratchTouchListener(
                        component = component,
                        actionListener = actionListener,
                    )
                )
            }
        }
    }

    companion object
}
