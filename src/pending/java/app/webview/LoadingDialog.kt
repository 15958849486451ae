/*
 * A transparent, title-less, non-dimming dialog that plays an animated PNG as a loading indicator.
 * All setup happens in onCreate, which runs when the dialog is first shown, so binding,
 * loadingImageView and apngDrawable stay uninitialized before that, and reading them throws
 * UninitializedPropertyAccessException.
 */
package app.webview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import app.animation2.ApngDrawable
import app.databinding.ActivityLoadingBinding
import app.support.AppHelper
import com.samsung.everland.iam.R

class LoadingDialog : Dialog {
    lateinit var binding: ActivityLoadingBinding

    lateinit var loadingImageView: ImageView
    lateinit var apngDrawable: ApngDrawable

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, or the platform throws
        // AndroidRuntimeException.
        getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)
        getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = ActivityLoadingBinding.inflate(getLayoutInflater(), null, false)
        setContentView(binding.root)
        // Touches outside the dialog don't dismiss it, but the back key still cancels it because
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false)
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingImageView = binding.loadingImg

        val dpi = getContext().getResources().getDisplayMetrics().densityDpi

        // The animation resource is chosen by density bucket: up to 320 dpi uses the hdpi asset,
        // up to 480 dpi the xxhdpi asset, and anything higher the xxxhdpi asset, so a 420 dpi
        // screen gets xxhdpi.
        apngDrawable = if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            AppHelper.decodeApngResource(getContext().getResources(), R.raw.loading_anim_hdpi)
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            AppHelper.decodeApngResource(getContext().getResources(), R.raw.loading_anim_xxhdpi)
        } else {
            AppHelper.decodeApngResource(getContext().getResources(), R.raw.loading_anim_xxxhdpi)
        }
        apngDrawable.loopCount = 0
        apngDrawable.updateDensity(getContext().getResources().getDisplayMetrics())

        loadingImageView.setImageDrawable(apngDrawable)
        apngDrawable.start()
    }

    constructor(context: Context) : super(context)
}
