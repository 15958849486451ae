/*
 * Base type for the game_select_item layout's binding. It exposes six views of the layout as
 * final, non-null fields and offers static factories that inflate the layout or bind an existing
 * view, all ending in ViewDataBinding.inflateInternal or bind with R.layout.game_select_item. No
 * variable is declared, so the binding gives typed access to the views only.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class GameSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ep;
    @NonNull
    public final CheckBox itemCheck;
    /**
     * GameSelectItemBindingImpl passes slot 0, the layout's root, here, so this field is the
     * item's root view.
     */
    @NonNull
    public final ConstraintLayout itemCont;
    @NonNull
    public final TextView topLeftText;
    @NonNull
    public final TextView topRightText;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View touchArea;

    /**
     * Parameters arrive in the order GameSelectItemBindingImpl casts its slots; changing one side
     * means changing the other.
     */
    protected GameSelectItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ep
        , CheckBox itemCheck
        , ConstraintLayout itemCont
        , TextView topLeftText
        , TextView topRightText
        , View touchArea
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ep = ep;
        this.itemCheck = itemCheck;
        this.itemCont = itemCont;
        this.topLeftText = topLeftText;
        this.topRightText = topRightText;
        this.touchArea = touchArea;
    }
    @NonNull
    public static GameSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GameSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload taking a parent: with attachToRoot false the parent supplies layout params
        // only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GameSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_select_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static GameSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false.
        return (GameSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_select_item, null, false, bindingComponent);
    }
    public static GameSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameSelectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from game_select_item and creates the binding for that
        // layout.
        return (GameSelectItemBinding)bind(bindingComponent, view, R.layout.game_select_item);
    }
}
