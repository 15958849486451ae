/*
 * Binds a NativeAd's creative, text, icon and CTA onto views gathered by the nested Builder, and
 * keeps the CTA in step with ad events. bind fills the views, passes the non-null clickable views
 * to nativeAdView, and registers a listener on the ad. unbind clears the view and removes that
 * listener. Only the latest ad and listener are remembered, so a second bind without unbind
 * overwrites them. The earlier listener then stays on its ad unless onParticipated has already
 * removed it.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.imageloader.imageLoaderOptions

import kotlin.jvm.internal.Ref

/**
 * [NativeAd] 를 [NativeAdViewInternal] 에 패턴에 따라 바인딩하는 클래스입니다.
 *
 * @property nativeAdView [NativeAdViewInternal] 인스턴스
 * @property mediaView [BuzzMediaViewInternal] 인스턴스
 * @property ctaView [BuzzCtaView] 인스턴스
 * @property titleTextView [TextView] 인스턴스
 * @property descriptionTextView [TextView] 인스턴스
 * @property iconImageView [ImageView] 인스턴스
 * @property sponsoredLayout [ViewGroup] 인스턴스
 * @property clickableViews 클릭 가능한 [View] 목록 (CTA 는 자동으로 클릭 가능 리스트에 포함)
 */
class NativeAdViewBinder private constructor(
    private val nativeAdView: NativeAdViewInternal,
    private val mediaView: BuzzMediaViewInternal,
    private val ctaView: BuzzCtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val clickableViews: List<@JvmSuppressWildcards View>
) {

    /**
     * These hold the ad and listener from the latest bind so that unbind can detach the listener.
     * Both are null before any bind and after unbind.
     */
    private var boundNativeAd: NativeAd? = null
    private var boundListener: NativeAdEventListener? = null

    /**
     * [nativeAd]를 바인딩합니다.
     */
    fun bind(nativeAd: NativeAd) {
        val ad = nativeAd.ad
        val creativeType = nativeAd.ad.creative?.type
        mediaView.creative = ad.creative
        // This holder is shared by the posted CTA bind and by the listener below. It stays empty
        // when no ctaView was given, so those calls then do nothing.
        val ctaPresenterRef = Ref.ObjectRef<CtaPresenter?>()

        if (ctaView != null) {
            ctaPresenterRef.element = CtaPresenter(ctaView)
            // This bind goes through the view's message queue instead of running inline.
            ctaView.post { ctaPresenterRef.element?.bind(nativeAd) }
        }

        // The root, CTA, media and sponsored views are clickable for every creative type, followed
        // by the Builder's extra views. Null entries are dropped when the list is assigned below.
        val allClickableViews = mutableListOf<View?>(nativeAdView, ctaView, mediaView, sponsoredLayout).apply { addAll(clickableViews) }
        // Image creatives hide the title, icon and description and leave them out of the clickable
        // list. Any other type, including a null creative, shows and fills them.
        if (Creative.Type.IMAGE == creativeType) {
            titleTextView?.visibility = View.GONE
            iconImageView?.visibility = View.GONE
            descriptionTextView?.visibility = View.GONE
        } else {
            titleTextView?.visibility = View.VISIBLE
            iconImageView?.visibility = View.VISIBLE
            descriptionTextView?.visibility = View.VISIBLE
            titleTextView?.text = ad.title
            descriptionTextView?.text = ad.description
            iconImageView?.let {
                // After this, the icon's visibility follows the load through
                // IconImageLoaderListener, which replaces the VISIBLE set above with INVISIBLE
                // while loading.
                BuzzImageLoader(it.context).displayImage(ad.iconUrl, it, imageLoaderOptions {
                    listener(IconImageLoaderListener(it))
                })
            }
            allClickableViews.add(titleTextView)
            allClickableViews.add(iconImageView)
            allClickableViews.add(descriptionTextView)
        }
        nativeAdView.mediaView = mediaView
        nativeAdView.clickableViews = allClickableViews.filterNotNull()
        nativeAdView.nativeAd = nativeAd

        val listener = object : NativeAdEventListener {
            override fun onRewardRequested(nativeAd: NativeAd) {}
            override fun onRewarded(nativeAd: NativeAd, rewardResult: BuzzRewardResult) {}
            override fun onImpressed(nativeAd: NativeAd) {}
            // Each click binds the CTA again from the same ad.
            override fun onClicked(nativeAd: NativeAd) {
                ctaPresenterRef.element?.bind(nativeAd)
            }

            override fun onParticipated(nativeAd: NativeAd) {
                // This binds the CTA again one second later, then detaches this listener, so later
                // clicks no longer rebind it. The no-argument Handler uses the calling thread's
                // Looper.
                Handler().postDelayed({ ctaPresenterRef.element?.bind(nativeAd) }, 1000)
                nativeAd.removeNativeAdEventListener(this)
            }
        }

        nativeAd.addNativeAdEventListener(listener)

        boundNativeAd = nativeAd
        boundListener = listener
    }

    /**
     * 비우기 위해 [nativeAdView] 의 Ad 데이터와 [addClickableView] 클릭 리스너를 지웁니다.
     */
    fun unbind() {
        // The view is cleared even if nothing was bound. The listener removal below runs only
        // after a bind has stored both values.
        nativeAdView.nativeAd = null
        nativeAdView.clearClickableViews()
        val nativeAd = boundNativeAd ?: return
        val listener = boundListener ?: return
        nativeAd.removeNativeAdEventListener(listener)
        boundNativeAd = null
        boundListener = null
    }

    /**
     * Only the two constructor views are required. Any setter left uncalled leaves its view null,
     * and bind then skips that view.
     */
    data class Builder(
        private val nativeAdView: NativeAdViewInternal,
        private val buzzMediaView: BuzzMediaViewInternal
    ) {

        private var ctaView: BuzzCtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var sponsoredLayout: ViewGroup? = null
        /**
         * Views are kept in call order. build passes this same list without copying it, so views
         * added after build also reach that binder.
         */
        private val clickableViews = mutableListOf<View>()

        /**
         * 클릭 가능한 [view]를 추가합니다.
         */
        fun addClickableView(view: View) = apply {
            // Duplicates are kept, so a view added twice appears twice in the clickable list.
            clickableViews.add(view)
        }

        /**
         * Builder로부터 [NativeAdViewBinder]를 생성합니다.
         */
        fun build() = NativeAdViewBinder(
            nativeAdView,
            buzzMediaView,
            ctaView,
            titleTextView,
            descriptionTextView,
            iconImageView,
            sponsoredLayout,
            clickableViews
        )

        /**
         * CTA를 나타내는 [BuzzCtaView]를 지정합니다.
         */
        fun ctaView(ctaView: BuzzCtaView?) = apply {
            this.ctaView = ctaView
        }

        /**
         * [NativeAd]의 설명을 나타내는 [TextView]를 지정합니다.
         */
        fun descriptionTextView(descriptionTextView: TextView?) = apply {
            this.descriptionTextView = descriptionTextView
        }

        /**
         * [NativeAd]의 아이콘 이미지를 로드하기 위한 [ImageView]를 지정합니다.
         *
         * 해당 값이 지정되지 않은 경우 아이콘 이미지는 로드되지 않습니다.
         */
        fun iconImageView(iconImageView: ImageView?) = apply {
            this.iconImageView = iconImageView
        }

        /**
         * AdChoice 의 해당하는 [ViewGroup]을 지정합니다.
         */
        fun sponsoredLayout(adChoiceLayout: ViewGroup?) = apply {
            // The value is stored as sponsoredLayout, which bind adds to the clickable list for
            // every creative type.
            this.sponsoredLayout = adChoiceLayout
        }

        /**
         * [NativeAd]의 제목을 나타내는 [TextView]를 지정합니다.
         */
        fun titleTextView(titleTextView: TextView?) = apply {
            this.titleTextView = titleTextView
        }
    }

}
