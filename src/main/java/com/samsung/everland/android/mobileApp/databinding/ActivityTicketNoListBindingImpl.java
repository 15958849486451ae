/*
 * Fills the activity_ticket_no_list views from a TicketNoListViewModel. The button and the two
 * text views get strings, the image view gets a resource id, and the root layout is shown only
 * when the view model's isExistList flag is false. setViewModel, invalidateAll and the isExistList
 * listener set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears those bits and uses them to choose what to recompute: text and image only for a
 * new view model or a full invalidation, visibility also when isExistList changes.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter;
import com.samsung.everland.android.mobileApp.view.ticket.TicketNoListViewModel;

public class ActivityTicketNoListBindingImpl extends ActivityTicketNoListBinding {

    /**
     * Both are null: there are no includes, and no view is looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    /**
     * Private, so callers cannot reach the image view through the abstract type.
     */
    private final ImageView mboundView1;

    public ActivityTicketNoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five entries: 0 is the root layout, 1 the image view, 2 and 3 the text views and 4 the
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTicketNoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, used for the isExistList observable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.btNoListBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noListTxt01.setTag(null);
        this.noListTxt02.setTag(null);
        setRootTag(root);
        // Forces a first pass. With no view model, the texts are set to null, the image call
        // receives 0 and the root becomes VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means isExistList changed, 0x2 a new view model and 0x4 a full
                // invalidation. Assigning 0x4 replaces any pending bits, which is still enough,
                // since 0x4 lies in both masks that executeBindings tests.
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
        // 24 is the only variable id accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((TicketNoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TicketNoListViewModel ViewModel) {
        // Stored before the bit is set, so the rebind requested below reads the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding about id 24, the same id that setVariable routes
        // here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExistList((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExistList(ObservableBoolean ViewModelIsExistList, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks 0x1 and asks for a rebind.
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
        String viewModelNoListBtnText = null;
        String viewModelNoListText01 = null;
        String viewModelNoListText02 = null;
        com.samsung.everland.android.mobileApp.view.ticket.TicketNoListViewModel viewModel = mViewModel;
        boolean viewModelIsExistListGet = false;
        int viewModeNoListImgRes = 0;
        int viewModelIsExistListViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsExistList = null;

        // Taking and clearing the bits in one locked step keeps any change that arrives during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 is any of the three bits, so every pass with a pending change recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                // 0x6 means a new view model or a full invalidation. A change of isExistList alone
                // (0x1) skips re-reading the texts and image id, and the matching check below
                // skips setting them, so they keep their last bound values.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.NoListBtnText
                            viewModelNoListBtnText = viewModel.getNoListBtnText();
                            // read viewModel.NoListText01
                            viewModelNoListText01 = viewModel.getNoListText01();
                            // read viewModel.NoListText02
                            viewModelNoListText02 = viewModel.getNoListText02();
                            // read viewModel.NoListImgRes
                            viewModeNoListImgRes = viewModel.getNoListImgRes();
                        }
                }

                // The observable is re-read and re-registered in slot 0 on each pass, so the
                // listener follows the current view model.
                if (viewModel != null) {
                    // read viewModel.isExistList
                    viewModelIsExistList = viewModel.isExistList();
                }
                updateRegistration(0, viewModelIsExistList);


                if (viewModelIsExistList != null) {
                    // read viewModel.isExistList.get()
                    viewModelIsExistListGet = viewModelIsExistList.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsExistListGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isExistList.get() ? View.GONE : View.VISIBLE
                viewModelIsExistListViewGONEViewVISIBLE = ((viewModelIsExistListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setViewModel leaves 0x2, and 0x2 & 0x6 is nonzero, so all four values are
        // pushed; they are nulls and 0 when the view model is null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.btNoListBtn, viewModelNoListBtnText);
            CstBindingAdapter.setImageSrc(this.mboundView1, viewModeNoListImgRes);
            TextViewBindingAdapter.setText(this.noListTxt01, viewModelNoListText01);
            TextViewBindingAdapter.setText(this.noListTxt02, viewModelNoListText02);
        }
        // For example, isExistList true hides this whole layout with View.GONE. False, a null view
        // model or a null observable shows it with View.VISIBLE, the inverse of the swipe refresh
        // rule in ActivityTicketListNonregBindingImpl.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelIsExistListViewGONEViewVISIBLE);
        }
        }
    /**
     * Initialized when the object is built, before the rest of the constructor body, which sets
     * the same value again.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
