/*
 * Declares the typed view holder for the activity_gift_card_stop_use layout. Its final fields
 * expose the two buttons, the card image, three text views, the top ConstraintLayout and the
 * included ActionBarBinding, all filled once by the constructor. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, always with that layout id. The
 * short overloads fill in the default binding component and then call the deprecated overloads
 * that take a component. The concrete subclass supplies the view lookup and the binding logic.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityGiftCardStopUseBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnOk;

  public final GiftCardMyCardImageView imageCard;

  public final TextView textCardName;

  public final TextView textCardPrice;

  public final TextView textInfoTitle;

  /**
   * Holds the binding of the included action bar layout rather than a plain View, so its views and
   * its rebinding are reached through this object.
   */
  public final ActionBarBinding toolbar;

  public final ConstraintLayout topUi;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount sizes the
   * base class's slots for observed fields.
   */
  protected ActivityGiftCardStopUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, GiftCardMyCardImageView imageCard, TextView textCardName,
      TextView textCardPrice, TextView textInfoTitle, ActionBarBinding toolbar, ConstraintLayout topUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imageCard = imageCard;
    this.textCardName = textCardName;
    this.textCardPrice = textCardPrice;
    this.textInfoTitle = textInfoTitle;
    this.toolbar = toolbar;
    this.topUi = topUi;
  }

  public static ActivityGiftCardStopUseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardStopUseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and the binding it returns is cast to this type.
    return (ActivityGiftCardStopUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_stop_use, root, attachToRoot, component);
  }

  public static ActivityGiftCardStopUseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardStopUseBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the inflated view unattached, so its layout params are not
    // resolved against any parent.
    return (ActivityGiftCardStopUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_card_stop_use, null, false, component);
  }

  public static ActivityGiftCardStopUseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardStopUseBinding bind(View view, Object component) {
    // Binds an existing view hierarchy inflated from activity_gift_card_stop_use instead of
    // inflating a new one.
    return (ActivityGiftCardStopUseBinding)bind(component, view, R.layout.activity_gift_card_stop_use);
  }
}
