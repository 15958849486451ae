/*
 * Shows the empty-coupon layout only while the view model's isDataExist is false, the opposite of
 * the list container in the coupon list binding. setViewModel and changes to the registered
 * ObservableBoolean each set a dirty bit and request a rebind. executeBindings takes the bits,
 * re-reads isDataExist, re-registers it and sets the root's visibility.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel;

public class FragmentCouponNoListBindingImpl extends FragmentCouponNoListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the button and slot 0 is the root RelativeLayout, which gives the array size
        // of 2 used below.
        sViewsWithIds.put(R.id.btRoulette, 1);
    }
    // views
    private final RelativeLayout mboundView0;

    public FragmentCouponNoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCouponNoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which holds the isDataExist observable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies within mask 0x7, so the next pass
                // recomputes the visibility.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and changes nothing.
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
            // 0x2 marks the view model. With only three bits, any bit that is set selects the
            // single update path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataExist((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataExist(androidx.databinding.ObservableBoolean ViewModelIsDataExist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 marks a change in isDataExist; only fieldId 0 counts.
                    mDirtyFlags |= 0x1L;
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
            // Swapping the flags under the lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.samsung.everland.android.mobileApp.view.coupon.CouponListViewModel viewModel = mViewModel;
        boolean viewModelIsDataExist = false;
        androidx.databinding.ObservableBoolean viewModelIsDataExist1 = null;
        int viewModelIsDataExistAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelNonNull = (viewModel) != (null);


                if (viewModelNonNull) {
                    // read viewModel.isDataExist()
                    viewModelIsDataExist1 = viewModel.isDataExist();
                }
                // Registration at slot 0 follows the current observable and removes the listener
                // when the view model or its isDataExist is null.
                updateRegistration(0, viewModelIsDataExist1);


                // Missing data leaves the value false, so a null view model makes the empty layout
                // VISIBLE.
                if (viewModelIsDataExist1 != null) {
                    // read viewModel.isDataExist().get()
                    viewModelIsDataExist = viewModelIsDataExist1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsDataExist) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isDataExist().get() ? View.GONE : View.VISIBLE
                viewModelIsDataExistAndroidVisibilityGone = ((viewModelIsDataExist) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isDataExist true gives GONE here while the list binding makes its list
            // VISIBLE, and false gives the reverse.
            this.mboundView0.setVisibility(viewModelIsDataExistAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataExist
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
