/*
 * A clickable category tab that inflates one icon-and-label layout into itself and switches
 * between a normal look and a selected look. Its icon drawables and label come from XML attributes
 * read once at construction. Both text colors are resolved up front in initialize. select and
 * deselect then swap the icon, font weight and color together.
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

public class CategoryMainView extends ConstraintLayout {
    private ImageView icon;
    private TextView text;
    private View layout;

    private int iconNormalId;
    private int iconSelectedId;

    private int textNormalColor;
    private int textSelectedColor;

    Context context;

    public CategoryMainView(Context context) {
        super(context);

        this.context = context;

        initialize(context);
    }

    public CategoryMainView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initialize(context);

        getAttrs(context, attrs, 0);
    }

    public CategoryMainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        initialize(context);

        getAttrs(context, attrs, defStyle);
    }

    /**
     * Reads the CategoryItem styleable; any attribute left unset falls back to the attraction
     * icons and label, and the icon starts in its normal state.
     */
    private void getAttrs(Context context, AttributeSet attrs, int defStyle) {
        // Without attributes both icon ids keep their default of 0, so select and deselect pass 0
        // to setBackgroundResource and clear the icon.
        if(attrs == null) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CategoryItem, defStyle, 0);

        // styleable indices: 0 = text, 1 = normal icon, 2 = selected icon
        iconNormalId = typedArray.getResourceId(1, R.drawable.ic_menu_attraction_normal_01);
        iconSelectedId = typedArray.getResourceId(2, R.drawable.ic_menu_attraction_selected_01);
        icon.setBackgroundResource(iconNormalId);

        int textId = typedArray.getResourceId(0, R.string.attraction);
        text.setText(textId);

        // The TypedArray must be recycled after reading so the framework can reuse it.
        typedArray.recycle();
    }

    private void initialize(Context context) {
        this.context = context;

        setClickable(true);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToRoot set to false and then added explicitly, so it
        // becomes a single child of this view.
        layout = inflater.inflate(R.layout.facility_category_main_item, this, false);
        addView(layout);

        icon = layout.findViewById(R.id.categoryImg);
        text = layout.findViewById(R.id.categoryText);

        // Colors are looked up once here, so selecting and deselecting only reapply the stored
        // values.
        textNormalColor = ContextCompat.getColor(this.context, R.color.color_000000_op60);
        textSelectedColor = ContextCompat.getColor(this.context, R.color.fac_category_main);
    }

    public void deselect() {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.font_spoqahansans_regular);

        icon.setBackgroundResource(iconNormalId);
        text.setTypeface(typeface);
        text.setTextColor(textNormalColor);
    }

    public void select() {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.font_spoqahansans_bold);

        icon.setBackgroundResource(iconSelectedId);
        text.setTypeface(typeface);
        text.setTextColor(textSelectedColor);
    }
}
