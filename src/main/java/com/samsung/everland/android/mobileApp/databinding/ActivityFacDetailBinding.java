/*
 * Declares the typed holder for activity_fac_detail. The layout combines an action bar, a nested
 * scroll view, a spacer view and six included sub-layouts, which are exposed as their own binding
 * objects rather than plain views. No bindable variable is declared, so callers reach the content
 * through those nested bindings, for example the views inside dtlDescCont. Inflation and binding
 * go through ViewDataBinding with the activity_fac_detail id, which picks the concrete subclass
 * that supplies every field.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public abstract class ActivityFacDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dtlBottomMargin;

  /**
   * Nested binding for an included sub-layout; ActivityFacDetailBindingImpl folds its pending
   * state and rebinds into this holder's.
   */
  @NonNull
  public final FacilityDetailDescBinding dtlDescCont;

  @NonNull
  public final FacilityDetailInfoBinding dtlInfoCont;

  @NonNull
  public final FacilityDetailRsvBinding dtlRsvCont;

  @NonNull
  public final TicketSelectBinding dtlRsvTryCont;

  @NonNull
  public final NestedScrollView dtlScroll;

  @NonNull
  public final SmartwaitingTicketSelectBinding dtlSmtWaitingTryCont;

  /**
   * The only include placed directly under the root; the other six share an inner container.
   */
  @NonNull
  public final ActionBarBinding dtlToolbar;

  @NonNull
  public final FacilityDetailVideoBinding dtlVideoCont;

  /**
   * Parameters follow field order, not slot order, and the subclass's super call must match this
   * list position by position.
   */
  protected ActivityFacDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dtlBottomMargin, FacilityDetailDescBinding dtlDescCont,
      FacilityDetailInfoBinding dtlInfoCont, FacilityDetailRsvBinding dtlRsvCont,
      TicketSelectBinding dtlRsvTryCont, NestedScrollView dtlScroll,
      SmartwaitingTicketSelectBinding dtlSmtWaitingTryCont, ActionBarBinding dtlToolbar,
      FacilityDetailVideoBinding dtlVideoCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtlBottomMargin = dtlBottomMargin;
    this.dtlDescCont = dtlDescCont;
    this.dtlInfoCont = dtlInfoCont;
    this.dtlRsvCont = dtlRsvCont;
    this.dtlRsvTryCont = dtlRsvTryCont;
    this.dtlScroll = dtlScroll;
    this.dtlSmtWaitingTryCont = dtlSmtWaitingTryCont;
    this.dtlToolbar = dtlToolbar;
    this.dtlVideoCont = dtlVideoCont;
  }

  @NonNull
  public static ActivityFacDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless set app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacDetailBinding>inflateInternal(inflater, R.layout.activity_fac_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFacDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacDetailBinding>inflateInternal(inflater, R.layout.activity_fac_detail, null, false, component);
  }

  public static ActivityFacDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_fac_detail, whose id selects the binding class; the
    // included sub-layouts are mapped in the same pass.
    return (ActivityFacDetailBinding)bind(component, view, R.layout.activity_fac_detail);
  }
}
