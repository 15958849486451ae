/*
 * Gives typed access to the gift_card_information_bottom_sheet layout: a title TextView, a content
 * TextView, a divider view and a confirm Button. Instances come from the inflate overloads or from
 * bind on an inflated view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the deepest ones hand the layout id to
 * ViewDataBinding to build the concrete binding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class GiftCardInformationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View giftCardTopDivider;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views already found in the layout. Each is stored once and never
   * reassigned.
   */
  protected GiftCardInformationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView content, View giftCardTopDivider,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.giftCardTopDivider = giftCardTopDivider;
    this.title = title;
  }

  @NonNull
  public static GiftCardInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a root with attachToRoot false gives the view its parent's layout params without
   * adding it to that parent.
   */
  @NonNull
  public static GiftCardInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftCardInformationBottomSheetBinding>inflateInternal(inflater, R.layout.gift_card_information_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftCardInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<GiftCardInformationBottomSheetBinding>inflateInternal(inflater, R.layout.gift_card_information_bottom_sheet, null, false, component);
  }

  public static GiftCardInformationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from gift_card_information_bottom_sheet, and forwards the component as
   * given.
   */
  @Deprecated
  public static GiftCardInformationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GiftCardInformationBottomSheetBinding)bind(component, view, R.layout.gift_card_information_bottom_sheet);
  }
}
