/*
 * Renders one square day cell of a calendar grid. The cell inflates its own layout and gets an
 * image loader by injection when it is built. The caller then sets its size, content and highlight
 * through separate calls. Several methods write the day text colour, so the last call wins: a
 * highlight applied after bindCalendarDate replaces the colour that method chose.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemCalendarCellBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import androidx.core.content.ContextCompat
import javax.inject.Inject

internal class CalendarCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Inflated with attachToRoot true, so the cell layout is added as a child of this view.
     */
    private val binding: BstItemCalendarCellBinding = BstItemCalendarCellBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private val overlayTextColor =
        ContextCompat.getColor(context, R.color.bst_text_overlay)
    private val disabledTextColor =
        ContextCompat.getColor(context, R.color.bst_text_disabled)
    private val defaultTextColor =
        ContextCompat.getColor(context, R.color.bst_text_default)
    private val supportiveTextColor =
        ContextCompat.getColor(context, R.color.bst_text_supportive)

    init {
        // This injection must run before addIcon, or reading the lateinit imageLoader throws.
        BuzzBooster.buzzBoosterComponent.inject(this)
        binding.cellLayout.setBackgroundResource(R.drawable.bst_shape_rect_border)
    }

    /**
     * Everything is scaled from one pixel length. Size 90 gives a 90 by 90 cell, a 60 by 60 icon,
     * 36 px day text and 22.5 px bottom text. The icon size is truncated, so size 100 gives 66.
     */
    fun setSize(size: Int) {
        val layoutParams = LinearLayout.LayoutParams(size, size)
        binding.cellLayout.layoutParams = layoutParams
        val iconSize = (size / 1.5).toInt()
        val iconLayoutParams = binding.highlightIconImageView.layoutParams
        iconLayoutParams.height = iconSize
        iconLayoutParams.width = iconSize
        binding.highlightIconImageView.layoutParams = iconLayoutParams
        binding.dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2.5f)
        binding.bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4f)
    }

    fun bindText(text: String) {
        binding.dayTextView.text = text
        binding.dayTextView.setTextColor(disabledTextColor)
    }

    /**
     * Only recolours the day text and leaves its content alone. Called after bindText, it replaces
     * bindText's disabled colour.
     */
    fun bindCalendarHeader() {
        binding.dayTextView.setTextColor(supportiveTextColor)
    }

    fun bindCalendarDate(
        calendarDate: CalendarDate,
        startDate: CalendarDate,
        endDate: CalendarDate?,
    ) {
        binding.dayTextView.text = calendarDate.day.toString()
        // Greyed when the date is before startDate, or after endDate if one is given. A null
        // endDate leaves the end open.
        if ((endDate != null && calendarDate.isAfterOf(endDate)) || calendarDate.isBeforeOf(startDate)) {
            binding.dayTextView.setTextColor(disabledTextColor)
        } else {
            binding.dayTextView.setTextColor(defaultTextColor)
        }
    }

    fun addIcon(iconUrl: String?) {
        binding.highlightIconImageView.visibility = VISIBLE
        binding.dayTextView.visibility = GONE

        // A null or empty URL falls back to the bundled point drawable.
        if (!iconUrl.isNullOrEmpty()) {
            imageLoader.loadImage(binding.highlightIconImageView, iconUrl)
        } else {
            binding.highlightIconImageView.setImageResource(R.drawable.bst_ic_point)
        }
    }

    fun addBottomText(
        text: String,
        textColor: Int,
    ) {
        binding.bottomTextView.text = text
        binding.bottomTextView.setTextColor(textColor)
    }

    fun highlightBackground(color: Int) {
        // The cast relies on the background set in init being a GradientDrawable.
        val background = binding.cellLayout.background as GradientDrawable
        // mutate gives this cell its own drawable state, so recolouring it leaves other cells with
        // the same background resource unchanged.
        background.mutate()
        background.setColor(color)
        binding.dayTextView.setTextColor(overlayTextColor)
    }

    fun highlightStroke(color: Int) {
        val background = binding.cellLayout.background as GradientDrawable
        background.mutate()
        // Draws a 3 px border and paints the day number in the same colour.
        background.setStroke(3, color)
        binding.dayTextView.setTextColor(color)
    }

    companion object
}
