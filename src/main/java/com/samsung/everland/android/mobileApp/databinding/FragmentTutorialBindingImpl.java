/*
 * Fills the three explanation TextViews of fragment_tutorial from the txtExp01, txtExp02 and
 * txtExp03 fields of a TutorialFragment. setTutorialFrag or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads the three strings and writes them
 * in one step. The fields are plain strings, not observables, so edits to them show only after
 * another setTutorialFrag or invalidateAll.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TutorialFragment;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 4 to 7 hold views with ids but no expressions, while slots 1
        // to 3 are the TextViews found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyPaging, 4);
        sViewsWithIds.put(R.id.lyTypeMix, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.lyTypeImage, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. Note the slot order: tvExpain02 comes
        // from slot 3 and tvExpain03 from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpain01.setTag(null);
        this.tvExpain02.setTag(null);
        this.tvExpain03.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is covered by the 0x3 mask, so invalidating rewrites all three
                // texts; for example 0x2 & 0x3 = 0x2.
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
        // Only variable id 23 is accepted; other ids return false.
        if (23 == variableId) {
            setTutorialFrag((com.samsung.everland.android.mobileApp.view.common.TutorialFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialFrag(@Nullable com.samsung.everland.android.mobileApp.view.common.TutorialFragment TutorialFrag) {
        this.mTutorialFrag = TutorialFrag;
        synchronized(this) {
            // Flag 0 (0x1), which is also inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTutorialFrag arriving
            // mid-pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialFragExp03 = null;
        java.lang.String tutorialFragExp02 = null;
        java.lang.String tutorialFragExp01 = null;
        com.samsung.everland.android.mobileApp.view.common.TutorialFragment tutorialFrag = mTutorialFrag;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no fragment, all three strings stay null and null is written to each view.
                if (tutorialFrag != null) {
                    // read tutorialFrag.exp03
                    tutorialFragExp03 = tutorialFrag.txtExp03;
                    // read tutorialFrag.exp02
                    tutorialFragExp02 = tutorialFrag.txtExp02;
                    // read tutorialFrag.exp01
                    tutorialFragExp01 = tutorialFrag.txtExp01;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three writes share one mask, so they are refreshed together.
            TextViewBindingAdapter.setText(this.tvExpain01, tutorialFragExp01);
            TextViewBindingAdapter.setText(this.tvExpain02, tutorialFragExp02);
            TextViewBindingAdapter.setText(this.tvExpain03, tutorialFragExp03);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialFrag
        flag 1 (0x2L): null
    flag mapping end*/
}
