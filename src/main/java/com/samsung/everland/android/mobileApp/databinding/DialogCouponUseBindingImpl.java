/*
 * Pushes DialogCoupon values into the coupon-use panel: five texts, an icon, and the visibility of
 * four views, which depends on isShowQr, isQPass and isUseQr. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each one requests a rebind. When either bit is set,
 * executeBindings reads every getter once and then writes all the views together. No fields are
 * observed, so a change made inside the view model only appears after setViewModel or
 * invalidateAll is called again.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;

public class DialogCouponUseBindingImpl extends DialogCouponUseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id take slots 11 to 25, after the eleven tagged slots 0 to 10, for 26 slots
    // in all; executeBindings never writes to these id-only views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyUseSlide, 11);
    sViewsWithIds.put(R.id.tvUseExp, 12);
    sViewsWithIds.put(R.id.lyUseCouponCont, 13);
    sViewsWithIds.put(R.id.ivUseCouponImg, 14);
    sViewsWithIds.put(R.id.btUseStaffConfirm, 15);
    sViewsWithIds.put(R.id.lyUseCouponExtend, 16);
    sViewsWithIds.put(R.id.etcQrCode, 17);
    sViewsWithIds.put(R.id.etcQrNum, 18);
    sViewsWithIds.put(R.id.etStaffNum, 19);
    sViewsWithIds.put(R.id.employ_check_alert, 20);
    sViewsWithIds.put(R.id.cpn_confirm_sub, 21);
    sViewsWithIds.put(R.id.cpnConfirm, 22);
    sViewsWithIds.put(R.id.tvCertNoError, 23);
    sViewsWithIds.put(R.id.tvUseConfirm, 24);
    sViewsWithIds.put(R.id.ivUseCloseBtn, 25);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * These private views are found by layout tag rather than by id. Slot 1 receives the icon, slots
   * 2 to 6 the texts, and slots 7 and 10 a visibility; slot 0 is the root, which is never written.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView10;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public DialogCouponUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 26 matches the highest index used, 25, which holds ivUseCloseBtn.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private DialogCouponUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero means nothing is observed, which is why onFieldChange returns
    // false. Slots 8 and 9 are tagged views passed in as ivUseDcQr and tvQrNo.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.EditText) bindings[19]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[9]
      , (android.widget.CheckBox) bindings[24]
      , (android.widget.TextView) bindings[12]
      );
    // The tag is reset here only on the root and on the views that executeBindings writes; the
    // id-mapped views keep whatever tag they had.
    this.ivUseDcQr.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvQrNo.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first rebind fills every view even before a view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, and assigning it replaces any bits left over.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the id of the viewModel variable
    if (24 == variableId) {
      setViewModel((com.samsung.everland.android.mobileApp.view.common.DialogCoupon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.common.DialogCoupon ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 marks the view model change; using OR keeps a pending 0x2 intact.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observer slots are registered, so this method never reacts to a field change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot of the flags and resetting them under the lock means updates that arrive
      // during the pass set bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.samsung.everland.android.mobileApp.view.common.DialogCoupon viewModel = mViewModel;
    int viewModelUseTitleIcon = 0;
    java.lang.String viewModelUseCpnNm = null;
    boolean viewModelShowQr = false;
    java.lang.String viewModelCpnNote = null;
    boolean viewModelIsQPass = false;
    boolean viewModelIsUseQr = false;
    int viewModelIsShowQrViewVISIBLEViewGONE = 0;
    int viewModelIsQPassViewGONEViewVISIBLE = 0;
    java.lang.String viewModelUseTitle = null;
    int viewModelIsUseQrViewGONEViewVISIBLE = 0;
    int viewModelIsUseQrViewVISIBLEViewGONE = 0;
    java.lang.String viewModelUseValidDate = null;
    java.lang.String viewModelUseInfo = null;

    // Mask 0x3 covers both triggers. With a null view model the defaults stand: texts null, icon 0
    // and all flags false. As a result ivUseDcQr and tvQrNo go GONE, while mboundView10 and
    // mboundView7 stay VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.useTitleIcon
            viewModelUseTitleIcon = viewModel.getUseTitleIcon();
            // read viewModel.useCpnNm
            viewModelUseCpnNm = viewModel.getUseCpnNm();
            // read viewModel.isShowQr
            viewModelShowQr = viewModel.isShowQr();
            // read viewModel.cpnNote
            viewModelCpnNote = viewModel.getCpnNote();
            // read viewModel.isQPass
            viewModelIsQPass = viewModel.isQPass();
            // read viewModel.isUseQr
            viewModelIsUseQr = viewModel.isUseQr();
            // read viewModel.useTitle
            viewModelUseTitle = viewModel.getUseTitle();
            // read viewModel.useValidDate
            viewModelUseValidDate = viewModel.getUseValidDate();
            // read viewModel.useInfo
            viewModelUseInfo = viewModel.getUseInfo();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelShowQr) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsQPass) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsUseQr) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read viewModel.isShowQr ? View.VISIBLE : View.GONE
        viewModelIsShowQrViewVISIBLEViewGONE = ((viewModelShowQr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.isQPass ? View.GONE : View.VISIBLE
        viewModelIsQPassViewGONEViewVISIBLE = ((viewModelIsQPass) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.isUseQr ? View.VISIBLE : View.GONE
        viewModelIsUseQrViewVISIBLEViewGONE = ((viewModelIsUseQr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.isUseQr ? View.GONE : View.VISIBLE
        viewModelIsUseQrViewGONEViewVISIBLE = ((viewModelIsUseQr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // All views are written in one block, so any trigger rewrites every text and visibility from
    // the values just read.
    if ((dirtyFlags & 0x3L) != 0) {

        this.ivUseDcQr.setVisibility(viewModelIsShowQrViewVISIBLEViewGONE);
        // The icon value is passed to CstBindingAdapter.setImageSrc even when it is still 0
        // because the view model is null.
        com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setImageSrc(this.mboundView1, viewModelUseTitleIcon);
        // Example: isUseQr true hides mboundView10 and shows tvQrNo, and false does the reverse,
        // so exactly one of the two is visible.
        this.mboundView10.setVisibility(viewModelIsUseQrViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelUseTitle);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelUseCpnNm);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelUseValidDate);
        TextViewBindingAdapter.setText(this.mboundView5, viewModelUseInfo);
        TextViewBindingAdapter.setText(this.mboundView6, viewModelCpnNote);
        // isQPass true hides mboundView7, while ivUseDcQr depends only on isShowQr.
        this.mboundView7.setVisibility(viewModelIsQPassViewGONEViewVISIBLE);
        this.tvQrNo.setVisibility(viewModelIsUseQrViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
