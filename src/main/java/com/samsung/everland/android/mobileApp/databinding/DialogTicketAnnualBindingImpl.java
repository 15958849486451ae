/*
 * Binds the dialog_ticket_annual layout to a DialogTicketSend view model. The left-time text
 * follows the model's timeoutAnn observable, and both the time-extend button and the left-time
 * text are hidden when isRecvTicket is true. mDirtyFlags uses 0x1 for a change in the timeoutAnn
 * value, 0x2 for a new view model and 0x4 for a full invalidation. setViewModel, invalidateAll and
 * the field-change callback set bits and request a rebind. executeBindings takes a snapshot of
 * those bits and updates only the views each bit affects.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketSend;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogTicketAnnualBindingImpl extends DialogTicketAnnualBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAnnProfile, 3);
    sViewsWithIds.put(R.id.tvAnnName, 4);
    sViewsWithIds.put(R.id.tvAnnType, 5);
    sViewsWithIds.put(R.id.ivAnnQrCode, 6);
  }

  private OnClickListenerImpl mViewModelOnBtnTimeExtendClickAndroidViewViewOnClickListener;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public DialogTicketAnnualBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root LinearLayout, 1 and 2 are the two other views whose tags the
    // constructor clears, and 3 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogTicketAnnualBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the observable field count. Slot 0 is reserved for timeoutAnn and is registered
    // through updateRegistration in executeBindings.
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (CircleImageView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.btAnnTimeExtend.setTag(null);
    this.lyAnnPassCont.setTag(null);
    this.tvAnnLeftTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (24 == variableId) {
      setViewModel((DialogTicketSend) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DialogTicketSend ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Unchecked cast. Slot 0 is only registered with the view model's timeoutAnn, so the
        // object here is that ObservableField.
        return onChangeViewModelTimeoutAnn((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTimeoutAnn(ObservableField<String> ViewModelTimeoutAnn,
      int fieldId) {
    // fieldId 0 means the observable's whole value changed. Returning true asks the base class to
    // rebind, and that pass then sees bit 0x1.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTimeoutAnnGet = null;
    boolean viewModelIsRecvTicket = false;
    int viewModelIsRecvTicketViewGONEViewVISIBLE = 0;
    OnClickListenerImpl viewModelOnBtnTimeExtendClickAndroidViewViewOnClickListener = null;
    com.samsung.everland.android.mobileApp.view.common.DialogTicketSend viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTimeoutAnn = null;

    // Bit 0x1 on its own, from a text change, enters this block but not the 0x6 block below,
    // because 0x1 & 0x6 is 0. The listener and the visibility are therefore left as they were.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.timeoutAnn
          viewModelTimeoutAnn = viewModel.timeoutAnn;
        }
        // Registers slot 0 on the current timeoutAnn, so swapping in a model with a different
        // ObservableField moves the listener to it. A null model or a null field unregisters it.
        updateRegistration(0, viewModelTimeoutAnn);

        if (viewModelTimeoutAnn != null) {
          // read viewModel.timeoutAnn.get()
          viewModelTimeoutAnnGet = viewModelTimeoutAnn.get();
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.recvTicket
          viewModelIsRecvTicket = viewModel.isRecvTicket();
          // read viewModel::onBtnTimeExtendClick
          viewModelOnBtnTimeExtendClickAndroidViewViewOnClickListener = (((mViewModelOnBtnTimeExtendClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBtnTimeExtendClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBtnTimeExtendClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(viewModelIsRecvTicket) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }

        // read viewModel.recvTicket ? View.GONE : View.VISIBLE
        viewModelIsRecvTicketViewGONEViewVISIBLE = (viewModelIsRecvTicket) ? (View.GONE) : (View.VISIBLE);
    }
    // With a null model isRecvTicket stays false, so both views become VISIBLE and the button is
    // given a null listener.
    if ((dirtyFlags & 0x6L) != 0) {

      this.btAnnTimeExtend.setOnClickListener(viewModelOnBtnTimeExtendClickAndroidViewViewOnClickListener);
      this.btAnnTimeExtend.setVisibility(viewModelIsRecvTicketViewGONEViewVISIBLE);
      this.tvAnnLeftTime.setVisibility(viewModelIsRecvTicketViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on any of the three bits. A null model or a null field leaves the left-time text
      // showing nothing.
      TextViewBindingAdapter.setText(this.tvAnnLeftTime, viewModelTimeoutAnnGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private DialogTicketSend value;
    public OnClickListenerImpl setValue(DialogTicketSend value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // executeBindings only calls setValue with a non-null model, so value is set whenever this
      // listener is attached to the button.
      this.value.onBtnTimeExtendClick(arg0);
    }
  }
}
