/*
 * Concrete binding for actionbar_sub. It pushes the model's title into the subtitle TextView and
 * routes clicks on the return button to the model's onActionBarSubBackKeyClick. Bit 0x1 means the
 * model was replaced and bit 0x2 means a full invalidate. executeBindings updates both views when
 * either bit is set, using one cached OnClickListenerImpl that holds the current model.
 * setVariable, setBaseViewModel and invalidateAll only mark flags and request a rebind. The view
 * writes happen later in executeBindings.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.BaseViewModel;

public class ActionbarSubBindingImpl extends ActionbarSubBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // returnBtn and tvActionBarSubTitle are not in this id map but take slots 1 and 2 of the
    // 8-slot array. mapBindings finds them by their tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.MvOnlineCpnPage, 3);
    sViewsWithIds.put(R.id.MvOnlineCpnTouchArea, 4);
    sViewsWithIds.put(R.id.MvOnlineCpnText, 5);
    sViewsWithIds.put(R.id.MvOnlineCpnNum, 6);
    sViewsWithIds.put(R.id.lyOverlay, 7);
  }
  // views
  private final RelativeLayout mboundView0;
  // cached back-key listener
  private OnClickListenerImpl mBaseViewModelOnActionBarSubBackKeyClickAndroidViewViewOnClickListener;

  /**
   * Starting at -1 sets every bit, so the first executeBindings passes the 0x3 check even before a
   * model exists.
   */
  private long mDirtyFlags = -1L;

  public ActionbarSubBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActionbarSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[5]
        , (View) bindings[4]
        , (RelativeLayout) bindings[7]
        , (ImageButton) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.returnBtn.setTag(null);
    this.tvActionBarSubTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is dropped. The 0x3 mask still triggers a
        // full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 1 is applied. Any other id returns false so the caller knows nothing was set.
      if (1 == variableId) {
        setBaseViewModel((BaseViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBaseViewModel(BaseViewModel BaseViewModel) {
    this.mBaseViewModel = BaseViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once so both the title and the listener come from the same object during
    // this pass.
    BaseViewModel baseViewModel = mBaseViewModel;
    java.lang.String baseViewModelTitle = null;
    com.samsung.everland.android.mobileApp.databinding.ActionbarSubBindingImpl.OnClickListenerImpl baseViewModelOnActionBarSubBackKeyClickAndroidViewViewOnClickListener = null;

    // Example: after setBaseViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both values
    // are recomputed. After invalidateAll the flags are 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model, the title and the listener stay null, so the subtitle text and the
        // return button's click listener are both cleared below.
        if (baseViewModel != null) {
          // read baseViewModel::title
          baseViewModelTitle = baseViewModel.getTitle();
        }

        // Reuses one listener object for the life of the binding and only swaps the model it
        // holds. Because the model is non-null here, setValue returns the listener itself.
        if (baseViewModel != null) {
          // read (baseViewModel)::onActionBarSubBackKeyClick
          baseViewModelOnActionBarSubBackKeyClickAndroidViewViewOnClickListener = (((mBaseViewModelOnActionBarSubBackKeyClickAndroidViewViewOnClickListener == null) ? (mBaseViewModelOnActionBarSubBackKeyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBaseViewModelOnActionBarSubBackKeyClickAndroidViewViewOnClickListener).setValue(baseViewModel));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.returnBtn.setOnClickListener(baseViewModelOnActionBarSubBackKeyClickAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.tvActionBarSubTitle, baseViewModelTitle);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private BaseViewModel value;
    public OnClickListenerImpl setValue(BaseViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller pass the result straight to
      // setOnClickListener and clear the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // When this listener is attached by executeBindings, value was set to a non-null model
      // first.
      value.onActionBarSubBackKeyClick(arg0); 
    }
  }
}
