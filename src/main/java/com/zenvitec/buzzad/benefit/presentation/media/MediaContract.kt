/*
 * The view hands out its BuzzMediaViewInternal and takes a presenter; the presenter fills that
 * view on bind and reacts to clicks on it.
 */
package com.zenvitec.buzzad.benefit.presentation.media

/**
 * The media view and the presenter that handles clicks on its ad.
 */
interface MediaContract {
    interface View {
        fun setPresenter(presenter: Presenter?)

        fun getMediaView(): BuzzMediaViewInternal
    }

    interface Presenter {
        fun onBind()

        fun onClicked(landingRequired: Boolean)
    }
}
