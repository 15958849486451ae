/*
 * Shows banners in a RecyclerView that looks endless: with more than one banner it reports
 * Int.MAX_VALUE items and maps each adapter position back onto the list by modulo. Each card is
 * sized from the screen width minus twice the combined right margins of the parent and the card,
 * so the parent margin saved in onCreateViewHolder must be in place before bind runs. Clicks go
 * through a weakly held listener, so the adapter never keeps it alive, and taps are dropped
 * silently once nothing else references it.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class BannerListAdapter(
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {

    /**
     * Shared by every holder and overwritten on each onCreateViewHolder call; it stays 0 when the
     * parent's layout params carry no margins.
     */
    private var parentRightMargin = DEFAULT_VALUE

    var list: List<Banner> = emptyList()

    override fun getItemCount(): Int {
        // With zero or one banner the real size is returned, so a single banner is not repeated; 3
        // banners give Int.MAX_VALUE positions.
        return  if (list.size > 1) Int.MAX_VALUE else list.size
    }

    private var bannerClickListenerRef: WeakReference<BannerClickListener?> = WeakReference(null)

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (list.isEmpty()) return

        // With 3 banners, position 7 binds list[1]; the empty check above prevents a modulo by
        // zero.
        val pos = position % list.size
        holder.bind(list[pos])
    }

    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        bannerClickListenerRef = WeakReference(bannerClickListener)
    }

    /**
     * 부모 뷰의 오른쪽 Margin을 저장해 두고 bind 시 카드 크기 계산에 사용한다.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        parentRightMargin = (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: DEFAULT_VALUE
        return BannerViewHolder(
            BstBannerItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class BannerViewHolder(
        private val binding: BstBannerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // A click reports the banner, then the view stays unclickable for 500 ms against repeated
            // taps.
            binding.root.setOnClickListener {
                val position = absoluteAdapterPosition
                // NO_POSITION comes up while the holder is detached or its data is pending; the
                // banner is then picked with the same modulo as in binding.
                if (position == RecyclerView.NO_POSITION || list.isEmpty()) return@setOnClickListener
                binding.root.isClickable = false
                val banner = list[position % list.size]
                // A null campaign id, deeplink or destination is passed as an empty string.
                bannerClickListenerRef.get()?.onClick(banner.campaignId.orEmpty(), banner.deeplink.orEmpty(), banner.destination.orEmpty())
                binding.root.postDelayed({ binding.root.isClickable = true }, 500L)
            }
        }

        fun bind(item: Banner) {
            // 부모와 카드뷰의 오른쪽 Margin을 합산한다.
            val totalMargin = parentRightMargin +
                    (binding.bannerCardView.layoutParams.let { it as? ViewGroup.MarginLayoutParams }
                        ?.rightMargin ?: 0)

            with(binding) {
                bannerLabelText.text = item.subText
                bannerTitleFirstText.text = item.titleFirstText
                bannerTitleSecondText.text = item.titleSecondText
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))

                val screenWidth = itemView.resources.displayMetrics.widthPixels
                // The right margin is counted for both sides: a 1080 px screen with margins 16 and
                // 8 gives a total of 24 and a card width of 1032.
                val cardViewWidth = screenWidth - totalMargin * 2
                bannerCardView.let {
                    it.layoutParams =
                        it.layoutParams.apply { height = (cardViewWidth * BANNER_HEIGHT_RATIO).toInt() }
                }

                imageView.let {
                    it.layoutParams =
                        it.layoutParams.apply {
                            height = (cardViewWidth * IMAGE_VIEW_SCALE_RATIO).toInt()
                            // The image is square: 1032 * IMAGE_VIEW_SCALE_RATIO truncates to 394
                            // px for both sides.
                            width = height
                        }
                }
                imageLoader.loadImageToFit(imageView, item.imageUrl)
            }
        }
    }

    interface BannerClickListener {
        fun onClick(campaignId: String, deeplink: String, destination: String)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val BANNER_HEIGHT_RATIO = 0.47761193f
        private const val IMAGE_VIEW_SCALE_RATIO = 0.38208956f
    }
}
