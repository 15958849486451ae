/*
 * Draws a month calendar into a grid and marks dates on it. It first clears the grid, then adds
 * one header cell per weekday label and one cell per body date. It pads the grid to 42 date cells
 * with the dates that follow the body. Each date cell is recorded in cellsByDate, and the
 * decoration passes look cells up there. Those passes run in order: today, second-highlighted
 * dates, special rewards, then first-highlighted backgrounds. A later pass can add to a cell an
 * earlier one already styled, and dates with no cell are skipped through the null-safe lookups.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate

internal class CalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = BstCalendarViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )
    private val cellsByDate = mutableMapOf<CalendarDate, CalendarCell>()
    /**
     * Based on the whole screen width from system metrics, not on this view's width: a 1080 px
     * wide screen gives 1080 / 11 = 98 px per cell.
     */
    private val cellSize: Int = Resources.getSystem().displayMetrics.widthPixels / 11

    fun renderView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int,
    ) {
        // Clears old cells so repeated calls don't append a second calendar.
        binding.gridLayout.removeAllViews()
        val res = resources
        val headerList = calendar.getDayOfWeek(res)
        for (header in headerList) {
            val cell = CalendarCell(context).apply {
                bindText(header)
                setSize(cellSize)
                bindCalendarHeader()
            }
            binding.gridLayout.addView(cell)
        }
        val calendarDateList = calendar.body
        val startDate = calendar.startDate
        val endDate = calendar.endDate
        for (calendarDate in calendarDateList) {
            val cell = CalendarCell(context).apply {
                bindCalendarDate(
                    calendarDate = calendarDate,
                    startDate = startDate,
                    endDate = endDate,
                )
                setSize(cellSize)
            }
            binding.gridLayout.addView(cell)
            cellsByDate[calendarDate] = cell
        }
        // Fill the rest of the 42-cell grid with the dates that follow the body.
        var tempDate = calendarDateList.last().nextDate()
        // A 35-date body gives 7 extra cells; a body of 42 or more gives a zero or negative count,
        // and repeat then adds nothing.
        val numExtra = 42 - calendarDateList.size
        repeat(numExtra) {
            val extraCell = CalendarCell(context).apply {
                // Extra dates advance one calendar day at a time, rolling into the next month.
                val extraDate = tempDate
                bindCalendarDate(
                    calendarDate = extraDate,
                    startDate = startDate,
                    endDate = endDate,
                )
                setSize(cellSize)
            }
            binding.gridLayout.addView(extraCell)
            cellsByDate[tempDate] = extraCell
            tempDate = tempDate.nextDate()
        }
        // One header row plus six rows of date cells, assuming the grid has seven columns.
        binding.gridLayout.rowCount = 7

        val today = calendar.today
        val todayText = res.getString(R.string.bst_calendar_today_text)
        cellsByDate[today]?.addBottomText(todayText, primaryColor)
        cellsByDate[today]?.highlightStroke(primaryColor)

        calendar.secondHighlightedDate.forEach { date ->
            if (endDate != null && date.isAfterOf(endDate)) return@forEach
            cellsByDate[date]?.addIcon(calendar.highlightIconUrl)

            if (date != today) {
                // An alpha of 50 out of 255 gives about 20% opacity of the primary color.
                cellsByDate[date]?.highlightStroke(ColorUtils.setAlphaComponent(primaryColor, 50))
            } else {
                // Today inside the second set is restyled with secondPrimaryColor, after the
                // primaryColor marking above.
                cellsByDate[today]?.highlightStroke(secondPrimaryColor)
                cellsByDate[today]?.addBottomText(todayText, secondPrimaryColor)
            }
        }

        val specialRewardDateList = calendar.specialRewardDates
        if (specialRewardDateList != null && specialRewardDateList.isNotEmpty()) {
            for (specialRewardDate in specialRewardDateList) {
                if (endDate != null && specialRewardDate.date.isAfterOf(endDate)) continue
                cellsByDate[specialRewardDate.date]?.addIcon(specialRewardDate.iconUrl)
                // Other days show the label in the supportive text color, and today shows it in
                // primaryColor.
                if (specialRewardDate.date != today) {
                    cellsByDate[specialRewardDate.date]?.addBottomText(
                        specialRewardDate.label,
                        ContextCompat.getColor(context, R.color.bst_text_supportive),
                    )
                } else {
                    cellsByDate[specialRewardDate.date]?.addBottomText(
                        specialRewardDate.label,
                        primaryColor,
                    )
                }
            }
        }

        // Unlike the passes above, this one does not skip dates after endDate; dates also in the
        // second set get secondPrimaryColor.
        calendar.firstHighlightedDate.forEach { date ->
            if (calendar.secondHighlightedDate.contains(date)) {
                cellsByDate[date]?.highlightBackground(secondPrimaryColor)
            } else {
                cellsByDate[date]?.highlightBackground(primaryColor)
            }
        }
    }
}
