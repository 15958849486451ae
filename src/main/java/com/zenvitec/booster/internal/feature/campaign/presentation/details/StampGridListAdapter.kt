/*
 * Shows stamp missions in a grid as square icons with a name under each, loading every icon
 * through the shared ImageLoader. submitList records the icon size, then hands the list to
 * ListAdapter, which diffs it against the previous list by id and by equality. onCreateViewHolder
 * applies the recorded size, and bind fills in the text and the image.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.booster.databinding.BstStampItemBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent.Mission
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class StampGridListAdapter(private val imageLoader: ImageLoader) :
    ListAdapter<Mission, StampGridListAdapter.StampViewHolder>(DIFF_UTIL) {
    /**
     * The default of 50 applies until submitList is called; it is read only when a holder is
     * created, so holders already made keep the size they were built with.
     */
    private var itemSize: Int = 50

    override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampViewHolder {
        val binding = BstStampItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val layoutParams = binding.centerIconImageView.layoutParams
        // Width and height both take itemSize, giving a square icon; assigning layoutParams back
        // requests a new layout.
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        binding.centerIconImageView.layoutParams = layoutParams

        return StampViewHolder(binding)
    }

    internal inner class StampViewHolder(val binding: BstStampItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mission: Mission) {
            binding.bottomTextView.text = mission.name

            imageLoader.loadImageIntoAmbiguousSizeImage(
                binding.centerIconImageView,
                mission.iconUrl
            )
        }
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<Mission>() {
            override fun areItemsTheSame(oldItem: Mission, newItem: Mission): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Mission, newItem: Mission): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun submitList(missions: List<Mission>, stampSize: Int) {
        // Set before super.submitList so that holders created for this list see the new size.
        this.itemSize = stampSize
        super.submitList(missions)
    }
}
