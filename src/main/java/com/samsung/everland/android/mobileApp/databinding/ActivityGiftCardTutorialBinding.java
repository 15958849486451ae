/*
 * Declares the typed view holder for the activity_gift_card_tutorial layout, exposing the close
 * image and the ViewPager2 through final fields set once in the constructor. The static inflate
 * and bind methods always use that layout id and go through ViewDataBinding. The overloads without
 * a component pass the default one to the deprecated variants.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.samsung.everland.android.mobileApp.R;

@SuppressWarnings("unchecked")
public abstract class ActivityGiftCardTutorialBinding extends ViewDataBinding {
  public final ImageView btnClose;

  public final ViewPager2 viewpager;

  /**
   * Stores the views the subclass has located; _localFieldCount is forwarded to size the base
   * class's slots for observed fields.
   */
  protected ActivityGiftCardTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.viewpager = viewpager;
  }

  public static ActivityGiftCardTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_gift_card_tutorial under root, attaching it only when
    // attachToRoot is true, and casts the binding returned.
    return (ActivityGiftCardTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_tutorial, root, attachToRoot, component);
  }

  public static ActivityGiftCardTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardTutorialBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the view is created detached from any hierarchy.
    return (ActivityGiftCardTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_tutorial, null, false, component);
  }

  public static ActivityGiftCardTutorialBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardTutorialBinding bind(View view,
      Object component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (ActivityGiftCardTutorialBinding)bind(component, view, R.layout.activity_gift_card_tutorial);
  }
}
