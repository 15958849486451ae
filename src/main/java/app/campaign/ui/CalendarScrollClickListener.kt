/*
 * Handles taps on the calendar's step buttons by smoothly scrolling the calendar RecyclerView one
 * item past the visible edge. Direction 0 targets the item before the first visible one. Any other
 * direction targets the item after the last visible one. The layout manager must be a
 * LinearLayoutManager, or the cast throws.
 */
package app.campaign.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView

internal class CalendarScrollClickListener(
    private val calendarView: CalendarSequenceView,
    private val direction: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (direction) {
            // Direction 0 moves back by one item, any other value moves forward by one item.
            0 -> {
                val binding = calendarView.binding
                val firstVisibleItemPosition =
                    (binding.calendarRecyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                // At position 0 the calendar already shows its first item, so no scroll is
                // started.
                if (firstVisibleItemPosition != 0) {
                    binding.calendarRecyclerView.smoothScrollToPosition(firstVisibleItemPosition - 1)
                }
            }

            else -> {
                val binding = calendarView.binding
                val lastVisibleItemPosition =
                    (binding.calendarRecyclerView.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()
                val adapter = binding.calendarRecyclerView.adapter
                // With a null adapter the scroll always runs. Otherwise it stops when the last
                // index, itemCount - 1 (for example 9 of 10 items), is already visible.
                if (adapter == null || lastVisibleItemPosition != adapter.itemCount - 1) {
                    binding.calendarRecyclerView.smoothScrollToPosition(lastVisibleItemPosition + 1)
                }
            }
        }
    }
}
