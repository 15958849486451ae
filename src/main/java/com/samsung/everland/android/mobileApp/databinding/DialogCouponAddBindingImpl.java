/*
 * Binds the add-coupon dialog's two text views to a DialogCoupon. setViewModel and invalidateAll
 * each set a dirty bit and request a rebind. executeBindings then reads the coupon name and valid
 * date from the view model and writes them into the two text views. Nothing inside the view model
 * is observed, so its values are read only when one of these two calls triggers a pass.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogCoupon;

public class DialogCouponAddBindingImpl extends DialogCouponAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and close button are found by id in slots 3 and 4; slots 0 to 2, the root and the
     * two text views, are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full refresh; it starts all-set
     * until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.ivAddCouponImg, 3);
        sViewsWithIds.put(R.id.btAddClose, 4);
    }

    public DialogCouponAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCouponAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so changes made inside
        // DialogCoupon after binding do not reach the views by themselves.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2; executeBindings tests 0x3, so this refreshes both text views.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the only id accepted; any other id returns false and leaves the binding unchanged.
        if (24 == variableId) {
            setViewModel((DialogCoupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DialogCoupon ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is cleared before the views are written, so a setViewModel during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddValidDate = null;
        DialogCoupon viewModel = mViewModel;
        java.lang.String viewModelAddCpnNm = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model both strings stay null and are written as null, which
                // blanks the two text views.
                if (viewModel != null) {
                    // read ViewModel.addCpnNm
                    viewModelAddCpnNm = viewModel.getAddCpnNm();
                    // read ViewModel.addValidDate
                    viewModelAddValidDate = viewModel.getAddValidDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelAddCpnNm);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddValidDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
