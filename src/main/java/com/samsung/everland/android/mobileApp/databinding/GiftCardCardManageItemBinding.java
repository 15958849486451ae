/*
 * Gives typed access to the three views of the gift_card_card_manage_item layout: an ImageView, a
 * LinearLayout and a TextView. Instances come from the inflate overloads or from bind on an
 * existing view. Overloads lacking a component fill in DataBindingUtil.getDefaultComponent(), and
 * the deepest ones pass the layout id to ViewDataBinding.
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

public abstract class GiftCardCardManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  /**
   * The three references are set once here, and _localFieldCount comes from the subclass.
   */
  protected GiftCardCardManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.text = text;
  }

  @NonNull
  public static GiftCardCardManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftCardCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is typed Object and may be null. It is forwarded unchanged together
   * with the layout id.
   */
  @NonNull
  @Deprecated
  public static GiftCardCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftCardCardManageItemBinding>inflateInternal(inflater, R.layout.gift_card_card_manage_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftCardCardManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing a null root and
    // attachToRoot false to the overload above.
    return ViewDataBinding.<GiftCardCardManageItemBinding>inflateInternal(inflater, R.layout.gift_card_card_manage_item, null, false, component);
  }

  public static GiftCardCardManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardCardManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from gift_card_card_manage_item.
    return (GiftCardCardManageItemBinding)bind(component, view, R.layout.gift_card_card_manage_item);
  }
}
