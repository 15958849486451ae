/*
 * Gives typed access to fourteen views of the gift_card_list_fragment layout. Among them are a
 * ConstraintLayout, three ImageViews, three LinearLayouts, a RadioGroup, two RadioButtons, a
 * ViewSwitcher, a ViewPager2 and a RecyclerView. All references are final and set once by the
 * constructor. Instances come from inflate or bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deepest ones hand
 * R.layout.gift_card_list_fragment to ViewDataBinding, which builds the concrete binding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.samsung.everland.android.mobileApp.R;

public abstract class GiftCardListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barMenu;

  @NonNull
  public final ImageView btnCardToggle;

  @NonNull
  public final ImageView btnGiftCardReg;

  @NonNull
  public final ImageView btnGiftCardSend;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final LinearLayout listLayoutHorizontal;

  @NonNull
  public final LinearLayout listLayoutVertical;

  /**
   * ViewPager2 pages through an adapter's items one page at a time. No adapter is attached here.
   */
  @NonNull
  public final ViewPager2 listViewHorizontal;

  /**
   * The binding only holds this reference; the adapter and any list setup are left to the caller.
   */
  @NonNull
  public final RecyclerView listViewVertical;

  @NonNull
  public final RadioButton radioBalance;

  @NonNull
  public final RadioButton radioDate;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * ViewSwitcher shows one of its two children at a time. Switching is left to the code that holds
   * this binding.
   */
  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView textInfoMessage;

  /**
   * The fourteen views arrive in the same alphabetical order as the field declarations, and
   * _localFieldCount comes from the subclass.
   */
  protected GiftCardListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barMenu, ImageView btnCardToggle, ImageView btnGiftCardReg,
      ImageView btnGiftCardSend, LinearLayout emptyList, LinearLayout listLayoutHorizontal,
      LinearLayout listLayoutVertical, ViewPager2 listViewHorizontal,
      RecyclerView listViewVertical, RadioButton radioBalance, RadioButton radioDate,
      RadioGroup radioGroup, ViewSwitcher switcher, TextView textInfoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barMenu = barMenu;
    this.btnCardToggle = btnCardToggle;
    this.btnGiftCardReg = btnGiftCardReg;
    this.btnGiftCardSend = btnGiftCardSend;
    this.emptyList = emptyList;
    this.listLayoutHorizontal = listLayoutHorizontal;
    this.listLayoutVertical = listLayoutVertical;
    this.listViewHorizontal = listViewHorizontal;
    this.listViewVertical = listViewVertical;
    this.radioBalance = radioBalance;
    this.radioDate = radioDate;
    this.radioGroup = radioGroup;
    this.switcher = switcher;
    this.textInfoMessage = textInfoMessage;
  }

  @NonNull
  public static GiftCardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftCardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<GiftCardListFragmentBinding>inflateInternal(inflater, R.layout.gift_card_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftCardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftCardListFragmentBinding>inflateInternal(inflater, R.layout.gift_card_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static GiftCardListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded as given and may be null.
    return (GiftCardListFragmentBinding)bind(component, view, R.layout.gift_card_list_fragment);
  }
}
