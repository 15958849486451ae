/*
 * Declares the typed view holder for the ticket_list_item layout, with one final field per exposed
 * view plus the TicketListItem model bound to it. Callers get an instance from one of the static
 * inflate or bind factories. These hand the layout resource to ViewDataBinding and return the
 * concrete binding it builds. The protected constructor only stores the views that binding passes
 * in. The model goes in through the abstract setViewModel, which TicketListItemBindingImpl
 * implements so that storing it also schedules a rebind, and comes back out through getViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

public abstract class TicketListItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel; it is null until then, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected TicketListItem mViewModel;

  @NonNull
  public final LinearLayout btNonRegBring;

  @NonNull
  public final LinearLayout btRegCancel;

  @NonNull
  public final LinearLayout btRegEpView;

  @NonNull
  public final LinearLayout btRegSend;

  @NonNull
  public final LinearLayout btn2QpassCancel;

  @NonNull
  public final LinearLayout btn2QpassExpand;

  @NonNull
  public final LinearLayout etcDisableState;

  @NonNull
  public final TextView etcDisableTicketDate;

  @NonNull
  public final TextView etcDisableTvEnterTm;

  @NonNull
  public final TextView etcDisableTvTicketNm;

  @NonNull
  public final TextView etcDisableTvTicketUseDay;

  @NonNull
  public final TextView etcTicketDate;

  @NonNull
  public final LinearLayout etcTicketLy;

  @NonNull
  public final TextView etcTvEnterTm;

  @NonNull
  public final TextView etcTvTicketNm;

  @NonNull
  public final TextView etcTvTicketUseDay;

  @NonNull
  public final LinearLayout etcUsableState;

  @NonNull
  public final RelativeLayout etclyDivLine;

  @NonNull
  public final TextView expandBtnTxt;

  @NonNull
  public final LinearLayout expandBtnly;

  @NonNull
  public final LinearLayout expandQpass2Btnly;

  @NonNull
  public final TextView expandQpassBtnTxt;

  @NonNull
  public final LinearLayout expandQpassBtnly;

  @NonNull
  public final LinearLayout lyAfterToday;

  @NonNull
  public final RelativeLayout lyDivLine;

  @NonNull
  public final LinearLayout ticketLy;

  @NonNull
  public final TextView tvReserveItem;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketUseDay;

  @NonNull
  public final TextView tvTicketUser;

  @NonNull
  public final TextView useQpassBtnTxt;

  /**
   * Stores the views in the same order as the fields. _localFieldCount tells ViewDataBinding how
   * many observable fields the concrete binding may register for change callbacks.
   */
  protected TicketListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btNonRegBring, LinearLayout btRegCancel, LinearLayout btRegEpView,
      LinearLayout btRegSend, LinearLayout btn2QpassCancel, LinearLayout btn2QpassExpand,
      LinearLayout etcDisableState, TextView etcDisableTicketDate, TextView etcDisableTvEnterTm,
      TextView etcDisableTvTicketNm, TextView etcDisableTvTicketUseDay, TextView etcTicketDate,
      LinearLayout etcTicketLy, TextView etcTvEnterTm, TextView etcTvTicketNm,
      TextView etcTvTicketUseDay, LinearLayout etcUsableState, RelativeLayout etclyDivLine,
      TextView expandBtnTxt, LinearLayout expandBtnly, LinearLayout expandQpass2Btnly,
      TextView expandQpassBtnTxt, LinearLayout expandQpassBtnly, LinearLayout lyAfterToday,
      RelativeLayout lyDivLine, LinearLayout ticketLy, TextView tvReserveItem,
      TextView tvTicketDate, TextView tvTicketUseDay, TextView tvTicketUser, TextView useQpassBtnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNonRegBring = btNonRegBring;
    this.btRegCancel = btRegCancel;
    this.btRegEpView = btRegEpView;
    this.btRegSend = btRegSend;
    this.btn2QpassCancel = btn2QpassCancel;
    this.btn2QpassExpand = btn2QpassExpand;
    this.etcDisableState = etcDisableState;
    this.etcDisableTicketDate = etcDisableTicketDate;
    this.etcDisableTvEnterTm = etcDisableTvEnterTm;
    this.etcDisableTvTicketNm = etcDisableTvTicketNm;
    this.etcDisableTvTicketUseDay = etcDisableTvTicketUseDay;
    this.etcTicketDate = etcTicketDate;
    this.etcTicketLy = etcTicketLy;
    this.etcTvEnterTm = etcTvEnterTm;
    this.etcTvTicketNm = etcTvTicketNm;
    this.etcTvTicketUseDay = etcTvTicketUseDay;
    this.etcUsableState = etcUsableState;
    this.etclyDivLine = etclyDivLine;
    this.expandBtnTxt = expandBtnTxt;
    this.expandBtnly = expandBtnly;
    this.expandQpass2Btnly = expandQpass2Btnly;
    this.expandQpassBtnTxt = expandQpassBtnTxt;
    this.expandQpassBtnly = expandQpassBtnly;
    this.lyAfterToday = lyAfterToday;
    this.lyDivLine = lyDivLine;
    this.ticketLy = ticketLy;
    this.tvReserveItem = tvReserveItem;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketUseDay = tvTicketUseDay;
    this.tvTicketUser = tvTicketUser;
    this.useQpassBtnTxt = useQpassBtnTxt;
  }

  /**
   * Implemented by the concrete binding, which decides what follows the store. A null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable TicketListItem viewModel);

  @Nullable
  public TicketListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ticket_list_item. root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent of the inflated row.
    return ViewDataBinding.<TicketListItemBinding>inflateInternal(inflater, R.layout.ticket_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<TicketListItemBinding>inflateInternal(inflater, R.layout.ticket_list_item, null, false, component);
  }

  public static TicketListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a ticket_list_item layout for the lookup and the cast to yield this
    // binding type.
    return (TicketListItemBinding)bind(component, view, R.layout.ticket_list_item);
  }
}
