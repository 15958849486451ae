/*
 * Binds one DialogNor variable to a dialog layout that holds fourteen included sub-layouts, an
 * icon and a message view. The constructor finds all 18 views through mapBindings, passes them to
 * the parent class and registers each include as a contained binding. Dirty state is kept in one
 * long bitmask. Bits 0x1 to 0x2000 record changes reported by the includes, 0x4000 records a new
 * DialogNor, and 0x8000 records a full invalidation. executeBindings reads and clears the mask,
 * updates the icon's visibility when the variable or everything changed, and then runs the
 * bindings of every include.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;

public class DialogNorBindingImpl extends DialogNorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen binding slots: 0 is the root LinearLayout, 1 the inner LinearLayout,
        // 2 the icon, 3 to 16 the includes and 17 the message TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The includes sit inside the view at slot 1. The three arrays are parallel, so the layout
        // name, slot and layout resource at the same position must stay in step.
        sIncludes.setIncludes(1,
                new String[]{"dialog_nor_notice", "dialog_nor_update", "dialog_nor_marketing", "dialog_nor_lbs", "dialog_nor_more_ep", "dialog_nor_rsv_cancel", "dialog_nor_country", "dialog_nor_set_update", "dialog_nor_language", "dialog_nor_confirm", "dialog_nor_all_permit", "dialog_nor_apersonal_info", "dialog_nor_game_bp_to_ep", "dialog_nor_button"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[]{R.layout.dialog_nor_notice, R.layout.dialog_nor_update, R.layout.dialog_nor_marketing, R.layout.dialog_nor_lbs, R.layout.dialog_nor_more_ep, R.layout.dialog_nor_rsv_cancel, R.layout.dialog_nor_country, R.layout.dialog_nor_set_update, R.layout.dialog_nor_language, R.layout.dialog_nor_confirm, R.layout.dialog_nor_all_permit, R.layout.dialog_nor_apersonal_info, R.layout.dialog_nor_game_bp_to_ep, R.layout.dialog_nor_button});
        // The message view has no binding expression, so it is found by its id and stored in slot
        // 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 17);
    }
    
    /**
     * Every bit starts set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the mask with 0x8000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    
    public DialogNorBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 18-element array in the slot layout
        // described for sIncludes; the private constructor then unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    
    private DialogNorBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 14 is the local field count, one per include, matching ids 0 to 13 in onFieldChange.
        // The casts follow the parent constructor's parameter order, not slot order: for example,
        // slot 13 is the all-permit include and slot 14 goes to incLimitFace.
        super(bindingComponent, root, 14
                , (DialogNorAllPermitBinding) bindings[13]
                , (DialogNorButtonBinding) bindings[16]
                , (DialogNorConfirmBinding) bindings[12]
                , (DialogNorCountryBinding) bindings[9]
                , (DialogNorGameBpToEpBinding) bindings[15]
                , (DialogNorLbsBinding) bindings[6]
                , (DialogNorApersonalInfoBinding) bindings[14]
                , (DialogNorMarketingBinding) bindings[5]
                , (DialogNorMoreEpBinding) bindings[7]
                , (DialogNorNoticeBinding) bindings[3]
                , (DialogNorRsvCancelBinding) bindings[8]
                , (DialogNorLanguageBinding) bindings[11]
                , (DialogNorSetUpdateBinding) bindings[10]
                , (DialogNorUpdateBinding) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[17]
                );
        // Registering each include as a contained binding routes a rebind requested by that
        // include through this binding.
        setContainedBinding(this.incAllPermitLayer);
        setContainedBinding(this.incButtonLayer);
        setContainedBinding(this.incConfirmLayer);
        setContainedBinding(this.incCountryLayer);
        setContainedBinding(this.incGameBpToEp);
        setContainedBinding(this.incLbsLayer);
        setContainedBinding(this.incLimitFace);
        setContainedBinding(this.incMarketingLayer);
        setContainedBinding(this.incMoreEpLayer);
        setContainedBinding(this.incNoticeLayer);
        setContainedBinding(this.incRsvCancelLayer);
        setContainedBinding(this.incSetLangLayer);
        setContainedBinding(this.incSetUpdateLayer);
        setContainedBinding(this.incUpdateLayer);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivIcon.setTag(null);
        this.lyDlgNorRoot.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any earlier
                // partial bits, and 0x8000 alone passes the 0xc000 test in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        // Each include keeps its own dirty state, so each must be invalidated separately for a
        // full refresh to reach it.
        incNoticeLayer.invalidateAll();
        incUpdateLayer.invalidateAll();
        incMarketingLayer.invalidateAll();
        incLbsLayer.invalidateAll();
        incMoreEpLayer.invalidateAll();
        incRsvCancelLayer.invalidateAll();
        incCountryLayer.invalidateAll();
        incSetUpdateLayer.invalidateAll();
        incSetLangLayer.invalidateAll();
        incConfirmLayer.invalidateAll();
        incAllPermitLayer.invalidateAll();
        incLimitFace.invalidateAll();
        incGameBpToEp.invalidateAll();
        incButtonLayer.invalidateAll();
        // requestRebind comes last so the scheduled pass sees this mask and every include already
        // invalidated.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters use, so a concurrent write is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first include with pending work; the order only changes how soon
        // true is returned.
        if (incNoticeLayer.hasPendingBindings()) {
            return true;
        }
        if (incUpdateLayer.hasPendingBindings()) {
            return true;
        }
        if (incMarketingLayer.hasPendingBindings()) {
            return true;
        }
        if (incLbsLayer.hasPendingBindings()) {
            return true;
        }
        if (incMoreEpLayer.hasPendingBindings()) {
            return true;
        }
        if (incRsvCancelLayer.hasPendingBindings()) {
            return true;
        }
        if (incCountryLayer.hasPendingBindings()) {
            return true;
        }
        if (incSetUpdateLayer.hasPendingBindings()) {
            return true;
        }
        if (incSetLangLayer.hasPendingBindings()) {
            return true;
        }
        if (incConfirmLayer.hasPendingBindings()) {
            return true;
        }
        if (incAllPermitLayer.hasPendingBindings()) {
            return true;
        }
        if (incLimitFace.hasPendingBindings()) {
            return true;
        }
        if (incGameBpToEp.hasPendingBindings()) {
            return true;
        }
        if (incButtonLayer.hasPendingBindings()) {
            return true;
        }
        // Returns false only when this binding and all fourteen includes are clean.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        // 2 is the binding id of the dialogNor variable
        if (2 == variableId) {
            // A value of another type would throw ClassCastException here; null passes the cast
            // and clears the variable.
            setDialogNor((DialogNor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setDialogNor(@Nullable DialogNor DialogNor) {
        // The field is written before the dirty bit is set, so any pass triggered by the bit reads
        // the new value.
        this.mDialogNor = DialogNor;
        synchronized(this) {
            // Bit 0x4000 is one half of the 0xc000 mask that gates the icon update.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners on id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so lifecycle-aware values inside the includes are
        // observed against the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incNoticeLayer.setLifecycleOwner(lifecycleOwner);
        incUpdateLayer.setLifecycleOwner(lifecycleOwner);
        incMarketingLayer.setLifecycleOwner(lifecycleOwner);
        incLbsLayer.setLifecycleOwner(lifecycleOwner);
        incMoreEpLayer.setLifecycleOwner(lifecycleOwner);
        incRsvCancelLayer.setLifecycleOwner(lifecycleOwner);
        incCountryLayer.setLifecycleOwner(lifecycleOwner);
        incSetUpdateLayer.setLifecycleOwner(lifecycleOwner);
        incSetLangLayer.setLifecycleOwner(lifecycleOwner);
        incConfirmLayer.setLifecycleOwner(lifecycleOwner);
        incAllPermitLayer.setLifecycleOwner(lifecycleOwner);
        incLimitFace.setLifecycleOwner(lifecycleOwner);
        incGameBpToEp.setLifecycleOwner(lifecycleOwner);
        incButtonLayer.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 13 map to includes in an order unrelated to their slots. Any other
        // id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncSetUpdateLayer((DialogNorSetUpdateBinding) object, fieldId);
            case 1 :
                return onChangeIncGameBpToEp((DialogNorGameBpToEpBinding) object, fieldId);
            case 2 :
                return onChangeIncRsvCancelLayer((DialogNorRsvCancelBinding) object, fieldId);
            case 3 :
                return onChangeIncLbsLayer((DialogNorLbsBinding) object, fieldId);
            case 4 :
                return onChangeIncSetLangLayer((DialogNorLanguageBinding) object, fieldId);
            case 5 :
                return onChangeIncUpdateLayer((DialogNorUpdateBinding) object, fieldId);
            case 6 :
                return onChangeIncMarketingLayer((DialogNorMarketingBinding) object, fieldId);
            case 7 :
                return onChangeIncNoticeLayer((DialogNorNoticeBinding) object, fieldId);
            case 8 :
                return onChangeIncLimitFace((DialogNorApersonalInfoBinding) object, fieldId);
            case 9 :
                return onChangeIncMoreEpLayer((DialogNorMoreEpBinding) object, fieldId);
            case 10 :
                return onChangeIncAllPermitLayer((DialogNorAllPermitBinding) object, fieldId);
            case 11 :
                return onChangeIncConfirmLayer((DialogNorConfirmBinding) object, fieldId);
            case 12 :
                return onChangeIncButtonLayer((DialogNorButtonBinding) object, fieldId);
            case 13 :
                return onChangeIncCountryLayer((DialogNorCountryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncSetUpdateLayer(DialogNorSetUpdateBinding IncSetUpdateLayer, int fieldId)  {
        // Only field id 0, the whole-object change, counts; any other field id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 for the set-update include. The bit lies outside 0xc000, so it
                    // marks the binding dirty without touching the icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncGameBpToEp(DialogNorGameBpToEpBinding IncGameBpToEp, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncRsvCancelLayer(DialogNorRsvCancelBinding IncRsvCancelLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLbsLayer(DialogNorLbsBinding IncLbsLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncSetLangLayer(DialogNorLanguageBinding IncSetLangLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncUpdateLayer(DialogNorUpdateBinding IncUpdateLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMarketingLayer(DialogNorMarketingBinding IncMarketingLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNoticeLayer(DialogNorNoticeBinding IncNoticeLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLimitFace(DialogNorApersonalInfoBinding IncLimitFace, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMoreEpLayer(DialogNorMoreEpBinding IncMoreEpLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAllPermitLayer(DialogNorAllPermitBinding IncAllPermitLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncConfirmLayer(DialogNorConfirmBinding IncConfirmLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncButtonLayer(DialogNorButtonBinding IncButtonLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCountryLayer(DialogNorCountryBinding IncCountryLayer, int fieldId)  {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 is the highest include bit; 0x4000 and 0x8000 above it belong to
                    // the variable and to full invalidation.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogNor dialogNor = mDialogNor;
        int dialogNorIconVisibleViewVisible = 0;
    
        // Only a new DialogNor (0x4000) or a full invalidation (0x8000) recomputes the icon. For
        // example, mask 0x4001 passes this test and mask 0x0001 does not.
        if ((dirtyFlags & 0xc000L) != 0) {
            // read dialogNor.iconVisible ? View.VISIBLE : View.GONE
            dialogNorIconVisibleViewVisible = ((dialogNor!=null) ? (dialogNor.iconVisible) : (false)) ? View.VISIBLE : View.GONE;
        }
        // The same test guards the write, so the view is left alone when only include bits are
        // set.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.ivIcon.setVisibility(dialogNorIconVisibleViewVisible);
        }
        
        // Every include runs its pending bindings on each pass, whichever bits were set here.
        executeBindingsOn(incNoticeLayer);
        executeBindingsOn(incUpdateLayer);
        executeBindingsOn(incMarketingLayer);
        executeBindingsOn(incLbsLayer);
        executeBindingsOn(incMoreEpLayer);
        executeBindingsOn(incRsvCancelLayer);
        executeBindingsOn(incCountryLayer);
        executeBindingsOn(incSetUpdateLayer);
        executeBindingsOn(incSetLangLayer);
        executeBindingsOn(incConfirmLayer);
        executeBindingsOn(incAllPermitLayer);
        executeBindingsOn(incLimitFace);
        executeBindingsOn(incGameBpToEp);
        executeBindingsOn(incButtonLayer);
    }
}
