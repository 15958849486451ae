/*
 * Binds a dialog layout to a DialogEtcQpassAppoinment view model, wiring its two buttons to that
 * model's onRegBtnClicked and onCancelBtnClicked handlers. The public constructor maps the
 * layout's views into a 13-slot array and hands them to the superclass, then marks everything
 * dirty so that the first rebind runs executeBindings. setViewModel and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings takes a snapshot of those bits,
 * clears them, and then attaches or clears the click listeners. Each static listener class is
 * cached once per binding and pointed at the current view model on every rebind.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

public class DialogQpassFacilitySelectBindingImpl extends DialogQpassFacilitySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qpassSelectCont, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.dateSpinner, 5);
        sViewsWithIds.put(R.id.topDivider, 6);
        sViewsWithIds.put(R.id.facilSpinner, 7);
        sViewsWithIds.put(R.id.middleDivider, 8);
        sViewsWithIds.put(R.id.lyQpassinfo, 9);
        sViewsWithIds.put(R.id.tvQpassinfo, 10);
        sViewsWithIds.put(R.id.tvQpassRemains, 11);
        sViewsWithIds.put(R.id.btnsLy, 12);
    }
    private OnClickListenerImpl mViewModelOnRegBtnClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCancelBtnClickedAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full invalidation. Starting at -1
     * sets every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public DialogQpassFacilitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one slot for each mapped view, indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogQpassFacilitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the superclass constructor's parameter order.
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on these three views once mapping is done. The root view instead gets
        // setRootTag, so the binding can be looked up from it later.
        this.btnCancel.setTag(null);
        this.btnRegSend.setTag(null);
        this.qpassSelectScr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall
                // under the 0x3 mask in executeBindings, so no rebind is lost.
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

    /**
     * Only variable id 24 is accepted. Any other id returns false and leaves the binding
     * unchanged, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            // Copying and clearing the flags inside the same lock means a setViewModel that runs
            // concurrently sets fresh bits, which trigger another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnRegBtnClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCancelBtnClickedAndroidViewViewOnClickListener = null;
        com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both listeners stay null, so the buttons below lose their
                // click handlers. A non-null model reuses the cached listener objects rather than
                // allocating new ones.
                if (viewModel != null) {
                    // read viewModel::onRegBtnClicked
                    viewModelOnRegBtnClickedAndroidViewViewOnClickListener = (((mViewModelOnRegBtnClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnRegBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRegBtnClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancelBtnClicked
                    viewModelOnCancelBtnClickedAndroidViewViewOnClickListener = (((mViewModelOnCancelBtnClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCancelBtnClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCancel.setOnClickListener(viewModelOnCancelBtnClickedAndroidViewViewOnClickListener);
            this.btnRegSend.setOnClickListener(viewModelOnRegBtnClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment value;
        public OnClickListenerImpl setValue(com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment value) {
            this.value = value;
            // Returning null for a null value lets the caller pass null to setOnClickListener
            // instead of a listener whose onClick would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null model, so value is set whenever
            // this listener is attached to a button.
            this.value.onRegBtnClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment value;
        public OnClickListenerImpl1 setValue(com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelBtnClicked(arg0);
        }
    }
}
