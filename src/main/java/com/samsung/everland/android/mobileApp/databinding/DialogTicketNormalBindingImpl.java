/*
 * Binds a DialogTicketSend model to the ticket dialog. isRecvTicket decides whether the
 * time-extend button and the remaining-time text are shown, button clicks go to
 * onBtnTimeExtendClick, and the remaining-time text follows the observable timeOutNor field.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for timeOutNor, 0x2 for the model and 0x4 for a
 * full refresh. executeBindings later takes and clears those bits under the object's lock and
 * writes only the views they affect. Setters and field callbacks only schedule that pass, so the
 * views change when the rebind runs, not inside the setter.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;

public class DialogTicketNormalBindingImpl extends DialogTicketNormalBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills: slots 3 and 4 hold tvNorAgeDiv
    // and ivNorQrCode. Slots 0 to 2 are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNorAgeDiv, 3);
    sViewsWithIds.put(R.id.ivNorQrCode, 4);
  }
  // variables
  private OnClickListenerImpl timeExtendClickListener;

  // update flag
  private long mDirtyFlags = -1L;
  public DialogTicketNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root LinearLayout, 1 is tvNorLeftTime, 2 is btNorTimeExtend, and 3 and
    // 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogTicketNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the timeOutNor ObservableField, registered in slot 0 by executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags of the three views that were found through them.
    this.btNorTimeExtend.setTag(null);
    this.lyNorPassCont.setTag(null);
    this.tvNorLeftTime.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both the 0x7 and 0x6 masks (0x4 & 0x6 = 0x4), so a full refresh runs the
      // visibility, listener and text steps.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags, and true again
      // after any later change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 24 is the id this binding uses for its viewModel variable; any other id changes nothing and
    // returns false.
    if (24 == variableId) {
      setViewModel((com.samsung.everland.android.mobileApp.view.common.DialogTicketSend) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(com.samsung.everland.android.mobileApp.view.common.DialogTicketSend ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass redo visibility and the click listener as well as the text.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 24 before scheduling the rebind.
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the timeOutNor registration; no other slot is registered, so other ids fall
        // through to false.
        return onChangeViewModelTimeOutNor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTimeOutNor(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeOutNor, int fieldId) {
    // Only fieldId 0 marks the text dirty; returning true lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change arriving while views are written
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTimeOutNorGet = null;
    com.samsung.everland.android.mobileApp.view.common.DialogTicketSend viewModel = mViewModel;
    boolean viewModelIsRecvTicket = false;
    int viewModelIsRecvTicketViewINVISIBLEViewVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelTimeOutNor = null;
    OnClickListenerImpl viewModelOnBtnTimeExtendClickAndroidViewViewJavaLangObjectNull = null;

    // 0x7 matches any pending bit; a timeOutNor-only change (0x1) skips the 0x6 block and just
    // re-reads the text.
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.isRecvTicket()
                viewModelIsRecvTicket = viewModel.isRecvTicket();
                // The listener is created once and reused across rebinds; only its target model is
                // replaced.
                if (timeExtendClickListener == null) {
                    timeExtendClickListener = new OnClickListenerImpl();
                }
                timeExtendClickListener.setValue(viewModel);
                viewModelOnBtnTimeExtendClickAndroidViewViewJavaLangObjectNull = timeExtendClickListener;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsRecvTicket) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelIsRecvTicket ? View.INVISIBLE : View.VISIBLE
                viewModelIsRecvTicketViewINVISIBLEViewVISIBLE = ((viewModelIsRecvTicket) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // With a null model the field stays null, so the registration below is dropped and the
        // text is set to null.
        if (viewModel != null) {
            // read viewModel.timeOutNor
            viewModelTimeOutNor = viewModel.timeOutNor;
        }
        // Moves the slot-0 listener from any previous ObservableField to this one, so later set()
        // calls on it reach onChangeViewModelTimeOutNor.
        updateRegistration(0, viewModelTimeOutNor);


        if (viewModelTimeOutNor != null) {
            // read viewModel.timeOutNor.get()
            viewModelTimeOutNorGet = viewModelTimeOutNor.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null model the listener is null, which removes click handling, and visibility is
        // VISIBLE because viewModelIsRecvTicket stays false.
        this.btNorTimeExtend.setOnClickListener(viewModelOnBtnTimeExtendClickAndroidViewViewJavaLangObjectNull);
        this.btNorTimeExtend.setVisibility(viewModelIsRecvTicketViewINVISIBLEViewVISIBLE);
        this.tvNorLeftTime.setVisibility(viewModelIsRecvTicketViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on every pass, including 0x1-only ones, so a new timeOutNor value updates the text
        // without touching visibility.
        TextViewBindingAdapter.setText(this.tvNorLeftTime, viewModelTimeOutNorGet);
    }
  }
    /**
     * Forwards each click to the model's onBtnTimeExtendClick; setValue returns null instead of
     * itself when given a null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.samsung.everland.android.mobileApp.view.common.DialogTicketSend value;
        public OnClickListenerImpl setValue(com.samsung.everland.android.mobileApp.view.common.DialogTicketSend value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onBtnTimeExtendClick(view); 
        }
    }
}
