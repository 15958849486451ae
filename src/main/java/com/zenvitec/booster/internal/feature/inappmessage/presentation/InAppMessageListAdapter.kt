/*
 * Shows in-app messages as a RecyclerView list and diffs updates by campaign id and then by full
 * equality. Image loading is handed to the onBind callback given at construction. Clicks go to a
 * weakly held listener set through setInAppMessageClickListener. Each holder keeps the bound
 * message's campaign id, deep link and destination, so the click handler set once in init reports
 * whatever message the holder currently shows.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

internal class InAppMessageListAdapter(
    private val onBind: (ImageView, String) -> Unit,
) : ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(diffUtil) {
    /**
     * Held weakly so the adapter does not keep the listener alive; before a listener is set, or
     * after it is collected, get() returns null and clicks are dropped.
     */
    private var clickListener: WeakReference<InAppMessageClickListener> = WeakReference(null)

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        clickListener = WeakReference(inAppMessageClickListener)
    }

    override fun onBindViewHolder(holder: InAppMessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InAppMessageViewHolder {
        return InAppMessageViewHolder(BstInAppMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class InAppMessageViewHolder(private val binding: BstInAppMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These three fields are overwritten on every bind and read only by the click handler, so
         * a recycled holder reports its new message rather than the old one.
         */
        var campaignId: String? = null
        var deepLink: String? = null
        var destination: String? = null

        init {
            // Reports the message currently bound to this holder to the registered listener
            binding.root.setOnClickListener {
                // Null fields are sent as empty strings, so a message with no deep link still
                // reports its campaign id and destination.
                clickListener.get()?.onClick(campaignId ?: "", deepLink ?: "", destination ?: "")
            }
        }

        fun bind(inAppMessage: InAppMessage) {
            this.campaignId = inAppMessage.campaignId
            this.deepLink = inAppMessage.deepLink
            this.destination = inAppMessage.destination
            // The adapter does not load images itself; the callback receives this holder's image
            // view and the message's URL.
            onBind.invoke(binding.imageView, inAppMessage.imageUrl)
        }
    }

    companion object {
        private val diffUtil =
            object : DiffUtil.ItemCallback<InAppMessage>() {
                override fun areItemsTheSame(
                    oldItem: InAppMessage,
                    newItem: InAppMessage,
                ): Boolean {
                    // A matching campaign id marks the same row, so a changed message with that id
                    // is rebound in place rather than removed and reinserted.
                    return oldItem.campaignId == newItem.campaignId
                }

                override fun areContentsTheSame(
                    oldItem: InAppMessage,
                    newItem: InAppMessage,
                ): Boolean {
                    // Relies on InAppMessage.equals, so any field difference between old and new
                    // rebinds the row.
                    return oldItem == newItem
                }
            }
    }
}
