/*
 * A menu button that inflates a layout holding an icon, a label and a badge. It takes its enabled
 * icon, disabled icon and label from XML attributes. enable and disable swap the icon and the
 * label colour and set a flag that isMenuEnabled reports. The badge is shown or hidden on its own.
 * The attributes are read before initialize, because initialize applies the enabled icon and the
 * label straight away.
 */
package com.samsung.everland.android.mobileApp.view.home.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.everland.android.mobileApp.R;

public class MenuButtonView extends ConstraintLayout {
    private View layout;
    private View badge;
    private ImageView icon;
    private TextView text;

    /**
     * Drawable ids for the two states. They are 0 when the view is built without attributes, and
     * the one-argument constructor never reads attributes.
     */
    private int iconEnabledId;
    private int iconDisabledId;

    private int textEnabledColor;
    private int textDisabledColor;
    private int textResId;

    /**
     * This flag is separate from View.isEnabled. disable changes only the look and this flag, and
     * the view stays clickable.
     */
    private boolean enabled;

    public MenuButtonView(Context context) {
        super(context);
        initialize(context);
    }

    public MenuButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs, 0);
        initialize(context);
    }

    public MenuButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttrs(context, attrs, defStyle);
        initialize(context);
    }

    private void getAttrs(Context context, AttributeSet attrs, int defStyle) {
        // With no attributes the ids stay 0, so initialize sets a background from resource id 0
        // and leaves the text unset.
        if (attrs == null) {
            return;
        }
        // Reads the attributes at indices 1, 0 and 2. An attribute that is absent falls back to
        // the default given here, so a present but partial attribute set still gets valid ids.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MenuButtonItem, defStyle, 0);
        iconEnabledId = typedArray.getResourceId(1, R.drawable.ic_drawer_smart_ticket);
        iconDisabledId = typedArray.getResourceId(0, R.drawable.ic_drawer_smart_ticket);
        textResId = typedArray.getResourceId(2, R.string.menu_btn_smart);
        // A TypedArray must be recycled after reading, and the fields already hold their values.
        typedArray.recycle();
    }

    private void initialize(Context context) {
        setClickable(true);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without attaching and then added by hand, so its own layout
        // params are kept when it becomes the only child.
        this.layout = inflater.inflate(R.layout.home_nav_menu_btn_item, this, false);
        addView(layout);

        this.icon = this.layout.findViewById(R.id.menuViewIcon);
        this.text = this.layout.findViewById(R.id.menuViewText);
        this.badge = this.layout.findViewById(R.id.menuViewBadge);

        // Both colours are resolved once here, so enable and disable only swap cached values.
        textEnabledColor = androidx.core.content.ContextCompat.getColor(context, R.color.color_621a8f);
        textDisabledColor = androidx.core.content.ContextCompat.getColor(context, R.color.color_000000_op20);

        icon.setBackgroundResource(iconEnabledId);
        text.setTextColor(textEnabledColor);
        // A label id of 0 leaves whatever text the inflated layout already has.
        if (textResId != 0) {
            text.setText(textResId);
        }

        enabled = true;
    }

    public void disable() {
        enabled = false;
        icon.setBackgroundResource(iconDisabledId);
        text.setTextColor(textDisabledColor);
    }

    public void enable() {
        enabled = true;
        icon.setBackgroundResource(iconEnabledId);
        text.setTextColor(textEnabledColor);
    }

    public void showBadge() {
        badge.setVisibility(VISIBLE);
    }

    public void hideBadge() {
        badge.setVisibility(GONE);
    }

    public boolean isMenuEnabled() {
        return enabled;
    }
}
