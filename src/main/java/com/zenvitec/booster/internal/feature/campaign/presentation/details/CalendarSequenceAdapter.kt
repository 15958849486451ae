/*
 * Feeds a list of Calendar months into a RecyclerView. Each item becomes one CalendarView page,
 * built in code at full width and content height. The two colours given at construction are passed
 * to every page when it is bound, which is why the holder is an inner class that can read them.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar

internal class CalendarSequenceAdapter(
    val primaryColor: Int,
    val secondPrimaryColor: Int,
) : ListAdapter<Calendar, CalendarSequenceAdapter.CalendarSequenceViewHolder>(
        CalendarSequenceItemDiffCallback(),
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CalendarSequenceViewHolder {
        val calendarView = CalendarView(parent.context)
        calendarView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        return CalendarSequenceViewHolder(calendarView)
    }

    override fun onBindViewHolder(
        holder: CalendarSequenceViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    inner class CalendarSequenceViewHolder(private val calendarView: CalendarView) :
        RecyclerView.ViewHolder(calendarView) {
        fun bind(item: Calendar) {
            calendarView.renderView(item, primaryColor, secondPrimaryColor)
        }
    }

    /**
     * Equality decides both checks. A month whose fields change therefore counts as a removed item
     * plus an inserted one, and its page is rebound instead of being updated in place.
     */
    class CalendarSequenceItemDiffCallback : DiffUtil.ItemCallback<Calendar>() {
        override fun areItemsTheSame(
            oldItem: Calendar,
            newItem: Calendar,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Calendar,
            newItem: Calendar,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
