/*
 * Builds the concrete binding for smartwaiting_ticket_select. It walks the inflated view tree
 * once, fills a 30-slot array at the indexes given in sViewsWithIds, and passes the typed entries
 * to the parent constructor. Slot 0 holds the root LinearLayout, kept in mboundView0, and slots 1
 * to 29 hold the views with ids. The layout has no variables and no expressions, so the dirty
 * flags only record that a rebind was asked for: invalidateAll sets them, executeBindings clears
 * them, and hasPendingBindings reports whether they are nonzero.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class SmartwaitingTicketSelectBindingImpl extends SmartwaitingTicketSelectBinding  {

  /**
   * With no included layouts, mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. The slots must stay distinct and below
   * the count of 30 passed to mapBindings, or two views would share a slot or the array would be
   * too small.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.smartSelectView, 1);
    sViewsWithIds.put(R.id.smartExtraGuideExpandBtn, 2);
    sViewsWithIds.put(R.id.smartExtraGuideExpand, 3);
    sViewsWithIds.put(R.id.smartExtraGuideExpandArrow, 4);
    sViewsWithIds.put(R.id.smartExtraGuideExpandBottomDivider, 5);
    sViewsWithIds.put(R.id.smartExtraGuideArea, 6);
    sViewsWithIds.put(R.id.smartExtraGuideTitle, 7);
    sViewsWithIds.put(R.id.smartExtraGuideTitle1, 8);
    sViewsWithIds.put(R.id.smartExtraGuideContent1, 9);
    sViewsWithIds.put(R.id.smartExtraGuideTitle2, 10);
    sViewsWithIds.put(R.id.smartExtraGuideContent2, 11);
    sViewsWithIds.put(R.id.smartExtraGuideDivider, 12);
    sViewsWithIds.put(R.id.smartGuideArea, 13);
    sViewsWithIds.put(R.id.smartGuideTitle, 14);
    sViewsWithIds.put(R.id.smartGuideContent, 15);
    sViewsWithIds.put(R.id.smartGuideConfirm, 16);
    sViewsWithIds.put(R.id.smartConfirmCheck, 17);
    sViewsWithIds.put(R.id.smartConfirmCheckText, 18);
    sViewsWithIds.put(R.id.smartConfirmCheckTouchArea, 19);
    sViewsWithIds.put(R.id.smartGuideDivider, 20);
    sViewsWithIds.put(R.id.smartButtonArea, 21);
    sViewsWithIds.put(R.id.smartButtonDivider, 22);
    sViewsWithIds.put(R.id.smartButtonConfirm, 23);
    sViewsWithIds.put(R.id.smartFinishSignly, 24);
    sViewsWithIds.put(R.id.smartWaitingSign, 25);
    sViewsWithIds.put(R.id.smartWaitingTxt, 26);
    sViewsWithIds.put(R.id.lyDivider, 27);
    sViewsWithIds.put(R.id.fieldWaitingSign, 28);
    sViewsWithIds.put(R.id.fieldWaitingTxt, 29);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Example: the view with R.id.smartSelectView lands in bindings[1] and fieldWaitingTxt lands in
   * bindings[29]; the count of 30 is the 29 views with ids plus the root at slot 0.
   */
  public SmartwaitingTicketSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private SmartwaitingTicketSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order, so the first
    // argument, fieldWaitingSign, comes from slot 28. The local field count is 0 because nothing
    // here is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[27]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.Button) bindings[23]
        , (android.view.View) bindings[22]
        , (android.widget.CheckBox) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        );
    // The root takes slot 0, which no entry in sViewsWithIds uses.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout; setRootTag then links this binding to root, so a
    // later bind call on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once for the new
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class ever sets, because there are no variables that need a
        // bit of their own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a rebind is still owed, and that includes the field's starting
        // value with all bits set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, because the layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this method never asks for a rebind.
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags; with no expressions to evaluate, no view is changed.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
