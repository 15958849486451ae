/*
 * Concrete binding for activity_fac_detail that owns seven included bindings and coordinates them
 * as one unit. The constructor maps the whole tree in one pass, registers each include as
 * contained so their rebind requests flow up here, and then invalidates everything. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all seven includes.
 * onFieldChange turns a whole-object change in one include into that include's own bit in
 * mDirtyFlags. The layout binds no expressions of its own, so a rebind here only clears the flags
 * and lets every include run its pending work.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.samsung.everland.android.mobileApp.BR;
import com.samsung.everland.android.mobileApp.R;

public class ActivityFacDetailBindingImpl extends ActivityFacDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in all: 0 is the root LinearLayout and 1 an inner LinearLayout. The action bar
    // include takes slot 2 under the root, and the six content includes take slots 3 to 8 under
    // slot 1. The scroll view and margin view, which carry ids, take slots 9 and 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[]{"action_bar"},
        new int[]{2},
        new int[]{R.layout.action_bar});
    sIncludes.setIncludes(1, 
        new String[]{"facility_detail_desc", "facility_detail_rsv", "ticket_select", "smartwaiting_ticket_select", "facility_detail_info", "facility_detail_video"},
        new int[]{3, 4, 5, 6, 7, 8},
        new int[]{R.layout.facility_detail_desc, R.layout.facility_detail_rsv, R.layout.ticket_select, R.layout.smartwaiting_ticket_select,
            R.layout.facility_detail_info, R.layout.facility_detail_video});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dtlScroll, 9);
    sViewsWithIds.put(R.id.dtlBottomMargin, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityFacDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 passed here must equal the slot count in sIncludes, since the casts below index up to
    // bindings[10].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityFacDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields, one per include, matching the seven cases in onFieldChange.
    super(bindingComponent, root, 7
        , (android.view.View) bindings[10]
        , (com.samsung.everland.android.mobileApp.databinding.FacilityDetailDescBinding) bindings[3]
        , (com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoBinding) bindings[7]
        , (com.samsung.everland.android.mobileApp.databinding.FacilityDetailRsvBinding) bindings[4]
        , (com.samsung.everland.android.mobileApp.databinding.TicketSelectBinding) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (com.samsung.everland.android.mobileApp.databinding.SmartwaitingTicketSelectBinding) bindings[6]
        , (com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) bindings[2]
        , (com.samsung.everland.android.mobileApp.databinding.FacilityDetailVideoBinding) bindings[8]
        );
    // Containment must be set before the invalidateAll call below, so that the includes' own
    // rebind requests already route to this binding.
    setContainedBinding(this.dtlDescCont);
    setContainedBinding(this.dtlInfoCont);
    setContainedBinding(this.dtlRsvCont);
    setContainedBinding(this.dtlRsvTryCont);
    setContainedBinding(this.dtlSmtWaitingTryCont);
    setContainedBinding(this.dtlToolbar);
    setContainedBinding(this.dtlVideoCont);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 (flag 7) is set only here and belongs to no include, so it marks a full
        // invalidation apart from any include change.
        mDirtyFlags = 0x80L;
    }
    // Each include is invalidated too, so all of them refresh on the next pass; their rebind
    // requests fold into the single request below.
    dtlToolbar.invalidateAll();
    dtlDescCont.invalidateAll();
    dtlRsvCont.invalidateAll();
    dtlRsvTryCont.invalidateAll();
    dtlSmtWaitingTryCont.invalidateAll();
    dtlInfoCont.invalidateAll();
    dtlVideoCont.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released, so this binding's monitor is not held while each include
    // takes its own.
    if (dtlToolbar.hasPendingBindings()) {
      return true;
    }
    if (dtlDescCont.hasPendingBindings()) {
      return true;
    }
    if (dtlRsvCont.hasPendingBindings()) {
      return true;
    }
    if (dtlRsvTryCont.hasPendingBindings()) {
      return true;
    }
    if (dtlSmtWaitingTryCont.hasPendingBindings()) {
      return true;
    }
    if (dtlInfoCont.hasPendingBindings()) {
      return true;
    }
    if (dtlVideoCont.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and stores nothing, returning true in every case.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Sets this binding's owner first, then gives every include the same owner so their observers
    // follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    dtlToolbar.setLifecycleOwner(lifecycleOwner);
    dtlDescCont.setLifecycleOwner(lifecycleOwner);
    dtlRsvCont.setLifecycleOwner(lifecycleOwner);
    dtlRsvTryCont.setLifecycleOwner(lifecycleOwner);
    dtlSmtWaitingTryCont.setLifecycleOwner(lifecycleOwner);
    dtlInfoCont.setLifecycleOwner(lifecycleOwner);
    dtlVideoCont.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 6 follow the flag mapping below, not the field order; for example, slot 2 is the
    // video include and slot 6 the ticket-select include.
    switch (localFieldId) {
      case 0 :
        return onChangeDtlToolbar((com.samsung.everland.android.mobileApp.databinding.ActionBarBinding) object, fieldId);
      case 1 :
        return onChangeDtlDescCont((com.samsung.everland.android.mobileApp.databinding.FacilityDetailDescBinding) object, fieldId);
      case 2 :
        return onChangeDtlVideoCont((com.samsung.everland.android.mobileApp.databinding.FacilityDetailVideoBinding) object, fieldId);
      case 3 :
        return onChangeDtlSmtWaitingTryCont((com.samsung.everland.android.mobileApp.databinding.SmartwaitingTicketSelectBinding) object, fieldId);
      case 4 :
        return onChangeDtlInfoCont((com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoBinding) object, fieldId);
      case 5 :
        return onChangeDtlRsvCont((com.samsung.everland.android.mobileApp.databinding.FacilityDetailRsvBinding) object, fieldId);
      case 6 :
        return onChangeDtlRsvTryCont((com.samsung.everland.android.mobileApp.databinding.TicketSelectBinding) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }
  private boolean onChangeDtlToolbar(com.samsung.everland.android.mobileApp.databinding.ActionBarBinding DtlToolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks the toolbar, and returning true makes the base
    // class request a rebind; a single-property change is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDtlDescCont(com.samsung.everland.android.mobileApp.databinding.FacilityDetailDescBinding DtlDescCont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDtlVideoCont(com.samsung.everland.android.mobileApp.databinding.FacilityDetailVideoBinding DtlVideoCont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // For example, a BR._all change from the video include on slot 2 turns mDirtyFlags 0
              // into 0x4, and hasPendingBindings returns true until executeBindings clears it.
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDtlSmtWaitingTryCont(com.samsung.everland.android.mobileApp.databinding.SmartwaitingTicketSelectBinding DtlSmtWaitingTryCont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDtlInfoCont(com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoBinding DtlInfoCont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDtlRsvCont(com.samsung.everland.android.mobileApp.databinding.FacilityDetailRsvBinding DtlRsvCont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDtlRsvTryCont(com.samsung.everland.android.mobileApp.databinding.TicketSelectBinding DtlRsvTryCont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes run, so any change they signal during this pass
      // leaves a fresh bit for the next rebind.
      mDirtyFlags = 0;
    }
    // executeBindingsOn lets each include run its own pending bindings, toolbar first and video
    // last.
    executeBindingsOn(dtlToolbar);
    executeBindingsOn(dtlDescCont);
    executeBindingsOn(dtlRsvCont);
    executeBindingsOn(dtlRsvTryCont);
    executeBindingsOn(dtlSmtWaitingTryCont);
    executeBindingsOn(dtlInfoCont);
    executeBindingsOn(dtlVideoCont);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dtlToolbar
      flag 1 (0x2L): dtlDescCont
      flag 2 (0x4L): dtlVideoCont
      flag 3 (0x8L): dtlSmtWaitingTryCont
      flag 4 (0x10L): dtlInfoCont
      flag 5 (0x20L): dtlRsvCont
      flag 6 (0x40L): dtlRsvTryCont
      flag 7 (0x80L): null
    flag mapping end*/
}
