/*
 * Puts the tutorial binding into practice: it finds the views of the layout and wires the start
 * button's click to the bound TutorialActivity. A pending rebind is tracked in a bit mask.
 * setTutorial sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies the mask and clears
 * it under a lock, then applies the changes. When either bit is set, it builds or reuses a
 * listener aimed at the current activity and installs it on the button.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TutorialActivity;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id: viewPager goes to slot 2 and lyPaging to slot 3. Slots 0 and 1, the
     * root and the button, are found through binding tags that the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind with a non-null tutorial and reused after that; each rebind points
     * it at the current tutorial.
     */
    private OnClickListenerImpl mTutorialOnBtnTutorialFinishClickAndroidViewViewOnClickListener;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it; bit 0x1 means
     * the tutorial changed and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.lyPaging, 3);
    }

    public ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree and fills a 4-slot array, one slot per bound or
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so only setTutorial or
        // invalidateAll can cause a rebind.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (LinearLayout) bindings[3]
                , (ViewPager) bindings[2]
        );
        this.btStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first frame installs the listener, or clears it if no tutorial was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 on its own is enough because executeBindings tests both
            // bits together with 0x3.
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
        // 22 is the only variable id this class accepts; any other id returns false and changes
        // nothing.
        if (22 == variableId) {
            setTutorial((TutorialActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTutorial(TutorialActivity Tutorial) {
        this.mTutorial = Tutorial;
        // executeBindings reads and clears the mask under the same lock, so a bit set here is
        // either applied in the current pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask before applying means a setTutorial that arrives during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialActivity tutorial = mTutorial;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (tutorial != null) {
                    // listener that forwards clicks to Tutorial::onBtnTutorialFinishClick(android.view.View)
                    androidViewViewOnClickListener = (((mTutorialOnBtnTutorialFinishClickAndroidViewViewOnClickListener == null) ? (mTutorialOnBtnTutorialFinishClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTutorialOnBtnTutorialFinishClickAndroidViewViewOnClickListener).setValue(tutorial));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btStart.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private TutorialActivity value;
        public OnClickListenerImpl setValue(TutorialActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller hand null straight to
            // setOnClickListener instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null here when the listener came from executeBindings, because
            // setValue returns null for a null value.
            this.value.onBtnTutorialFinishClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): Tutorial
        flag 1 (0x2L): null
    flag mapping end*/
}
