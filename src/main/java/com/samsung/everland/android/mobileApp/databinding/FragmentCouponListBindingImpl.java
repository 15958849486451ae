/*
 * Keeps the coupon list layout in step with a CouponListViewModel. The list container shows only
 * while isDataExist is true, a TextView shows validCpnNumOvf, and the included empty-list binding
 * runs as a child. A change arrives either through setViewModel or through onFieldChange from a
 * registered observable, and each sets one bit in mDirtyFlags before a rebind is requested.
 * executeBindings takes and clears the flags under the lock, reads only the view-model parts whose
 * bits are set, re-registers their observables, updates the views, and then runs the included
 * binding.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: root 0, list container 1, text 2, include 3, refresh layout 4 and
        // recycler 5. The include at slot 3 is inflated from fragment_coupon_no_list inside view
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"fragment_coupon_no_list"}, new int[] {3}, new int[] {R.layout.fragment_coupon_no_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.rvCouponList, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;

    public FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the onFieldChange cases: 0 is the include, 1 is isDataExist
        // and 2 is validCpnNumOvf.
        super(bindingComponent, root, 3
            , (com.samsung.everland.android.mobileApp.databinding.FragmentCouponNoListBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Links the include to this binding as its container.
        setContainedBinding(this.incNodData);
        this.lyList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x10 is set. Because 0x10 lies inside every mask
                // that executeBindings tests (0x1e, 0x1a and 0x1c), the next pass recomputes all
                // views.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        incNodData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here, because executeBindings runs it.
        if (incNodData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is routed to setViewModel. Any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself. It falls within both 0x1a and 0x1c, so the
            // visibility and the text are both re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same lifecycle owner.
        incNodData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true reports
        // that a flag was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeIncNodData((com.samsung.everland.android.mobileApp.databinding.FragmentCouponNoListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValidCpnNumOvf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNodData(com.samsung.everland.android.mobileApp.databinding.FragmentCouponNoListBinding IncNodData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and reports false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // 0x1 lies outside every mask in executeBindings, so a change in the include
                    // only leads to the trailing executeBindingsOn call.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataExist(androidx.databinding.ObservableBoolean ViewModelIsDataExist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 lies only in 0x1a, so only the list visibility is recomputed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelValidCpnNumOvf(androidx.databinding.ObservableField<java.lang.String> ViewModelValidCpnNumOvf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x4 lies only in 0x1c, so only the text is recomputed.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel viewModel = mViewModel;
        java.lang.String viewModelValidCpnNumOvf = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidCpnNumOvf1 = null;
        boolean viewModelIsDataExist = false;
        androidx.databinding.ObservableBoolean viewModelIsDataExist1 = null;
        int lyListAndroidVisibilityGone = 0;

        // 0x1e gathers bits 1 to 4. For example, if only isDataExist changed, the flags are 0x2:
        // that hits 0x1e and 0x1a but not 0x1c, so the text is left alone.
        if ((dirtyFlags & 0x1eL) != 0) {



                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);
                // A true value gives VISIBLE and a false value gives GONE, so a hidden list takes
                // no space.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelNonNull) {
                            // read viewModel.isDataExist()
                            viewModelIsDataExist1 = viewModel.isDataExist();
                        }
                        // Re-registering on every pass moves the listener to whichever
                        // ObservableBoolean the current view model returns, or drops the listener
                        // when that value is null.
                        updateRegistration(1, viewModelIsDataExist1);


                        // With no view model, or with a null observable, the value stays false and
                        // the list is hidden.
                        if (viewModelIsDataExist1 != null) {
                            // read viewModel.isDataExist().get()
                            viewModelIsDataExist = viewModelIsDataExist1.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsDataExist) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.isDataExist().get() ? View.VISIBLE : View.GONE
                        lyListAndroidVisibilityGone = ((viewModelIsDataExist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelNonNull) {
                        // read viewModel.validCpnNumOvf
                        viewModelValidCpnNumOvf1 = viewModel.validCpnNumOvf;
                    }
                    // Follows the current ObservableField in the same way. A null view model or a
                    // null field leaves the text null.
                    updateRegistration(2, viewModelValidCpnNumOvf1);


                    if (viewModelValidCpnNumOvf1 != null) {
                        // read viewModel.validCpnNumOvf.get()
                        viewModelValidCpnNumOvf = viewModelValidCpnNumOvf1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only applied when bit 0x2, 0x8 or 0x10 was set.
            this.lyList.setVisibility(lyListAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string from a missing view model or field is passed on unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelValidCpnNumOvf);
        }
        // Runs on every pass, whatever bits were set, so the include's pending bindings always
        // follow this layout's own.
        executeBindingsOn(incNodData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNodData
        flag 1 (0x2L): viewModel.isDataExist
        flag 2 (0x4L): viewModel.validCpnNumOvf
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
