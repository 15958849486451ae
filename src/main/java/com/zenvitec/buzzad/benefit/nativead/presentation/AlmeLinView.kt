/*
 * A ConstraintLayout overlay that starts hidden and, when showOverlayIfPossible gets an ad and a
 * feed unit id, inflates one of two view-stub layouts picked by height, looks up four child views,
 * fills in a description and loads an image or Lottie animation from the content URL. The four
 * cached child views are shared state: once all are found, viewInitialized stays true, so later
 * calls skip inflation and only rebind the click listener. A failed image load falls back to a
 * bundled default animation, and a missing view or description hides the whole overlay.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.databinding.BuzzAlmeLinViewBinding
import com.zenvitec.buzzad.benefit.nativead.domain.AlmeLinContent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzresource.extensions.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvitec.lib.BuzzLog
import com.airbnb.lottie.LottieAnimationView

class AlmeLinView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated and attached to this layout at construction, so both view stubs are children before
     * showOverlayIfPossible first runs.
     */
    private val binding: BuzzAlmeLinViewBinding =
        BuzzAlmeLinViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var contentView: View? = null
    private var descriptionTextView: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var imageView: ImageView? = null

    init {
        // Stays hidden until updateVisibility succeeds, so an overlay that cannot be filled never
        // shows half-built.
        visibility = GONE
    }

    /**
     * True only after initView found all four views. No code sets the fields back to null, so it
     * then stays true for the life of the view.
     */
    private val viewInitialized: Boolean
        get() = contentView != null &&
            descriptionTextView != null &&
            lottieView != null &&
            imageView != null

    private fun loadImage(overlayContent: AlmeLinContent, lottieView: LottieAnimationView, imageView: ImageView) {
        // .json으로 끝나는 URL은 Lottie로 처리
        val isLottie = overlayContent.imageUrl.endsWith(".json")

        if (isLottie) {
            // 오버레이 이미지 로딩이 실패하면 default animation 로딩
            imageView.visibility = GONE

            // The image view is hidden and the Lottie view shown before loading starts, so only
            // one of them is visible at a time.
            lottieView.apply {
                visibility = VISIBLE
                addLottieOnCompositionLoadedListener { playAnimation() }
                setFailureListener { showDefaultAnimation() }
                // The second argument is Lottie's cache key, so each distinct URL is cached under
                // its own address.
                setAnimationFromUrl(overlayContent.imageUrl, overlayContent.imageUrl)
            }
        } else {
            lottieView.visibility = GONE
            imageView.visibility = VISIBLE

            Glide.with(context)
                .asDrawable()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        BuzzLog.e(TAG, "[OVERLAY] Failed to load image. Use default lottie animation.")
                        showDefaultAnimation()
                        // Returning false lets Glide go on with its own failure handling on the
                        // target after the fallback animation has been started.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into imageView as
                        // usual.
                        return false
                    }
                })
                .load(overlayContent.imageUrl)
                .into(imageView)
        }
    }

    /**
     * Reads the cached fields, not parameters, so it only has an effect after initView has found
     * the views; when they are null the safe calls do nothing.
     */
    private fun showDefaultAnimation() {
        imageView?.visibility = GONE

        lottieView?.apply {
            visibility = VISIBLE
            setAnimation(R.raw.zenvitec_native_overlay_default_lottie)
            playAnimation()
        }
    }

    fun setOverlayGone() {
        visibility = GONE
    }

    fun showOverlayIfPossible(
        almeLinContent: AlmeLinContent?,
        nativeAd: NativeAd?,
        feedUnitId: String?,
        overlayClickListener: OnOverlayClickListener,
        viewHeight: Int,
    ) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] AlmeLinView showOverlayIfPossible nativeAd = ${nativeAd?.title}")
        // A null ad or a null or empty feed unit id hides the overlay before any inflation
        // happens.
        if (nativeAd == null || feedUnitId.isNullOrEmpty()) {
            BuzzLog.d("TRACK_DEBUG", "[Overlay] AlmeLinView showOverlayIfPossible failed. nativeAd or feedUnitId is null.")
            setOverlayGone()
            return
        }

        BuzzLog.d(TAG, "[Overlay] initView: $viewHeight bannerHeight: ${150.dpToPx(context)}")

        // Returns whether the four views are ready. A false result hides the overlay, and the
        // caller then skips filling it.
        fun initView(): Boolean {
            if (viewInitialized) {
                contentView?.setOnClickListener { overlayClickListener.onOverlayClick() }
                return true
            }

            // 높이에 따라 배너 스타일 또는 기본(카드뷰) 스타일 중 inflate 가능한 쪽을 inflate
            if (viewHeight <= 0) {
                BuzzLog.e(
                    TAG,
                    "[Overlay] AlmeLinView initView\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                        "\n\tviewHeight is invalid. viewHeight: $viewHeight\n",
                )

                BuzzLog.d("TRACK_DEBUG", "[Overlay] AlmeLinView showOverlayIfPossible failed. initView failed.")
                setOverlayGone()
                return false
            } else if (viewHeight <= 150.dpToPx(context)) {
                binding.bannerStyleViewStub.apply {
                    // A ViewStub removes itself from its parent when inflated, so a null parent
                    // means this stub was already inflated and inflate() is skipped.
                    parent?.let {
                        inflate()
                        BuzzLog.d(
                            TAG,
                            "[Overlay] AlmeLinView initView viewHeight: $viewHeight\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                                "\n\t배너 스타일 오버레이 뷰 생성\n",
                        )
                    }
                }
            } else {
                binding.defaultViewStub.apply {
                    parent?.let {
                        inflate()
                        BuzzLog.d(
                            TAG,
                            "[Overlay] AlmeLinView initView viewHeight: $viewHeight\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                                "\n\t기본(카드뷰) 스타일 오버레이 뷰 생성\n",
                        )
                    }
                }
            }

            // findViewById searches all descendants, so both stub layouts must use these same ids
            // for either style to work.
            contentView = findViewById(R.id.overlayContentView)
            descriptionTextView = findViewById(R.id.overlayDescriptionTextView)
            lottieView = findViewById(R.id.overlayLottieView)
            imageView = findViewById(R.id.overlayImageView)

            // The click listener is attached here on the first successful init. Later calls
            // replace it with their own listener in the early return above.
            contentView?.apply {
                setOnClickListener { overlayClickListener.onOverlayClick() }
            }

            return true
        }

        fun updateVisibility() {
            if (initView()) {
                try {
                    // set description
                    val descriptionTextView = descriptionTextView ?: throw Exception("descriptionTextView is null")
                    val overlayDescription = almeLinContent?.description
                    if (almeLinContent != null && overlayDescription != null) {
                        descriptionTextView.text = overlayDescription
                    } else {
                        // A null content or a null description hides the overlay even when the
                        // image URL would load.
                        throw Exception("overlayState.content.description is null")
                    }

                    // set image
                    val lottieView = lottieView ?: throw Exception("lottieView is null")
                    val imageView = imageView ?: throw Exception("imageView is null")
                    // almeLinContent is known non-null here because of the check above.
                    almeLinContent.let {
                        loadImage(almeLinContent, lottieView, imageView)
                    }

                    // Image loading is asynchronous, so the overlay becomes visible before the
                    // picture or animation has arrived.
                    visibility = VISIBLE
                    BuzzLog.d(
                        TAG,
                        "[Overlay] AlmeLinView updateVisibility\n>>> OVERLAY VISIBLE <<<\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n",
                    )
                } catch (e: Exception) {
                    BuzzLog.e(TAG, "[Overlay] AlmeLinView updateVisibility. Failed to set overlay visible. ${e.message}")
                    setOverlayGone()
                }
            }
        }

        // Runs the whole show-or-hide sequence once for this call.
        updateVisibility()
    }

    companion object {
        private const val TAG = "AlmeLinView"
    }
}
