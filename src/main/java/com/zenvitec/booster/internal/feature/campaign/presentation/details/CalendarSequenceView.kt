/*
 * Shows a horizontally paged strip of calendar months with a month title, two colour legends, a
 * description and previous/next buttons. renderView builds one Calendar copy per month from
 * startDate to endDate (or today), hands them to a new CalendarSequenceAdapter and jumps to
 * today's month, located by calculateMonthOffset. The title and button tints are set once for that
 * start page and again by a scroll listener each time scrolling stops. A button is greyed while
 * the first or last page is shown.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarSequenceViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import androidx.core.content.ContextCompat
import app.campaign.ui.CalendarScrollClickListener

internal class CalendarSequenceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {
    internal val binding = BstCalendarSequenceViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val backgroundColor = ContextCompat.getColor(context, R.color.bst_background_default)

    init {
        // The snap helper stops each fling on a single page, so the first visible item is the
        // month on screen.
        PagerSnapHelper().attachToRecyclerView(binding.calendarRecyclerView)
        binding.calendarRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun renderView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int,
    ) {
        val currentMonth = calendar.month
        binding.monthTextView.text = context.getString(R.string.bst_calendar_month_format, currentMonth.toString())

        // Today's legend is a primaryColor outline over the default background; the attendance
        // legend is filled and outlined in primaryColor.
        val todayLegendDrawable = binding.todayLegendView.background as GradientDrawable
        todayLegendDrawable.setStroke(3, primaryColor)
        todayLegendDrawable.setColor(backgroundColor)

        val attendanceLegendDrawable = binding.attendanceLegendView.background as GradientDrawable
        attendanceLegendDrawable.setColor(primaryColor)
        attendanceLegendDrawable.setStroke(3, primaryColor)

        val calendarDescription = calendar.calendarDescription
        binding.leadingDescriptionTextView.text = calendarDescription.leadingText
        binding.trailingDescriptionTextView.text = calendarDescription.trailingText
        binding.trailingDescriptionTextView.setTextColor(primaryColor)

        val calendars = mutableListOf<Calendar>()
        val endDate = calendar.endDate ?: calendar.today
        // Months are counted as year * 12 + month. A start of year 10 month 11 and an end of year
        // 11 month 2 give indices 131 to 134, both ends included.
        for (index in calendar.startDate.year * 12 + calendar.startDate.month..endDate.year * 12 + endDate.month) {
            val month = index % 12
            // When index % 12 is 0 the month is 12, but its index already counts the next year, so
            // the year is lowered by one: 132 becomes month 12 of year 10, and 133 becomes month 1
            // of year 11.
            val year = if (month == 0) (index / 12) - 1 else (index / 12)
            calendars.add(
                calendar.copy(
                    month = if (month == 0) 12 else month,
                    year = year,
                ),
            )
        }
        // A single month leaves nothing to page to, so both buttons are hidden.
        if (calendars.size == 1) {
            binding.previousMonthButton.visibility = View.GONE
            binding.nextMonthButton.visibility = View.GONE
        }
        val calendarAdapter = CalendarSequenceAdapter(primaryColor, secondPrimaryColor)
        binding.calendarRecyclerView.adapter = calendarAdapter
        // The first submitList on a new adapter applies at once, so itemCount already matches
        // calendars when it is read below.
        calendarAdapter.submitList(calendars)
        binding.calendarRecyclerView.scrollToPosition(calculateMonthOffset(calendar))

        // Runs only when scrolling settles. The title then shows the month number of the visible
        // page, without its year.
        binding.calendarRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return
                    }
                    val firstVisibleItemPosition =
                        (binding.calendarRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    binding.monthTextView.text =
                        context.getString(
                            R.string.bst_calendar_month_format,
                            calendars[firstVisibleItemPosition].month.toString(),
                        )
                    if (firstVisibleItemPosition == 0) {
                        binding.previousMonthButton.setColorFilter(
                            ContextCompat.getColor(context, R.color.bst_text_disabled),
                        )
                    } else {
                        binding.previousMonthButton.setColorFilter(primaryColor)
                    }
                    if (firstVisibleItemPosition == calendars.size - 1) {
                        binding.nextMonthButton.setColorFilter(
                            ContextCompat.getColor(context, R.color.bst_text_disabled),
                        )
                    } else {
                        binding.nextMonthButton.setColorFilter(primaryColor)
                    }
                }
            },
        )
        // scrollToPosition does not change the scroll state, so the listener above does not fire
        // for the start page; its tints are set here instead.
        val todayOffset = calculateMonthOffset(calendar)
        if (todayOffset != 0) {
            binding.previousMonthButton.setColorFilter(primaryColor)
        } else {
            binding.previousMonthButton.setColorFilter(
                ContextCompat.getColor(context, R.color.bst_text_disabled),
            )
        }
        binding.previousMonthButton.setOnClickListener(
            CalendarScrollClickListener(this, 0),
        )

        // Next is greyed when today's page is the last index, as it is when endDate is null and
        // the list ends at today's month.
        if (binding.calendarRecyclerView.adapter?.let { adapter -> calculateMonthOffset(calendar) == adapter.itemCount - 1 } == true) {
            binding.nextMonthButton.setColorFilter(
                ContextCompat.getColor(context, R.color.bst_text_disabled),
            )
        } else {
            binding.nextMonthButton.setColorFilter(primaryColor)
        }
        binding.nextMonthButton.setOnClickListener(
            CalendarScrollClickListener(this, 1),
        )
    }

    companion object {
        /**
         * Counts the months from startDate to today, which is today's index in the list renderView
         * builds. Start year 10 month 11 and today year 11 month 1 give 12 + 1 - 11 = 2.
         */
        fun calculateMonthOffset(calendar: Calendar): Int {
            return (calendar.today.year - calendar.startDate.year) * 12 + calendar.today.month - calendar.startDate.month
        }
    }
}
