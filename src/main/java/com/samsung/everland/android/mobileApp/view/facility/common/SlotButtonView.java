/*
 * Toggle button for one time slot. initialize applies the shared font, size and selector
 * background. setText(start, end, style) formats the label and applies the background and color
 * for each style. The same text is set as the checked and unchecked text, so toggling keeps the
 * label.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.StringUtils;

public class SlotButtonView extends AppCompatToggleButton {
	public static final int STYLE_DEFAULT = 1;
	public static final int STYLE_FULL = 2;
	public static final int STYLE_NOT_OPEN = 3;

	public SlotButtonView(Context context) {
		super(context, null, 0);
		initialize();
	}

	public SlotButtonView(Context context, AttributeSet attrs) {
		super(context, null, 0);
		initialize();
	}

	public SlotButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, null, android.R.attr.borderlessButtonStyle);
		initialize();
	}

	private void initialize() {
		setBackgroundResource(R.drawable.btn_slot_selector);
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
		setGravity(Gravity.CENTER);
		setIncludeFontPadding(false);
		setAllCaps(false);
		setTypeface(ResourcesCompat.getFont(getContext(), R.font.font_spoqahansans_regular));
	}

	/**
	 * An empty startTime returns before anything changes, leaving the prior label and style. With
	 * endTime, the label uses the from_to format; otherwise it shows the start time alone. An
	 * unknown style sets the text without changing the look.
	 */
	public void setText(String startTime, String endTime, int style) {
		// set text format
		if (TextUtils.isEmpty(startTime)) {
			// do nothing..
			return;
		}

		String text = DateTime.getTime(startTime);
		if (!TextUtils.isEmpty(endTime)) {
			String endTimeStr = DateTime.getTime(endTime);
			text = StringUtils.getFormatString(getContext(), R.string.from_to, DateTime.getTime(startTime), endTimeStr);
		}
		SpannableString stringSpan = new SpannableString(text);

		if (style == STYLE_DEFAULT) {
			setBackgroundResource(R.drawable.btn_slot_selector);

			setTextColor(ContextCompat.getColorStateList(getContext(), R.color.slot_text_color));
		} else if (style == STYLE_FULL) {
			setBackgroundResource(R.drawable.ic_slot_full);

			// Full slots strike through and dim the whole label with spans, so the color comes
			// from the text itself rather than from setTextColor.
			stringSpan.setSpan(new StrikethroughSpan(), 0, text.length(), 0);
			stringSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_000000_op40)), 0, text.length(), 0);
		} else if (style == STYLE_NOT_OPEN) {
			setBackgroundResource(R.drawable.ic_slot_not_open);

			setTextColor(ContextCompat.getColor(getContext(), R.color.color_000000_op40));
		}

		setText(stringSpan);
		// ToggleButton replaces its text with textOn or textOff on each check change, so both get
		// the same label.
		setTextOff(stringSpan);
		setTextOn(stringSpan);
	}
}
