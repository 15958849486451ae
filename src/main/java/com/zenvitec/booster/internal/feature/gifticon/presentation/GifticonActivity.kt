/*
 * Shows a single gifticon image on its own screen, opened through startActivity with the image URL
 * packed inside a bundle extra. onCreate injects dependencies, inflates the layout, reads the URL
 * back from that bundle and hands it to the image loader. Tapping the close text or anywhere on
 * the root view finishes the activity.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.databinding.BstActivityGifticonBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class GifticonActivity : DestroyableAppCompatActivity() {

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag = BuzzBoosterActivityTag.GIFTICON

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: BstActivityGifticonBinding

    override val buzzBoosterPage: Page = Page.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because imageLoader is lateinit and reading it before assignment
        // would throw.
        BuzzBooster.buzzBoosterComponent.inject(this)

        super.onCreate(savedInstanceState)

        binding = BstActivityGifticonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The container clips its children, including the image, to its own outline shape.
        binding.imageViewContainer.clipToOutline = true

        // Both the bundle and the URL can be null if the activity was started without the extra,
        // and a null URL is still passed to the loader.
        val bundle = intent?.getBundleExtra(GIFTICON_DETAIL_ACTIVITY_BUNDLE)
        val imageUrl = bundle?.getString(IMAGE_URL)
        imageLoader.loadImageIntoAmbiguousSizeImage(
            imageView = binding.imageView,
            imageUrl = imageUrl,
        )

        binding.closeTextView.setOnClickListener {
            finish()
        }

        binding.root.setOnClickListener {
            finish()
        }
    }

    companion object {
        private const val GIFTICON_DETAIL_ACTIVITY_BUNDLE = "GIFTICON_DETAIL_ACTIVITY_BUNDLE"

        private const val IMAGE_URL = "IMAGE_URL"

        const val TAG = "GifticonDialogFragment"

        @JvmStatic
        fun startActivity(context: Context, imageUrl: String) {
            val intent = Intent(context, GifticonActivity::class.java)
            // The URL goes into an inner Bundle under IMAGE_URL, and that bundle is stored under
            // GIFTICON_DETAIL_ACTIVITY_BUNDLE, which is the same two-step path onCreate reads
            // from.
            val bundle = Bundle().apply {
                putString(IMAGE_URL, imageUrl)
            }
            intent.putExtra(GIFTICON_DETAIL_ACTIVITY_BUNDLE, bundle)

            context.startActivity(intent)
        }
    }
}
