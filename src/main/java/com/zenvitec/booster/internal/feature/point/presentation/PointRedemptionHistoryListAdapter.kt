/*
 * Renders each redemption history entry as a row showing its title, description, a month.day date,
 * the point amount and the point unit. The amount and unit are tinted with the adapter-wide brand
 * theme. The fragment submits the full accumulated list each time, and DiffUtil works out the row
 * changes. Two entries count as the same row when their history ids match, and they are redrawn
 * only when the item objects differ. brandColorTheme is one shared value for every row, and
 * assigning it does not rebind rows that are already on screen.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemPointRedemptionHistoryBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import java.util.Calendar
import java.util.TimeZone

internal class PointRedemptionHistoryListAdapter :
    ListAdapter<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState, PointRedemptionHistoryListAdapter.PointRedemptionHistoryViewHolder>(
        diffUtil
    ) {

    /**
     * Starts from the configured default until the fragment assigns the theme from a Loaded state.
     */
    var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointRedemptionHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BstItemPointRedemptionHistoryBinding.inflate(inflater, parent, false)
        return PointRedemptionHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointRedemptionHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PointRedemptionHistoryViewHolder(
        private val binding: BstItemPointRedemptionHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewState: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState) {
            binding.titleTextView.text = viewState.pointRedemptionHistory.title
            binding.descriptionTextView.text = viewState.pointRedemptionHistory.description
            // The date is read in UTC, and the month is zero-based, hence the +1. Neither part is
            // padded, so 5 March gives "3.5".
            binding.dateTextView.text =
                viewState.pointRedemptionHistory.date.let { date ->
                    Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                        time = date
                    }.let { calendar ->
                        "${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DAY_OF_MONTH]}"
                    }
                }
            binding.pointAmountTextView.text = viewState.pointRedemptionHistory.pointAmount.toString()
            binding.pointUnitTextView.text = viewState.pointUnit

            // The color is resolved on every bind against the row's context, so it follows the
            // latest theme value.
            val primaryColor = brandColorTheme.getPrimaryColor(itemView.context)
            binding.pointAmountTextView.setTextColor(primaryColor)
            binding.pointUnitTextView.setTextColor(primaryColor)
        }
    }

    companion object {
        private val diffUtil =
            object : DiffUtil.ItemCallback<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>() {
                override fun areItemsTheSame(
                    oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
                ): Boolean {
                    // A matching id marks an entry as the same row, so an update changes that row
                    // in place rather than removing and inserting it.
                    return oldItem.pointRedemptionHistory.id == newItem.pointRedemptionHistory.id
                }

                override fun areContentsTheSame(
                    oldItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState,
                    newItem: PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState
                ): Boolean {
                    // Uses the data class equality of the item, which compares both the history
                    // and the point unit.
                    return oldItem == newItem
                }
            }
    }
}
