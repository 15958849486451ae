/*
 * Call-to-action view that inflates a layout with a reward text and a CTA text and shows one of
 * them per state. Each of the four render methods chooses the visible text and the selected state,
 * and setEnabled carries the enabled flag down to every descendant view.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.zenvitec.buzzbenefit.BuzzCtaView;
import com.zenvitec.buzzresource.BuzzBenefitColorTheme;

import ui.ViewState;

import java.util.Locale;

import widget.WidgetState;

public class DefaultBuzzCtaViewInternal extends BuzzCtaView {

    private final TextView rewardTextView;
    private final TextView ctaTextView;

    public DefaultBuzzCtaViewInternal(Context context) {
        this(context, null);
    }

    public DefaultBuzzCtaViewInternal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultBuzzCtaViewInternal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Unused reads; they make sure both classes are initialized
        int viewState = ViewState.value;
        int widgetState = WidgetState.value;
        inflate(getContext(), R.layout.buzz_native_ad_view_cta, this);
        View backgroundLayout = findViewById(R.id.backgroundLayout);
        rewardTextView = findViewById(R.id.textReward);
        ctaTextView = findViewById(R.id.textCta);

        // The background comes from the shared color theme for this context, not from the inflated
        // layout.
        backgroundLayout.setBackground(BuzzBenefitColorTheme.INSTANCE.getCtaViewBackground(context));
    }

    @Override
    public void renderViewParticipatedState(String ctaText) {
        ctaTextView.setVisibility(VISIBLE);
        // The done string replaces the given ctaText. This is the only state that marks the view
        // selected.
        ctaTextView.setText(getContext().getString(R.string.buzz_native_cta_done));
        rewardTextView.setVisibility(GONE);
        setSelected(true);
    }

    @Override
    public void renderViewParticipatingState(String ctaText) {
        ctaTextView.setVisibility(VISIBLE);
        ctaTextView.setText(getContext().getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_action_ad_participating));
        rewardTextView.setVisibility(GONE);
        setSelected(false);
    }

    @Override
    public void renderViewRewardAvailableState(String ctaText, int amount) {
        ctaTextView.setVisibility(GONE);
        // ctaText is put into the hidden view, so only the reward amount is visible in this state.
        ctaTextView.setText(ctaText);
        rewardTextView.setVisibility(VISIBLE);
        // Locale.US with "+%,d" turns 1500 into "+1,500", the same on every device locale.
        rewardTextView.setText(String.format(Locale.US, "+%,d", amount));
        setSelected(false);
    }

    @Override
    public void renderViewRewardNotAvailableState(String ctaText) {
        ctaTextView.setVisibility(VISIBLE);
        ctaTextView.setText(ctaText);
        rewardTextView.setVisibility(GONE);
        setSelected(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The base setEnabled changes only this view, so the flag is then pushed down to every
        // child.
        setChildrenEnabled(this, enabled);
    }

    /**
     * Recursively update the enable state of children
     *
     * @param viewGroup View from which traversal is started
     * @param enable    Boolean value of whether to enable or disable
     */
    public static void setChildrenEnabled(ViewGroup viewGroup, boolean enable) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enable);
            // Nested groups are walked recursively, so views at any depth get the same enabled
            // flag.
            if (view instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) view, enable);
            }
        }
    }
}
