/*
 * Holds theme settings for the benefit UI: primary color, reward and participated icons, the CTA
 * view class, filter coloring and a legacy toolbar height. Setters return the self type T so
 * subclass builders can chain calls. colorPrimary and rewardIcon are static, so setting the color
 * through any instance changes what every instance returns. The remaining mutable settings are per
 * instance and are copied from another theme by apply.
 */
package com.zenvitec.buzzad.benefit.presentation.theme;

import android.content.Context;
import android.content.res.TypedArray;

import com.zenvitec.buzzbenefit.BuzzCtaView;
import com.zenvitec.buzzresource.R;

import java.io.Serializable;


/**
 * T names the concrete subclass; each setter's unchecked cast to T assumes this object really is a
 * T.
 */
public class ZenvitecThemeInternal<T extends ZenvitecThemeInternal<?>> implements Serializable {
    private static final int COLOR_PRIMARY_INT = 0xff2563eb;

    /**
     * Static, so it is shared by all theme instances and read by getRewardIcon.
     */
    public static int rewardIcon = R.drawable.zenvitec_ic_reward;

    /**
     * Static and shared; the instance method colorPrimary(int) writes here, so the last call on
     * any instance wins.
     */
    public static int colorPrimary = COLOR_PRIMARY_INT;

    private int participatedIcon = com.zenvitec.buzzad.benefit.base.R.drawable.buzz_base_ic_default_cta_participated;
    @Deprecated
    private final int tabDefaultIndicatorSelector = com.zenvitec.buzzad.benefit.base.R.drawable.buzz_base_tab_indicator;
    // Toolbar
    @Deprecated
    private int toolbarHeight = -1;

    private boolean usePrimaryColorInFilter = false;

    /**
     * Null until ctaViewClass(Class) or apply sets it, so callers of getCtaViewClass must handle
     * null.
     */
    private Class<? extends BuzzCtaView> ctaViewClass;

    public int colorPrimary() {
        return colorPrimary;
    }

    public T colorPrimary(int colorPrimary) {
        ZenvitecThemeInternal.colorPrimary = colorPrimary;

        return (T) this;
    }

    @Deprecated
    public T toolbarHeight(int resId) {
        toolbarHeight = resId;
        return (T) this;
    }

    public T usePrimaryColorInFilter(boolean usePrimaryColorInFilter) {
        this.usePrimaryColorInFilter = usePrimaryColorInFilter;

        return (T) this;
    }

    public T ctaViewClass(Class<? extends BuzzCtaView> clazz) {
        ctaViewClass = clazz;
        return (T) this;
    }

    public int getColorPrimary() {
        return colorPrimary;
    }

    @Deprecated
    public int getTabDefaultIndicatorSelector() {
        return tabDefaultIndicatorSelector;
    }

    @Deprecated
    public int getToolbarHeight(Context context) {
        if (toolbarHeight <= 0) {
            // Reads the context theme's actionBarSize attribute; if the theme does not define it,
            // the library's default toolbar dimension is returned instead.
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.actionBarSize});
            int result = typedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(com.zenvitec.buzzad.benefit.base.R.dimen.buzz_base_default_toolbar_size));
            // Returns the TypedArray for reuse; it has to come after the value is read, since a
            // recycled array must not be accessed.
            typedArray.recycle();
            return result;
        }
        // Here toolbarHeight holds a resource id, resolved to pixels against the given context's
        // resources.
        return context.getResources().getDimensionPixelSize(toolbarHeight);
    }

    public int getRewardIcon() {
        return rewardIcon;
    }

    public boolean getUsePrimaryColorInFilter() {
        return usePrimaryColorInFilter;
    }

    public int getParticipatedIcon() {
        return participatedIcon;
    }

    public Class<? extends BuzzCtaView> getCtaViewClass() {
        return ctaViewClass;
    }

    /**
     * Copies the participated icon, CTA view class, filter flag and toolbar height from theme into
     * this instance.
     */
    public void apply(ZenvitecThemeInternal theme) {
        colorPrimary = colorPrimary;
        rewardIcon = rewardIcon;
        participatedIcon = theme.participatedIcon;
        ctaViewClass = theme.ctaViewClass;
        usePrimaryColorInFilter = theme.usePrimaryColorInFilter;
        toolbarHeight = theme.toolbarHeight;
    }
}
