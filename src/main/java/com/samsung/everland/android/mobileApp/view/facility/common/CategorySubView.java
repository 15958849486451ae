/*
 * A clickable sub-category item with the same normal and selected states as the main category
 * view. It is built from its own item layout and its own selected color, and uses a toilet label
 * as the default text. Unlike the main view, it keeps no Context field and uses getContext for
 * font lookups.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.samsung.everland.android.mobileApp.R;

public class CategorySubView extends ConstraintLayout {
    private ImageView icon;
    private TextView text;
    private View layout;

    private int iconNormalId;
    private int iconSelectedId;

    private int textNormalColor;
    private int textSelectedColor;

    public CategorySubView(Context context) {
        super(context);

        initialize(context);
    }

    public CategorySubView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);

        getAttrs(context, attrs, 0);
    }

    public CategorySubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context);

        getAttrs(context, attrs, defStyle);
    }

    private void getAttrs(Context context, AttributeSet attrs, int defStyle) {
        // A view built from code alone skips this, so both icon ids stay 0, and select or deselect
        // then clears the icon background.
        if(attrs == null) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CategoryItem, defStyle, 0);

        // styleable indices: 0 = text, 1 = normal icon, 2 = selected icon
        iconNormalId = typedArray.getResourceId(1, R.drawable.ic_menu_attraction_normal_01);
        iconSelectedId = typedArray.getResourceId(2, R.drawable.ic_menu_attraction_selected_01);
        icon.setBackgroundResource(iconNormalId);

        // When the text attribute is missing, the label falls back to the toilet string, while the
        // icons fall back to the attraction set.
        int textId = typedArray.getResourceId(0, R.string.fac_toilet);
        text.setText(textId);

        typedArray.recycle();
    }

    private void initialize(Context context) {
        setClickable(true);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false and then calling addView attaches the inflated layout exactly once as this
        // view's child.
        layout = inflater.inflate(R.layout.facility_category_sub_item, this, false);
        addView(layout);

        icon = layout.findViewById(R.id.categoryImg);
        text = layout.findViewById(R.id.categoryText);

        textNormalColor = ContextCompat.getColor(context, R.color.color_000000_op60);
        textSelectedColor = ContextCompat.getColor(context, R.color.fac_category_sub);
    }

    public void deselect() {
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.font_spoqahansans_regular);

        icon.setBackgroundResource(iconNormalId);
        text.setTypeface(typeface);
        text.setTextColor(textNormalColor);
    }

    /**
     * Each call reloads the bold font through ResourcesCompat and sets the icon, font and color
     * together, so the three never fall out of step.
     */
    public void select() {
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.font_spoqahansans_bold);

        icon.setBackgroundResource(iconSelectedId);
        text.setTypeface(typeface);
        text.setTextColor(textSelectedColor);
    }
}
