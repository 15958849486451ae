/*
 * Gives callers typed, non-null references to the views of the smartwaiting_ticket_select layout,
 * so they can reach the ticket list, the guide and extra-guide sections, the confirm check box and
 * the confirm button without looking each one up by id. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.smartwaiting_ticket_select, and the bind overloads
 * wrap a view that was already inflated. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass hands every view
 * to the protected constructor once, and because the fields are final the references cannot be
 * swapped afterward.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;

/**
 * Declares no binding variables, so the only state a caller sees is the set of view references
 * below.
 */
public abstract class SmartwaitingTicketSelectBinding extends ViewDataBinding {
  /**
   * Each field below holds the view whose R.id carries the same name;
   * SmartwaitingTicketSelectBindingImpl maps those ids to array slots in its sViewsWithIds table.
   */
  @NonNull
  public final TextView fieldWaitingSign;

  @NonNull
  public final TextView fieldWaitingTxt;

  @NonNull
  public final View lyDivider;

  @NonNull
  public final FrameLayout smartButtonArea;

  @NonNull
  public final Button smartButtonConfirm;

  @NonNull
  public final View smartButtonDivider;

  @NonNull
  public final CheckBox smartConfirmCheck;

  @NonNull
  public final TextView smartConfirmCheckText;

  @NonNull
  public final View smartConfirmCheckTouchArea;

  @NonNull
  public final LinearLayout smartExtraGuideArea;

  @NonNull
  public final TextView smartExtraGuideContent1;

  @NonNull
  public final TextView smartExtraGuideContent2;

  @NonNull
  public final View smartExtraGuideDivider;

  @NonNull
  public final TextView smartExtraGuideExpand;

  @NonNull
  public final ImageView smartExtraGuideExpandArrow;

  @NonNull
  public final View smartExtraGuideExpandBottomDivider;

  @NonNull
  public final ConstraintLayout smartExtraGuideExpandBtn;

  @NonNull
  public final TextView smartExtraGuideTitle;

  @NonNull
  public final TextView smartExtraGuideTitle1;

  @NonNull
  public final TextView smartExtraGuideTitle2;

  @NonNull
  public final ConstraintLayout smartFinishSignly;

  @NonNull
  public final ConstraintLayout smartGuideArea;

  @NonNull
  public final TextView smartGuideConfirm;

  @NonNull
  public final TextView smartGuideContent;

  @NonNull
  public final View smartGuideDivider;

  @NonNull
  public final TextView smartGuideTitle;

  /**
   * The one list view in the layout, typed as RecyclerView, so the caller must attach its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView smartSelectView;

  @NonNull
  public final TextView smartWaitingSign;

  @NonNull
  public final TextView smartWaitingTxt;

  /**
   * The parameter order is fixed, and the subclass must match it when it casts entries out of its
   * bindings array. Swapping two arguments of the same type, such as two of the many TextViews,
   * still compiles but wires a field to the wrong view.
   */
  protected SmartwaitingTicketSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldWaitingSign, TextView fieldWaitingTxt, View lyDivider,
      FrameLayout smartButtonArea, Button smartButtonConfirm, View smartButtonDivider,
      CheckBox smartConfirmCheck, TextView smartConfirmCheckText, View smartConfirmCheckTouchArea,
      LinearLayout smartExtraGuideArea, TextView smartExtraGuideContent1,
      TextView smartExtraGuideContent2, View smartExtraGuideDivider, TextView smartExtraGuideExpand,
      ImageView smartExtraGuideExpandArrow, View smartExtraGuideExpandBottomDivider,
      ConstraintLayout smartExtraGuideExpandBtn, TextView smartExtraGuideTitle,
      TextView smartExtraGuideTitle1, TextView smartExtraGuideTitle2,
      ConstraintLayout smartFinishSignly, ConstraintLayout smartGuideArea,
      TextView smartGuideConfirm, TextView smartGuideContent, View smartGuideDivider,
      TextView smartGuideTitle, RecyclerView smartSelectView, TextView smartWaitingSign,
      TextView smartWaitingTxt) {
    // _localFieldCount tells the base class how many observable fields this binding tracks;
    // SmartwaitingTicketSelectBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldWaitingSign = fieldWaitingSign;
    this.fieldWaitingTxt = fieldWaitingTxt;
    this.lyDivider = lyDivider;
    this.smartButtonArea = smartButtonArea;
    this.smartButtonConfirm = smartButtonConfirm;
    this.smartButtonDivider = smartButtonDivider;
    this.smartConfirmCheck = smartConfirmCheck;
    this.smartConfirmCheckText = smartConfirmCheckText;
    this.smartConfirmCheckTouchArea = smartConfirmCheckTouchArea;
    this.smartExtraGuideArea = smartExtraGuideArea;
    this.smartExtraGuideContent1 = smartExtraGuideContent1;
    this.smartExtraGuideContent2 = smartExtraGuideContent2;
    this.smartExtraGuideDivider = smartExtraGuideDivider;
    this.smartExtraGuideExpand = smartExtraGuideExpand;
    this.smartExtraGuideExpandArrow = smartExtraGuideExpandArrow;
    this.smartExtraGuideExpandBottomDivider = smartExtraGuideExpandBottomDivider;
    this.smartExtraGuideExpandBtn = smartExtraGuideExpandBtn;
    this.smartExtraGuideTitle = smartExtraGuideTitle;
    this.smartExtraGuideTitle1 = smartExtraGuideTitle1;
    this.smartExtraGuideTitle2 = smartExtraGuideTitle2;
    this.smartFinishSignly = smartFinishSignly;
    this.smartGuideArea = smartGuideArea;
    this.smartGuideConfirm = smartGuideConfirm;
    this.smartGuideContent = smartGuideContent;
    this.smartGuideDivider = smartGuideDivider;
    this.smartGuideTitle = smartGuideTitle;
    this.smartSelectView = smartSelectView;
    this.smartWaitingSign = smartWaitingSign;
    this.smartWaitingTxt = smartWaitingTxt;
  }

  /**
   * Inflates without a parent view, passing the result of DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static SmartwaitingTicketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflated view take its layout params from that parent; with attachToRoot
   * set to true, the view is also added to root.
   */
  @NonNull
  public static SmartwaitingTicketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates the layout and builds the binding; the
   * cast gives back this abstract type.
   */
  @NonNull
  @Deprecated
  public static SmartwaitingTicketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmartwaitingTicketSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smartwaiting_ticket_select, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with no parent and attachToRoot false, so the new root
   * view gets no layout params from a parent and is attached to nothing.
   */
  @NonNull
  @Deprecated
  public static SmartwaitingTicketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmartwaitingTicketSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smartwaiting_ticket_select, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere instead of inflating a new one.
   */
  public static SmartwaitingTicketSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartwaitingTicketSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base ViewDataBinding.bind with this layout's id, so the base class builds the
    // binding for smartwaiting_ticket_select from the given view.
    return (SmartwaitingTicketSelectBinding)bind(component, view, R.layout.smartwaiting_ticket_select);
  }
}
