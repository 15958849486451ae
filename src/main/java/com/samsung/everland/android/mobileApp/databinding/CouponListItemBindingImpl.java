/*
 * Binds one coupon row to a CouponListData view model. Some values are plain getters read only
 * when the view model is replaced: name, use info, detail text, valid date and two image resource
 * ids. Four others are observables: stamp text color, stamp image, used flag and stamp text. Each
 * observable is registered in its own slot, and a change reported through onFieldChange sets one
 * dirty bit, so the next executeBindings pass rereads and reapplies only the views that depend on
 * that value. Setting a new view model, or calling invalidateAll, refreshes every view.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TextViewStamp;
import com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter;
import com.samsung.everland.android.mobileApp.view.coupon.data.CouponListData;

public class CouponListItemBindingImpl extends CouponListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 15 are found by id; slots 0 to 9 are found by binding tag, and the constructor
     * clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView8;
    /**
     * Bits: 0x1 text color, 0x2 stamp image, 0x4 used flag, 0x8 stamp text, 0x10 view model
     * replaced, 0x20 full refresh; starts all-set until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.lyItemRoot, 10);
        sViewsWithIds.put(R.id.lyGift, 11);
        sViewsWithIds.put(R.id.lyGiftLine, 12);
        sViewsWithIds.put(R.id.lyDetail, 13);
        sViewsWithIds.put(R.id.lyCouponUse, 14);
        sViewsWithIds.put(R.id.lyDetailLine, 15);
    }

    public CouponListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array covering both the tagged views and the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CouponListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields reserve registration slots 0 to 3 for the four observables that
        // executeBindings registers.
        super(bindingComponent, root, 4
                , (TextViewStamp) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[7]
        );
        this.StampText.setTag(null);
        this.lyItemUsed.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until setViewModel is called it binds the default values,
        // and with isUsed false that hides lyItemUsed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x20, the full-refresh bit, which every mask tested in executeBindings
            // includes.
            mDirtyFlags = 32;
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
        // 24 is the only id accepted; any other id returns false without changing anything.
        if (24 == variableId) {
            setViewModel((CouponListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CouponListData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model refreshes all
            // views and re-registers all four observables against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 text color, 1 stamp image, 2
        // used flag, 3 stamp text; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStampTextColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGetStampImage((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsUsed((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGetStampText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStampTextColor(ObservableInt ViewModelStampTextColor, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and requests no rebind.
        // The same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetStampImage(ObservableInt ViewModelGetStampImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUsed(ObservableBoolean ViewModelIsUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetStampText(ObservableField<String> ViewModelGetStampText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change reported while this pass runs sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCpnNm = null;
        ObservableInt viewModelStampTextColorObservable = null;
        int viewModelStampTextColor = 0;
        java.lang.String viewModelUseInfo = null;
        java.lang.String viewModelDetailText = null;
        ObservableInt viewModelStampImageObservable = null;
        int viewModelStampImage = 0;
        java.lang.String viewModelValidDate = null;
        int viewModelDetailResId = 0;
        CouponListData viewModel = mViewModel;
        ObservableField<String> viewModelGetStampTextObservable = null;
        java.lang.String viewModelGetStampText = null;
        ObservableBoolean viewModelIsUsedObservable = null;
        boolean viewModelIsUsed = false;
        int viewModelIsUsedViewVISIBLEViewGONE = 0;
        int viewModelGiftResId = 0;

        // 0x3f covers all six input bits, so if none is set the whole read phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is color, view model or full refresh; for example, a change to stamp text alone
            // (0x8) skips this block and leaves the color untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stampTextColor
                        viewModelStampTextColorObservable = viewModel.getStampTextColor();
                    }
                    // Registering even when the observable is null drops any registration left
                    // from an earlier view model in slot 0, so an old model's changes stop
                    // reaching this row.
                    updateRegistration(0, viewModelStampTextColorObservable);
                    if (viewModelStampTextColorObservable != null) {
                        viewModelStampTextColor = viewModelStampTextColorObservable.get();
                    }
            }
            // Plain getters are read only when the view model is replaced or on a full refresh
            // (0x30), so later changes inside the same CouponListData do not show until
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cpnNm
                        viewModelCpnNm = viewModel.getCpnNm();
                        // read ViewModel.useInfo
                        viewModelUseInfo = viewModel.getUseInfo();
                        // read ViewModel.detailText
                        viewModelDetailText = viewModel.getDetailText();
                        // read ViewModel.detailResId
                        viewModelDetailResId = viewModel.getDetailResId();
                        // read ViewModel.validDate
                        viewModelValidDate = viewModel.getValidDate();
                        // read ViewModel.giftResId
                        viewModelGiftResId = viewModel.getGiftResId();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getStampImage
                        viewModelStampImageObservable = viewModel.getStampImage();
                    }
                    // Same re-registration in slot 1; with no view model the image id stays 0.
                    updateRegistration(1, viewModelStampImageObservable);
                    if (viewModelStampImageObservable != null) {
                        viewModelStampImage = viewModelStampImageObservable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getStampText
                        viewModelGetStampTextObservable = viewModel.getStampText();
                    }
                    // Slot 3 tracks the stamp text observable; a null observable leaves the text
                    // null.
                    updateRegistration(3, viewModelGetStampTextObservable);
                    if (viewModelGetStampTextObservable != null) {
                        viewModelGetStampText = viewModelGetStampTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isUsed
                        viewModelIsUsedObservable = viewModel.isUsed();
                    }
                    // Slot 2 tracks the used flag; a null view model or observable counts as not
                    // used.
                    updateRegistration(2, viewModelIsUsedObservable);
                    if (viewModelIsUsedObservable != null) {
                        viewModelIsUsed = viewModelIsUsedObservable.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsUsed) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewModel.isUsed ? View.VISIBLE : View.GONE
                    viewModelIsUsedViewVISIBLEViewGONE = ((viewModelIsUsed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The write phase repeats the read masks, so each view is touched only when its own input,
        // the view model, or a full refresh is dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.StampText, viewModelGetStampText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.StampText.setTextColor(viewModelStampTextColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.lyItemUsed.setVisibility(viewModelIsUsedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All six plain values are written together because they share the single 0x30
            // condition.
            CstBindingAdapter.setImageSrc(this.mboundView1, viewModelGiftResId);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailText);
            CstBindingAdapter.setImageSrc(this.mboundView3, viewModelDetailResId);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCpnNm);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUseInfo);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelValidDate);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Updated on its own whenever only the stamp image observable reports a change.
            CstBindingAdapter.setImageSrc(this.mboundView8, viewModelStampImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.stampTextColor
        flag 1 (0x2L): ViewModel.getStampImage
        flag 2 (0x4L): ViewModel.isUsed
        flag 3 (0x8L): ViewModel.getStampText
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewModel.isUsed ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewModel.isUsed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
