/*
 * Gives typed access to the views of the gift_card_card_manage_bottom_sheet layout: six nested
 * bindings for the included item rows and one divider view, all fixed at construction. Callers get
 * an instance either by inflating the layout through an inflate overload or by wrapping an already
 * inflated root view with bind. The overloads without a component argument delegate to the ones
 * that take one, passing DataBindingUtil.getDefaultComponent(). The deepest overloads hand the
 * layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;

public abstract class GiftCardCardManageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final GiftCardCardManageItemBinding cancel;

  @NonNull
  public final GiftCardCardManageItemBinding charge;

  @NonNull
  public final GiftCardCardManageItemBinding delete;

  @NonNull
  public final View giftCardTopDivider;

  @NonNull
  public final GiftCardCardManageItemBinding merge;

  @NonNull
  public final GiftCardCardManageItemBinding refund;

  @NonNull
  public final GiftCardCardManageItemBinding regCancel;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and each view reference is assigned once here, so it stays fixed for the binding's
   * life.
   */
  protected GiftCardCardManageBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GiftCardCardManageItemBinding cancel,
      GiftCardCardManageItemBinding charge, GiftCardCardManageItemBinding delete,
      View giftCardTopDivider, GiftCardCardManageItemBinding merge,
      GiftCardCardManageItemBinding refund, GiftCardCardManageItemBinding regCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.charge = charge;
    this.delete = delete;
    this.giftCardTopDivider = giftCardTopDivider;
    this.merge = merge;
    this.refund = refund;
    this.regCancel = regCancel;
  }

  @NonNull
  public static GiftCardCardManageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overloads pass the component from DataBindingUtil.getDefaultComponent() instead of taking one from the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null, no parent layout
   * params are applied to the inflated view.
   */
  @NonNull
  public static GiftCardCardManageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardCardManageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftCardCardManageBottomSheetBinding>inflateInternal(inflater, R.layout.gift_card_card_manage_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftCardCardManageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftCardCardManageBottomSheetBinding>inflateInternal(inflater, R.layout.gift_card_card_manage_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static GiftCardCardManageBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardCardManageBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftCardCardManageBottomSheetBinding)bind(component, view, R.layout.gift_card_card_manage_bottom_sheet);
  }
}
