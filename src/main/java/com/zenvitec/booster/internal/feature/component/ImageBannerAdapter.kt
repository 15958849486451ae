/*
 * Supplies banner images to a RecyclerView, mapping every adapter position onto the banner list
 * with a modulo so that positions past the end wrap around. Each holder loads its banner image
 * when bound. When tapped, it navigates to the destination resolved from the banner at its current
 * position.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class ImageBannerAdapter(
    private val imageLoader: ImageLoader,
    private val activityNavigator: ActivityNavigator
) : RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder>() {

    var list: List<ImageBannerComponent.ImageBanner> = emptyList()

    // More than one banner is presented as an endless loop
    override fun getItemCount(): Int {
        // Three banners report Int.MAX_VALUE rows, while a single banner reports one row, so it
        // never wraps.
        return if (list.size > 1) Int.MAX_VALUE else list.size
    }

    override fun onBindViewHolder(holder: ImageBannerViewHolder, position: Int) {
        // This guard keeps the modulo below from dividing by zero.
        if (list.isEmpty()) return
        // For example, position 7 with three banners binds list[1].
        holder.bind(list[position % list.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBannerViewHolder {
        val binding = BstImageBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ImageBannerViewHolder(binding)
    }

    inner class ImageBannerViewHolder(private val binding: BstImageBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time because a holder is reused for other positions
                // after it is created.
                activityNavigator.navigate(ImageBannerDestinationResolver(list[absoluteAdapterPosition % list.size]))
            }
        }

        fun bind(item: ImageBannerComponent.ImageBanner) {
            with(imageLoader) {
                loadImageIntoAmbiguousSizeImage(binding.rootView, item.imageUrl)
            }
        }
    }
}
