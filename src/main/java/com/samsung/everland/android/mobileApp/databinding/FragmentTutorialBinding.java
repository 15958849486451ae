/*
 * Base type for the fragment_tutorial layout's binding. It holds seven views of the layout as
 * final fields, plus the TutorialFragment variable, and offers static factories that inflate the
 * layout or bind an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_tutorial and casts the result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TutorialFragment;

public abstract class FragmentTutorialBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout lyPaging;
    @NonNull
    public final ImageView lyTypeImage;
    @NonNull
    public final LinearLayout lyTypeMix;
    @NonNull
    public final TextView tvExpain01;
    @NonNull
    public final TextView tvExpain02;
    @NonNull
    public final TextView tvExpain03;
    /**
     * Written by the subclass's setTutorialFrag and read back by getTutorialFrag; it is null until
     * a fragment is set.
     */
    protected com.samsung.everland.android.mobileApp.view.common.TutorialFragment mTutorialFrag;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * arrive already cast from its slot array.
     */
    protected FragmentTutorialBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivImage
        , LinearLayout lyPaging
        , ImageView lyTypeImage
        , LinearLayout lyTypeMix
        , TextView tvExpain01
        , TextView tvExpain02
        , TextView tvExpain03
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.lyPaging = lyPaging;
        this.lyTypeImage = lyTypeImage;
        this.lyTypeMix = lyTypeMix;
        this.tvExpain01 = tvExpain01;
        this.tvExpain02 = tvExpain02;
        this.tvExpain03 = tvExpain03;
    }
    /**
     * The implementation in FragmentTutorialBindingImpl stores the fragment, marks it dirty and
     * requests a rebind, so the text views change on the next pass.
     */
    public abstract void setTutorialFrag(@Nullable com.samsung.everland.android.mobileApp.view.common.TutorialFragment TutorialFrag);
    @Nullable
    public com.samsung.everland.android.mobileApp.view.common.TutorialFragment getTutorialFrag() {
        return mTutorialFrag;
    }
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the parent supplies layout params but the
        // view is not added to it, as with LayoutInflater.
        return (FragmentTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, null, false, bindingComponent);
    }
    public static FragmentTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from fragment_tutorial; passing the layout id lets the
        // matching binding class be created for it.
        return (FragmentTutorialBinding)bind(bindingComponent, view, R.layout.fragment_tutorial);
    }
}
