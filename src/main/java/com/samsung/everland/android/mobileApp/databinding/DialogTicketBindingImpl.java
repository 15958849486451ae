/*
 * Binds a ticket dialog layout to a DialogTicketSend view model. It fills the date, use-day and
 * expiry text and the top image, and wires the close button. It nests three child bindings
 * (normal, annual, express) and shows or hides the normal and annual ones by the model's isAnnual
 * flag. A bit mask, mDirtyFlags, records what changed: setters and child-change callbacks set bits
 * under a lock, and executeBindings takes and clears the mask, writes its own views only for the
 * bits it tests, then lets each child bind itself.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketSend;
import com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter;

public class DialogTicketBindingImpl extends DialogTicketBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the count passed to mapBindings, and the child indexes set here must
        // agree with the casts in the private constructor: 10 express, 9 annual, 8 normal.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            11);
        // The express layout is included inside view slot 1 and its binding lands at index 10.
        sIncludes.setIncludes(
            1, new String[] {"dialog_ticket_express"},
            new int[] {10},
            new int[] {R.layout.dialog_ticket_express});
        // Normal and annual are both included inside slot 3, so they share one container and only
        // their visibility decides which one the user sees.
        sIncludes.setIncludes(
            3, new String[] {"dialog_ticket_normal", "dialog_ticket_annual"},
            new int[] {8, 9},
            new int[] {R.layout.dialog_ticket_normal,
                    R.layout.dialog_ticket_annual});
        // No view is found by id alone; every view reached here comes from its binding tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView1;
    /**
     * Shows the model's ticketExp text.
     */
    private final TextView mboundView2;
    /**
     * Container that holds the normal and annual includes.
     */
    private final RelativeLayout mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnBtnCloseClickAndroidViewViewOnClickListener;

    public DialogTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root's tagged views and includes into an 11-element array, then hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, one per child binding, matching cases 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (DialogTicketExpressBinding) bindings[10]
            , (DialogTicketAnnualBinding) bindings[9]
            , (DialogTicketNormalBinding) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Registers each child with this binding so that a change in a child reaches
        // onFieldChange.
        setContainedBinding(this.incExpress);
        setContainedBinding(this.incTicketAnnual);
        setContainedBinding(this.incTicketNormal);
        // Clears the tags that mapBindings used to find these views, once each view has been
        // captured.
        this.ivCloseBtn.setTag(null);
        this.ivTopImg.setTag(null);
        this.lyDialogTicket.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTicketDate.setTag(null);
        this.tvTicketUseDay.setTag(null);
        setRootTag(root);
        // Forces a complete first bind even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the 0x10 bit is left, and it alone passes the 0x18
                // test in executeBindings, so every field is refreshed. The children keep their
                // own masks, so each one is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        incTicketNormal.invalidateAll();
        incTicketAnnual.invalidateAll();
        incExpress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work if this mask is non-zero or if any child has work, because a child can
            // be pending while this mask is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTicketNormal.hasPendingBindings()) {
            return true;
        }
        if (incTicketAnnual.hasPendingBindings()) {
            return true;
        }
        if (incExpress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast.
        if (24 == variableId) {
            setViewModel((DialogTicketSend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DialogTicketSend ViewModel) {
        // The model is stored before bit 0x8 is set, so the scheduled pass reads the new model;
        // notifyPropertyChanged(24) tells this binding's listeners first.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to all three children, so their bindings follow the same
        // lifecycle.
        incTicketNormal.setLifecycleOwner(lifecycleOwner);
        incTicketAnnual.setLifecycleOwner(lifecycleOwner);
        incExpress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values are 0 for annual, 1 for normal and 2 for express; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTicketAnnual((DialogTicketAnnualBinding) object, fieldId);
            case 1 :
                return onChangeIncTicketNormal((DialogTicketNormalBinding) object, fieldId);
            case 2 :
                return onChangeIncExpress((DialogTicketExpressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTicketAnnual(DialogTicketAnnualBinding IncTicketAnnual, int fieldId) {
        // Only fieldId 0 counts and sets bit 0x1; other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTicketNormal(DialogTicketNormalBinding IncTicketNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncExpress(DialogTicketExpressBinding IncExpress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTicketDate = null;
        int viewModelTicketImage = 0;
        boolean viewModelIsAnnual = false;
        java.lang.String viewModelTicketExp = null;
        DialogTicketSend viewModel = mViewModel;
        java.lang.String viewModelTicketUseDay = null;
        OnClickListenerImpl viewModelOnBtnCloseClickAndroidViewViewOnClickListener = null;
        int viewModelIsAnnualViewGONEViewVISIBLE = 0;
        int viewModelIsAnnualViewVISIBLEViewGONE = 0;

        // 0x18 covers the model bit 0x8 and the all bit 0x10. For example, after setViewModel the
        // mask is 0x8, and 0x8 & 0x18 = 0x8, so every model value is read again.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model every local keeps its default (null texts, image 0, isAnnual
                // false, no listener), so normal shows, annual hides and the close button gets a
                // null listener.
                if (viewModel != null) {
                    // read viewModel.ticketDate
                    viewModelTicketDate = viewModel.getTicketDate();
                    // read viewModel.ticketImage
                    viewModelTicketImage = viewModel.getTicketImage();
                    // read viewModel.isAnnual
                    viewModelIsAnnual = viewModel.isAnnual();
                    // read viewModel.ticketExp
                    viewModelTicketExp = viewModel.getTicketExp();
                    // read viewModel.ticketUseDay
                    viewModelTicketUseDay = viewModel.getTicketUseDay();


                    // read viewModel::onBtnCloseClick
                    if (mViewModelOnBtnCloseClickAndroidViewViewOnClickListener == null) {
                        // The listener is created once and reused; setValue only repoints it at
                        // the current model.
                        mViewModelOnBtnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnBtnCloseClickAndroidViewViewOnClickListener = mViewModelOnBtnCloseClickAndroidViewViewOnClickListener.setValue(viewModel);

                }
            // Bits 0x20 to 0x100 record which isAnnual branch was taken, as the flag mapping below
            // lists; they are set on the local copy only.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsAnnual) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isAnnual ? View.GONE : View.VISIBLE
                viewModelIsAnnualViewGONEViewVISIBLE = viewModelIsAnnual ? View.GONE : View.VISIBLE;
                // read viewModel.isAnnual ? View.VISIBLE : View.GONE
                viewModelIsAnnualViewVISIBLEViewGONE = viewModelIsAnnual ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.incTicketAnnual.getRoot().setVisibility(viewModelIsAnnualViewVISIBLEViewGONE);
            this.incTicketNormal.getRoot().setVisibility(viewModelIsAnnualViewGONEViewVISIBLE);
            this.ivCloseBtn.setOnClickListener(viewModelOnBtnCloseClickAndroidViewViewOnClickListener);
            // The image resource id goes to the app adapter as it is, and it is 0 when the model
            // is null.
            CstBindingAdapter.setImageSrc(this.ivTopImg, viewModelTicketImage);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTicketExp);
            TextViewBindingAdapter.setText(this.tvTicketDate, viewModelTicketDate);
            TextViewBindingAdapter.setText(this.tvTicketUseDay, viewModelTicketUseDay);
        }
        // Children bind after this binding's own views, and each child runs its own dirty check.
        executeBindingsOn(incTicketNormal);
        executeBindingsOn(incTicketAnnual);
        executeBindingsOn(incExpress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DialogTicketSend value;
        public OnClickListenerImpl setValue(DialogTicketSend value) {
            this.value = value;
            // Returns null for a null model, so the caller sets no listener rather than one that
            // would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because executeBindings only installs this listener after
            // setValue with a non-null model.
            this.value.onBtnCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTicketAnnual
        flag 1 (0x2L): incTicketNormal
        flag 2 (0x4L): incExpress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isAnnual ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isAnnual ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isAnnual ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isAnnual ? View.GONE : View.VISIBLE
    flag mapping end*/
}
