/*
 * Binds entry points to inflated item views and loads each icon through the image loader. Each
 * holder remembers the item it is bound to. A tap on the row forwards that item's fields to a
 * weakly held listener, with nulls turned into empty strings.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemCampaignBinding
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

/**
 * The campaign entry points of the list; a tap reports the entry's campaign id, deep link and
 * destination.
 */
internal class ListEntryPointAdapter(private val imageLoader: ImageLoader) :
    RecyclerView.Adapter<ListEntryPointAdapter.CampaignViewHolder>() {
    /**
     * Replacing the list does not refresh any rows. The caller must call a notify method
     * afterwards, as the fragment does.
     */
    var list: List<ListEntryPoint> = emptyList()

    /**
     * Held weakly, so the adapter does not keep the listener alive. If nothing else holds the
     * listener, taps are dropped silently.
     */
    private var listener: WeakReference<OnClickItemListener?> = WeakReference(null)

    fun setOnClickItemListener(onClickItemListener: OnClickItemListener) {
        listener = WeakReference(onClickItemListener)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder =
        CampaignViewHolder(BstItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) = holder.bind(list[position])

    inner class CampaignViewHolder(private val binding: BstItemCampaignBinding) : RecyclerView.ViewHolder(binding.root) {
        private var item: ListEntryPoint? = null

        init {
            // Set once per holder. The click reads item at tap time, so a recycled holder reports
            // the entry it is currently bound to.
            binding.root.setOnClickListener {
                // Nulls become "", so the listener always gets three strings. An entry with only a
                // deep link reports ("", link, "").
                item?.let { listener.get()?.onClickItem(it.campaignId ?: "", it.deeplink ?: "", it.destination ?: "") }
            }
        }

        fun bind(listEntryPoint: ListEntryPoint) {
            item = listEntryPoint
            binding.campaignLabelTextView.text = listEntryPoint.label
            binding.campaignNameTextView.text = listEntryPoint.name
            // Starts an icon load on every bind, including rebinds of a recycled view.
            imageLoader.loadImage(binding.iconImageView, listEntryPoint.iconUrl)
        }
    }

    interface OnClickItemListener {
        fun onClickItem(campaignId: String, deeplink: String, destination: String)
    }
}
