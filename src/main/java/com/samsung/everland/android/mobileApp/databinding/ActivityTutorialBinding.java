/*
 * Holds the views and the single tutorial variable for the activity_tutorial layout. The static
 * inflate and bind methods pass their work to ViewDataBinding with the layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass finds the
 * views and passes them to the constructor. It also supplies setTutorial, which stores the
 * activity and triggers a rebind; getTutorial reads that value back.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TutorialActivity;

public abstract class ActivityTutorialBinding extends ViewDataBinding {

    public final Button btStart;
    public final LinearLayout lyPaging;
    public final ViewPager viewPager;
    /**
     * Null until setTutorial is called; a subclass writes it, and getTutorial only reads it.
     */
    protected TutorialActivity mTutorial;

    /**
     * The views arrive already found in the inflated tree, so this constructor only keeps
     * references to them; _localFieldCount tells the base class how many observables the subclass
     * may register.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btStart, LinearLayout lyPaging, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.lyPaging = lyPaging;
        this.viewPager = viewPager;
    }

    /**
     * Same as the four-argument form, taking its component from DataBindingUtil.getDefaultComponent().
     */
    public static ActivityTutorialBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_tutorial; when attachToRoot is true the new tree is added to root, and the
     * cast assumes the layout maps to this binding type.
     */
    @Deprecated
    public static ActivityTutorialBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }

    public static ActivityTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, so the root view gets no layout params from a
     * parent.
     */
    @Deprecated
    public static ActivityTutorialBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }

    public static ActivityTutorialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of creating one; the cast expects that view to
     * come from activity_tutorial.
     */
    @Deprecated
    public static ActivityTutorialBinding bind(View view, Object component) {
        return (ActivityTutorialBinding) bind(component, view, R.layout.activity_tutorial);
    }

    public TutorialActivity getTutorial() {
        return mTutorial;
    }

    public abstract void setTutorial(TutorialActivity Tutorial);

}
