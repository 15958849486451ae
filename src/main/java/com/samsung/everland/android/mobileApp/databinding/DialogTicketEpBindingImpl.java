/*
 * Binds the dialog_ticket_ep layout to a DialogTicketEp model: the date and use-day text and the
 * close button, plus one nested express binding. Changes are kept as bits in mDirtyFlags.
 * setViewModel sets 0x2, invalidateAll sets 0x4 and a change in the child sets 0x1.
 * executeBindings takes and clears the mask under a lock, writes its views when 0x2 or 0x4 is set,
 * then binds the child.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketEp;

public class DialogTicketEpBindingImpl extends DialogTicketEpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            7);
        sIncludes.setIncludes(
            1, new String[] {"dialog_ticket_express"},
            new int[] {5},
            new int[] {R.layout.dialog_ticket_express});
        // ivTopImg is found by its id and stored at index 6; this binding writes nothing to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopImg, 6);
    }
    // views
    private final LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnBtnCloseClickAndroidViewViewOnClickListener;

    public DialogTicketEpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTicketEpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched local field, the express child, matches case 0 in onFieldChange; ivTopImg
        // comes from the id-based slot 6, and the others come from tagged slots.
        super(bindingComponent, root, 1
            , (DialogTicketExpressBinding) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.incExpress);
        // Tags are cleared only on views found by tag; ivTopImg is absent because it was located
        // by id.
        this.ivCloseBtn.setTag(null);
        this.lyDialogTicket.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTicketDate.setTag(null);
        this.tvTicketUseDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings, so every view is rewritten on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        incExpress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work if this mask is non-zero or the express child is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incExpress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((DialogTicketEp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DialogTicketEp ViewModel) {
        // The model is stored before bit 0x2 is set, so the scheduled pass reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The express child follows the same lifecycle owner.
        incExpress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncExpress((DialogTicketExpressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncExpress(DialogTicketExpressBinding IncExpress, int fieldId) {
        // Only fieldId 0 marks the child as changed, setting bit 0x1.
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
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTicketDate = null;
        java.lang.String viewModelTicketUseDay = null;
        DialogTicketEp viewModel = mViewModel;
        OnClickListenerImpl viewModelOnBtnCloseClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the model bit 0x2 and the all bit 0x4. For example, the constructor leaves
        // 0x4, so the first pass writes every view even when no model is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the texts are set to null and the close button gets a null
                // listener.
                if (viewModel != null) {
                    // read viewModel.ticketDate
                    viewModelTicketDate = viewModel.getTicketDate();
                    // read viewModel.ticketUseDay
                    viewModelTicketUseDay = viewModel.getTicketUseDay();


                    // read viewModel::onBtnCloseClick
                    if (mViewModelOnBtnCloseClickAndroidViewViewOnClickListener == null) {
                        // The listener is created once and then repointed at each new model
                        // through setValue.
                        mViewModelOnBtnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnBtnCloseClickAndroidViewViewOnClickListener = mViewModelOnBtnCloseClickAndroidViewViewOnClickListener.setValue(viewModel);

                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivCloseBtn.setOnClickListener(viewModelOnBtnCloseClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvTicketDate, viewModelTicketDate);
            TextViewBindingAdapter.setText(this.tvTicketUseDay, viewModelTicketUseDay);
        }
        // The child binds after this binding's own views, using its own mask.
        executeBindingsOn(incExpress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DialogTicketEp value;
        public OnClickListenerImpl setValue(DialogTicketEp value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBtnCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incExpress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
