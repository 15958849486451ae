/*
 * Holds references to the five views of the dialog_ticket_normal layout and to the
 * DialogTicketSend model they show. It also offers static factories that inflate that layout or
 * wrap a view tree already inflated from it. Each factory without a component argument forwards to
 * its sibling with DataBindingUtil's default component, and that sibling casts the result of the
 * base class's inflateInternal or bind. How the model reaches the views is left to the subclass
 * that implements setViewModel.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketSend;

public abstract class DialogTicketNormalBinding extends ViewDataBinding {

  public final Button btNorTimeExtend;

  public final ImageView ivNorQrCode;

  public final LinearLayout lyNorPassCont;

  public final TextView tvNorAgeDiv;

  public final TextView tvNorLeftTime;


  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model has
   * been set.
   */
  protected DialogTicketSend mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must track for this layout.
   */
  protected DialogTicketNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNorTimeExtend, ImageView ivNorQrCode, LinearLayout lyNorPassCont,
      TextView tvNorAgeDiv, TextView tvNorLeftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNorTimeExtend = btNorTimeExtend;
    this.ivNorQrCode = ivNorQrCode;
    this.lyNorPassCont = lyNorPassCont;
    this.tvNorAgeDiv = tvNorAgeDiv;
    this.tvNorLeftTime = tvNorLeftTime;
  }

  public abstract void setViewModel(DialogTicketSend viewModel);

  public DialogTicketSend getViewModel() {
    return mViewModel;
  }

  public static DialogTicketNormalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketNormalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the layout id is fixed to dialog_ticket_normal; with attachToRoot
    // true the inflated tree is added to root.
    return (DialogTicketNormalBinding)inflateInternal(inflater, R.layout.dialog_ticket_normal, root, attachToRoot, bindingComponent);
  }

  public static DialogTicketNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketNormalBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return (DialogTicketNormalBinding)inflateInternal(inflater, R.layout.dialog_ticket_normal, null, false, bindingComponent);
  }

  public static DialogTicketNormalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketNormalBinding bind(View view,
      Object bindingComponent) {
    // The view is expected to be the root of a tree inflated from dialog_ticket_normal, since the
    // lookup uses that layout id.
    return (DialogTicketNormalBinding)bind(bindingComponent, view, R.layout.dialog_ticket_normal);
  }
}
