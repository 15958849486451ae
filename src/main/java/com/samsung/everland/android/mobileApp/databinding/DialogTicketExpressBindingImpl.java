/*
 * Toggles two sections of the express layout by DialogTicketViewModel.isRsvList: mboundView1 shows
 * when it is true and mboundView2 when it is false. No fields are observed, so only setViewModel
 * (bit 0x1) and invalidateAll (bit 0x2) mark this binding dirty. executeBindings takes and clears
 * the mask under a lock and sets both visibilities whenever either bit is set. The list and title
 * views are held here but receive no bound data.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketViewModel;

public class DialogTicketExpressBindingImpl extends DialogTicketExpressBinding  {

    /**
     * This layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title and list are found by id at indexes 3 and 4, giving five slots with the root
        // and the two containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvListTitle, 3);
        sViewsWithIds.put(R.id.lvExpress, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;

    public DialogTicketExpressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTicketExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ListView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the next pass rewrites both visibilities.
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
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((DialogTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DialogTicketViewModel ViewModel) {
        // Stores the model, then sets bit 0x1 so the scheduled pass reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRsvList = false;
        int ViewModelRsvListViewGONEViewVISIBLE = 0;
        int ViewModelRsvListViewVISIBLEViewGONE = 0;
        DialogTicketViewModel viewModel = mViewModel;

        // 0x3 covers the model bit and the all bit; either one makes both visibilities recompute.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves isRsvList false, so mboundView1 is GONE and mboundView2 is
            // VISIBLE.
            if(viewModel != null) {
                // read viewModel.isRsvList
                viewModelIsRsvList = viewModel.isRsvList();
            }
            // Bits 0x4 to 0x20 record which branch was taken, as the flag mapping lists; they are
            // set on the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsRsvList) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isRsvList ? View.VISIBLE : View.GONE
                ViewModelRsvListViewVISIBLEViewGONE = viewModelIsRsvList ? View.VISIBLE : View.GONE;
                // read viewModel.isRsvList ? View.GONE : View.VISIBLE
                ViewModelRsvListViewGONEViewVISIBLE = viewModelIsRsvList ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(ViewModelRsvListViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(ViewModelRsvListViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isRsvList ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.isRsvList ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isRsvList ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isRsvList ? View.VISIBLE : View.GONE
    flag mapping end*/
}
