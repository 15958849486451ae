/*
 * Maps an inflated ticket row into view fields, then copies TicketListItem data into texts, an
 * image and visibilities whenever something marks it dirty. One bitmask, mDirtyFlags, ties the
 * paths together. setViewModel, invalidateAll and the two ObservableBoolean callbacks each OR in
 * their own bit and request a rebind. executeBindings then takes and clears the mask under the
 * object lock and refreshes only the views whose inputs those bits cover. Plain getters are
 * re-read only when the model changes, while afterDayMark and isEnable are observed, so flipping
 * either refreshes just its own views.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.everland.android.mobileApp.R;

public class TicketListItemBindingImpl extends TicketListItemBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 20 through 33. These views are exposed by id only, and
     * executeBindings never writes to them; mapBindings fills these slots and the lower, bound
     * ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketLy, 20);
        sViewsWithIds.put(R.id.lyAfterToday, 21);
        sViewsWithIds.put(R.id.btRegEpView, 22);
        sViewsWithIds.put(R.id.btRegSend, 23);
        sViewsWithIds.put(R.id.etcTicketLy, 24);
        sViewsWithIds.put(R.id.etclyDivLine, 25);
        sViewsWithIds.put(R.id.expandBtnly, 26);
        sViewsWithIds.put(R.id.expandBtnTxt, 27);
        sViewsWithIds.put(R.id.expandQpassBtnly, 28);
        sViewsWithIds.put(R.id.expandQpassBtnTxt, 29);
        sViewsWithIds.put(R.id.expandQpass2Btnly, 30);
        sViewsWithIds.put(R.id.btn2QpassCancel, 31);
        sViewsWithIds.put(R.id.btn2QpassExpand, 32);
        sViewsWithIds.put(R.id.useQpassBtnTxt, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * An image with no field in the base class. It is visible only while startView is true and
     * shows the drawable given by starResId.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * A container with no base-class field, visible only while btnEnter is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public TicketListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 34-slot array holding every bound or id-mapped view under root,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TicketListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (afterDayMark) and 1 (isEnable), matching the ids used
        // by updateRegistration and onFieldChange. Each bindings index must line up with the
        // parameter order of the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            );
        // Once mapBindings has located them, the tags on the views that later receive bound text
        // or visibility are cleared.
        this.btNonRegBring.setTag(null);
        this.btRegCancel.setTag(null);
        this.etcDisableState.setTag(null);
        this.etcDisableTicketDate.setTag(null);
        this.etcDisableTvEnterTm.setTag(null);
        this.etcDisableTvTicketNm.setTag(null);
        this.etcDisableTvTicketUseDay.setTag(null);
        this.etcTicketDate.setTag(null);
        this.etcTvEnterTm.setTag(null);
        this.etcTvTicketNm.setTag(null);
        this.etcTvTicketUseDay.setTag(null);
        this.etcUsableState.setTag(null);
        this.lyDivLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvReserveItem.setTag(null);
        this.tvTicketDate.setTag(null);
        this.tvTicketUseDay.setTag(null);
        this.tvTicketUser.setTag(null);
        // Tags the root with this binding so that bind and DataBindingUtil lookups on the root
        // return this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means rebind everything. It falls inside masks 0xc, 0xd and 0xe, so every
                // group in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until the next executeBindings clears the mask.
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
        // 24 is this layout's id for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false. A non-null value that is not a
        // TicketListItem fails the cast with ClassCastException.
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the model reference changed. It drives re-reading every getter (mask
            // 0xc) and re-registering both observables (masks 0xd and 0xe).
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear that variable 24 changed before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAfterDayMark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAfterDayMark(androidx.databinding.ObservableBoolean ViewModelAfterDayMark, int fieldId) {
        // ObservableBoolean reports its changes with field id 0. Only then is bit 0x1 set, which
        // executeBindings picks up through mask 0xd to refresh lyDivLine.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.databinding.ObservableBoolean ViewModelIsEnable, int fieldId) {
        // Bit 0x2 is picked up through mask 0xe, so only the etcDisableState and etcUsableState
        // visibilities are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the mask under the lock. A change arriving after this
            // point sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: texts become null, flags
        // false and starResId 0. With a null model, the start, enter, cancel and bring views
        // therefore end up GONE.
        boolean viewModelStartView = false;
        boolean viewModelBtnEnter = false;
        int viewModelBtnShowVisibility1 = 0;
        boolean viewModelBtnCancel = false;
        int viewModelAfterDayMarkViewModelIsEnableViewGoneViewVISIBLE = 0;
        java.lang.String viewModelTicketUser = null;
        boolean viewModelBtnBring = false;
        java.lang.String viewModelTicketUseDay = null;
        int viewModelStarResId = 0;
        java.lang.String viewModelEtcTicketNm = null;
        java.lang.String viewModelReserveItem = null;
        java.lang.String viewModelTicketDate = null;
        // Read once, so the whole pass uses one model even if setViewModel is called while it
        // runs.
        com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem viewModel = mViewModel;
        java.lang.String viewModelEtcValidTime = null;
        boolean viewModelAfterDayMarkValue = false;
        int viewModelBtnCancelViewVISIBLEViewGone = 0;
        int viewModelBtnBringViewVISIBLEViewGone = 0;
        boolean viewModelIsEnableGet = false;
        int viewModelIsEnableViewGoneViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelAfterDayMark = null;
        int viewModelIsEnableViewVISIBLEViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelIsEnable = null;
        int viewModelViewVISIBLEViewGone = 0;

        // 0xf covers all four trigger bits; with none of them set, nothing is recomputed or
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Plain getters have no change notification, so they are re-read only when the model
            // was replaced (0x4) or everything was invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ticketUser
                        viewModelTicketUser = viewModel.getTicketUser();
                        // read viewModel.ticketUseDay
                        viewModelTicketUseDay = viewModel.getTicketUseDay();
                        // read viewModel.starResId
                        viewModelStarResId = viewModel.getStarResId();
                        // read viewModel.startView
                        viewModelStartView = viewModel.isStartView();
                        // read viewModel.btnEnter
                        viewModelBtnEnter = viewModel.isBtnEnter();
                        // read viewModel.etcTicketNm
                        viewModelEtcTicketNm = viewModel.getEtcTicketNm();
                        // read viewModel.btnCancel
                        viewModelBtnCancel = viewModel.isBtnCancel();
                        // read viewModel.reserveItem
                        viewModelReserveItem = viewModel.getReserveItem();
                        // read viewModel.ticketDate
                        viewModelTicketDate = viewModel.getTicketDate();
                        // read viewModel.etcValidTime
                        viewModelEtcValidTime = viewModel.getEtcValidTime();
                        // read viewModel.btnBring
                        viewModelBtnBring = viewModel.isBtnBring();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelStartView) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelBtnEnter) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelBtnCancel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelBtnBring) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.startView ? View.VISIBLE : View.GONE
                    viewModelViewVISIBLEViewGone = ((viewModelStartView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.btnEnter ? View.VISIBLE : View.GONE
                    viewModelBtnShowVisibility1 = ((viewModelBtnEnter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.btnCancel ? View.VISIBLE : View.GONE
                    viewModelBtnCancelViewVISIBLEViewGone = ((viewModelBtnCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.btnBring ? View.VISIBLE : View.GONE
                    viewModelBtnBringViewVISIBLEViewGone = ((viewModelBtnBring) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on an afterDayMark change (0x1), a new model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterDayMark
                        viewModelAfterDayMark = viewModel.afterDayMark;
                    }
                    // Re-registering moves slot 0's listener onto the current model's
                    // afterDayMark; a null value leaves slot 0 with no listener.
                    updateRegistration(0, viewModelAfterDayMark);


                    // A missing observable counts as false. For example, afterDayMark true gives
                    // GONE for lyDivLine, while false or null gives VISIBLE.
                    if (viewModelAfterDayMark != null) {
                        // read viewModel.afterDayMark.get()
                        viewModelAfterDayMarkValue = viewModelAfterDayMark.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAfterDayMarkValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.afterDayMark.get() ? View.GONE : View.VISIBLE
                    viewModelAfterDayMarkViewModelIsEnableViewGoneViewVISIBLE = ((viewModelAfterDayMarkValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnable
                        viewModelIsEnable = viewModel.isEnable;
                    }
                    // Same re-registration for slot 1, so later isEnable flips arrive at
                    // onFieldChange as localFieldId 1.
                    updateRegistration(1, viewModelIsEnable);


                    // isEnable true shows etcUsableState and hides etcDisableState. False or a
                    // null observable does the reverse, so exactly one of the two is visible.
                    if (viewModelIsEnable != null) {
                        // read viewModel.isEnable.get()
                        viewModelIsEnableGet = viewModelIsEnable.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEnableGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isEnable.get() ? View.VISIBLE : View.GONE
                    viewModelIsEnableViewVISIBLEViewGone = ((viewModelIsEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isEnable.get() ? View.VISIBLE : View.GONE
                    viewModelIsEnableViewGoneViewVISIBLE = ((!(viewModelIsEnableGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes the model texts and button visibilities. Several views share one value; for
        // example, ticketDate goes to etcDisableTicketDate, etcTicketDate and tvTicketDate.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btNonRegBring.setVisibility(viewModelBtnBringViewVISIBLEViewGone);
            this.btRegCancel.setVisibility(viewModelBtnCancelViewVISIBLEViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcDisableTicketDate, viewModelTicketDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcDisableTvEnterTm, viewModelEtcValidTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcDisableTvTicketNm, viewModelEtcTicketNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcDisableTvTicketUseDay, viewModelTicketUseDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcTicketDate, viewModelTicketDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcTvEnterTm, viewModelEtcValidTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcTvTicketNm, viewModelEtcTicketNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcTvTicketUseDay, viewModelTicketUseDay);
            this.mboundView5.setVisibility(viewModelViewVISIBLEViewGone);
            // The star image receives starResId through CstBindingAdapter.setImageSrc, even while
            // startView keeps it GONE.
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setImageSrc(this.mboundView5, viewModelStarResId);
            this.mboundView9.setVisibility(viewModelBtnShowVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReserveItem, viewModelReserveItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketDate, viewModelTicketDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketUseDay, viewModelTicketUseDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketUser, viewModelTicketUser);
        }
        // For example, if only isEnable flips, the mask is 0x2. Masks 0xc and 0xd then fail, and
        // only these two visibilities are written.
        if ((dirtyFlags & 0xeL) != 0) {

            this.etcDisableState.setVisibility(viewModelIsEnableViewGoneViewVISIBLE);
            this.etcUsableState.setVisibility(viewModelIsEnableViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Refreshed on its own mask, so an afterDayMark flip touches only this view.
            this.lyDivLine.setVisibility(viewModelAfterDayMarkViewModelIsEnableViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
