/*
 * Holds the two views of the tablayout_ticket layout, an icon and a label, along with a nullable
 * TabLayoutTicket variable. Callers create the binding through the inflate or bind overloads,
 * which pass R.layout.tablayout_ticket to ViewDataBinding. They then supply a TabLayoutTicket
 * through setTablayoutTicket, which the subclass implements, and getTablayoutTicket returns
 * whatever value was last stored.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TabLayoutTicket;

public abstract class TablayoutTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabText;

  /**
   * Holds the last value passed to setTablayoutTicket and is null until the first call; it is
   * protected so the subclass setter can write it.
   */
  protected TabLayoutTicket mTablayoutTicket;

  protected TablayoutTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon, TextView tvTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.tvTabText = tvTabText;
  }

  /**
   * TablayoutTicketBindingImpl also reaches this setter from setVariable when the variable id is
   * 19.
   */
  public abstract void setTablayoutTicket(@Nullable TabLayoutTicket tablayoutTicket);

  @Nullable
  public TabLayoutTicket getTablayoutTicket() {
    return mTablayoutTicket;
  }

  @NonNull
  public static TablayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, passing the result of DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root gives the view its layout params, and attachToRoot set to true also adds the view
   * to root.
   */
  @NonNull
  public static TablayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TablayoutTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tablayout_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TablayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TablayoutTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tablayout_ticket, null, false, component);
  }

  /**
   * Wraps a view already inflated from tablayout_ticket instead of inflating a new one.
   */
  public static TablayoutTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TablayoutTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (TablayoutTicketBinding)bind(component, view, R.layout.tablayout_ticket);
  }
}
