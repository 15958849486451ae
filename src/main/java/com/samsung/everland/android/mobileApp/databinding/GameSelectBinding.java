/*
 * Base type for the game_select layout's binding. It exposes seventeen views of the layout as
 * final, non-null fields and offers static factories that inflate the layout or bind an existing
 * view. No variable is declared, so the binding gives typed access to the views and sets no
 * content itself. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.game_select, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;

public abstract class GameSelectBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGamePlay;
    @NonNull
    public final FrameLayout buttonArea;
    @NonNull
    public final LinearLayout extraGuideArea;
    @NonNull
    public final TextView extraGuideContent1;
    @NonNull
    public final TextView extraGuideContent2;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View extraGuideDivider;
    @NonNull
    public final TextView extraGuideExpand;
    @NonNull
    public final ImageView extraGuideExpandArrow;
    @NonNull
    public final View extraGuideExpandBottomDivider;
    @NonNull
    public final ConstraintLayout extraGuideExpandBtn;
    @NonNull
    public final TextView extraGuideTitle;
    @NonNull
    public final TextView extraGuideTitle1;
    @NonNull
    public final TextView extraGuideTitle2;
    @NonNull
    public final ConstraintLayout guideArea;
    @NonNull
    public final TextView guideTitle;
    /**
     * Declared as a TextView, unlike extraGuideDivider, so text can be set on it directly.
     */
    @NonNull
    public final TextView nextGameDivider;
    /**
     * The RecyclerView is handed over as is; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView selectView;

    /**
     * The parameter order is fixed: GameSelectBindingImpl casts its slot array entries in this
     * same order, so adding or moving a view means changing both.
     */
    protected GameSelectBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnGamePlay
        , FrameLayout buttonArea
        , LinearLayout extraGuideArea
        , TextView extraGuideContent1
        , TextView extraGuideContent2
        , View extraGuideDivider
        , TextView extraGuideExpand
        , ImageView extraGuideExpandArrow
        , View extraGuideExpandBottomDivider
        , ConstraintLayout extraGuideExpandBtn
        , TextView extraGuideTitle
        , TextView extraGuideTitle1
        , TextView extraGuideTitle2
        , ConstraintLayout guideArea
        , TextView guideTitle
        , TextView nextGameDivider
        , RecyclerView selectView
        ) {
        // Passes on the component, the root and localFieldCount before the views are assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnGamePlay = btnGamePlay;
        this.buttonArea = buttonArea;
        this.extraGuideArea = extraGuideArea;
        this.extraGuideContent1 = extraGuideContent1;
        this.extraGuideContent2 = extraGuideContent2;
        this.extraGuideDivider = extraGuideDivider;
        this.extraGuideExpand = extraGuideExpand;
        this.extraGuideExpandArrow = extraGuideExpandArrow;
        this.extraGuideExpandBottomDivider = extraGuideExpandBottomDivider;
        this.extraGuideExpandBtn = extraGuideExpandBtn;
        this.extraGuideTitle = extraGuideTitle;
        this.extraGuideTitle1 = extraGuideTitle1;
        this.extraGuideTitle2 = extraGuideTitle2;
        this.guideArea = guideArea;
        this.guideTitle = guideTitle;
        this.nextGameDivider = nextGameDivider;
        this.selectView = selectView;
    }
    @NonNull
    public static GameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the parent supplies layout params but the
        // view is not added to it.
        return (GameSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static GameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GameSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_select, null, false, bindingComponent);
    }
    public static GameSelectBinding bind(@NonNull View view) {
        // For a view already inflated from game_select, not for a new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes R.layout.game_select so the matching binding class is created for the view.
        return (GameSelectBinding)bind(bindingComponent, view, R.layout.game_select);
    }
}
