/*
 * Binds a TextViewSet object to a row layout. It fills two text views, shows or hides several
 * child views from boolean fields of that object, and sends clicks on five views back to methods
 * on it. The constructor locates the views once, then setTextViewSet or invalidateAll marks the
 * binding dirty and asks for a rebind; executeBindings later reads the object's fields and pushes
 * them into the views. A long bit set, guarded by synchronizing on the binding, carries the
 * pending work between those calls: bit 1 means the bound object changed and bit 2 means
 * everything must be redone. Clicks go through five small cached listener objects, each holding
 * the current TextViewSet and forwarding one click to one of its methods.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.TextViewSet;

public class TextviewSetBindingImpl extends TextviewSetBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by layout
     * tag; these ids take slots 11 to 15 of the 16-slot array, and the lower slots are filled from
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyItem, 11);
        sViewsWithIds.put(R.id.lyRightItem, 12);
        sViewsWithIds.put(R.id.lyToggleRoot, 13);
        sViewsWithIds.put(R.id.tvToggleOverlay, 14);
        sViewsWithIds.put(R.id.lyLeftItem, 15);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Image view from slot 2, kept privately here; only its visibility is bound, from
     * detailVisible.
     */
    private final ImageView mboundView2;
    /**
     * Image view from slot 8; only its visibility is bound, from detailArrow.
     */
    private final ImageView mboundView8;
    // cached click listeners
    private OnClickListenerImpl mTextViewSetOnBtnClickListenerAndroidViewViewOnClickListener;
    /**
     * One cached listener per click target; each is created on the first pass with a non-null
     * TextViewSet and then reused, with setValue pointing it at the current object.
     */
    private OnClickListenerImpl1 mTextViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mTextViewSetOnBtnTextClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mTextViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mTextViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListener;

    /**
     * Pending-work bits: 1 means the TextViewSet changed and 2 means a full invalidate. Any
     * non-zero value means a rebind is still owed.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns a 16-slot array: tagged views fill slots 0
     * to 10, and the views listed in sViewsWithIds fill 11 to 15.
     */
    public TextviewSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    private TextviewSetBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Hands the located views to the parent constructor with a local field count of 0, since
        // no observable fields are tracked; each slot is cast to the view type the layout puts
        // there.
        super(bindingComponent, root, 0, bindings[3] == null ? null : (Button) bindings[3]
                , bindings[4] == null ? null : (CheckBox) bindings[4]
                , bindings[1] == null ? null : (RelativeLayout) bindings[1]
                , bindings[11] == null ? null : (RelativeLayout) bindings[11]
                , bindings[15] == null ? null : (RelativeLayout) bindings[15]
                , bindings[12] == null ? null : (RelativeLayout) bindings[12]
                , bindings[13] == null ? null : (RelativeLayout) bindings[13]
                , bindings[9] == null ? null : (TextView) bindings[9]
                , bindings[10] == null ? null : (TextView) bindings[10]
                , bindings[6] == null ? null : (LinearLayout) bindings[6]
                , bindings[7] == null ? null : (TextView) bindings[7]
                , bindings[5] == null ? null : (TextView) bindings[5]
                , bindings[14] == null ? null : (TextView) bindings[14]);
        // Clears the layout tags used to locate these views once mapping is done; the id-mapped
        // views in slots 11 to 15 are left as they are.
        this.btClick.setTag(null);
        this.cbToggle.setTag(null);
        this.ivDetail.setTag(null);
        // The root is the LinearLayout in slot 0; it is cast and used without a null check, so the
        // layout must supply it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLeftText.setTag(null);
        this.tvLeftTextSub.setTag(null);
        this.tvRightText.setTag(null);
        this.tvRightTextReal.setTag(null);
        this.tvToggleNonLogin.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone falls inside the mask 3 that executeBindings
            // checks, so every view is rebound on the next pass.
            mDirtyFlags = 2;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero only right after executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the only variable id this layout accepts; an object of another type under that id
        // fails the cast with ClassCastException. Other ids return false so the caller knows
        // nothing was set.
        if (21 == variableId) {
            setTextViewSet((TextViewSet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextViewSet(TextViewSet TextViewSet) {
        // The field is written outside the lock, and only the dirty bit is set under it;
        // executeBindings copies mTextViewSet into a local once, so a single pass works on one
        // object.
        this.mTextViewSet = TextViewSet;
        synchronized (this) {
            // Bit 1 lies within mask 3, so a new object redoes every view, not just the ones whose
            // values differ.
            mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 21 changed before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy the flags and zero them under the lock, so a setter that runs after this point sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when textViewSet is null: null texts, every
        // boolean false so every bound view becomes GONE, and null listeners so click handlers are
        // removed.
        String textViewSetTextSub = null;
        boolean textViewSetBtnVisible = false;
        String textViewSetLeftText = null;
        int textViewSetBtnVisibleViewGONEViewVISIBLE = 0;
        boolean textViewSetDetailArrow = false;
        TextViewSet textViewSet = mTextViewSet;
        int textViewSetDetailArrowViewGONEViewVISIBLE = 0;
        boolean textViewSetToggleVisible = false;
        int textViewSetToggleVisibleViewGONEViewVISIBLE = 0;
        int textViewSetDetailVisibleViewGONEViewVISIBLE = 0;
        int textViewSetTextSubVisibleViewGONEViewVISIBLE = 0;
        boolean textViewSetDetailVisible = false;
        boolean textViewSetTextVisible = false;
        OnClickListenerImpl textViewSetOnBtnClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 textViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 textViewSetOnBtnTextClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 textViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListener = null;
        boolean textViewSetLeftTextSubVisible = false;
        OnClickListenerImpl4 textViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListener = null;
        int textViewSetTextVisibleViewGONEViewVISIBLE = 0;

        // Mask 3 covers bit 1 (new object) and bit 2 (invalidate all); either one recomputes every
        // value below.
        if ((dirtyFlags & 3) != 0) {

            // Reads each field once; with a null object the defaults above stay in place.
            if (textViewSet != null) {
                // read textViewSet.btnVisible
                textViewSetBtnVisible = textViewSet.btnVisible;
                // read textViewSet::onBtnClickListener
                OnClickListenerImpl textViewSetOnBtnClickListenerAndroidViewViewOnClickListenerTemp = mTextViewSetOnBtnClickListenerAndroidViewViewOnClickListener;
                // Reuses the cached listener or creates it on first use, then setValue points it
                // at the current object; because textViewSet is non-null here, setValue returns
                // the listener itself. The four listeners below follow the same pattern.
                textViewSetOnBtnClickListenerAndroidViewViewOnClickListener = (textViewSetOnBtnClickListenerAndroidViewViewOnClickListenerTemp == null) ? (mTextViewSetOnBtnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : textViewSetOnBtnClickListenerAndroidViewViewOnClickListenerTemp;
                textViewSetOnBtnClickListenerAndroidViewViewOnClickListener = textViewSetOnBtnClickListenerAndroidViewViewOnClickListener.setValue(textViewSet);
                // read textViewSet.textVisible
                textViewSetTextVisible = textViewSet.textVisible;
                // read textViewSet.leftText
                textViewSetLeftText = textViewSet.leftText;
                // read textViewSet.detailArrow
                textViewSetDetailArrow = textViewSet.detailArrow;
                // read textViewSet.detailVisible
                textViewSetDetailVisible = textViewSet.detailVisible;
                // read textViewSet::onBtnDetailClickListener
                OnClickListenerImpl1 textViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListenerTemp = mTextViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListener;
                textViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListener = (textViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListenerTemp == null) ? (mTextViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : textViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListenerTemp;
                textViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListener = textViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListener.setValue(textViewSet);
                // read textViewSet::onBtnTextClickListener
                OnClickListenerImpl2 textViewSetOnBtnTextClickListenerAndroidViewViewOnClickListenerTemp = mTextViewSetOnBtnTextClickListenerAndroidViewViewOnClickListener;
                textViewSetOnBtnTextClickListenerAndroidViewViewOnClickListener = (textViewSetOnBtnTextClickListenerAndroidViewViewOnClickListenerTemp == null) ? (mTextViewSetOnBtnTextClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : textViewSetOnBtnTextClickListenerAndroidViewViewOnClickListenerTemp;
                textViewSetOnBtnTextClickListenerAndroidViewViewOnClickListener = textViewSetOnBtnTextClickListenerAndroidViewViewOnClickListener.setValue(textViewSet);
                // read textViewSet::onBtnToggleClickListener
                OnClickListenerImpl3 textViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListenerTemp = mTextViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListener;
                textViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListener = (textViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListenerTemp == null) ? (mTextViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : textViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListenerTemp;
                textViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListener = textViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListener.setValue(textViewSet);
                // read textViewSet.toggleVisible
                textViewSetToggleVisible = textViewSet.toggleVisible;
                // read textViewSet.leftTextSub
                textViewSetTextSub = textViewSet.leftTextSub;
                // read textViewSet::onBtnToggleDisableClick
                OnClickListenerImpl4 textViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListenerTemp = mTextViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListener;
                textViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListener = (textViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListenerTemp == null) ? (mTextViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : textViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListenerTemp;
                textViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListener = textViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListener.setValue(textViewSet);
                // read textViewSet.leftTextSubVisible
                textViewSetLeftTextSubVisible = textViewSet.leftTextSubVisible;
            }
            if ((dirtyFlags & 3) != 0) {
                if (textViewSetBtnVisible) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (textViewSetTextVisible) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (textViewSetDetailArrow) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (textViewSetDetailVisible) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (textViewSetToggleVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (textViewSetLeftTextSubVisible) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // read (textViewSet.btnVisible) ? (vIEWVISIBLE) : (vIEWGONE)
            textViewSetBtnVisibleViewGONEViewVISIBLE = ((textViewSetBtnVisible) ? (View.VISIBLE) : (View.GONE));
            // read (textViewSet.textVisible) ? (vIEWVISIBLE) : (vIEWGONE)
            textViewSetTextVisibleViewGONEViewVISIBLE = ((textViewSetTextVisible) ? (View.VISIBLE) : (View.GONE));
            // read (textViewSet.toggleVisible) ? (vIEWVISIBLE) : (vIEWGONE)
            textViewSetToggleVisibleViewGONEViewVISIBLE = ((textViewSetToggleVisible) ? (View.VISIBLE) : (View.GONE));
            // read (textViewSet.detailVisible) ? (vIEWVISIBLE) : (vIEWGONE)
            textViewSetDetailVisibleViewGONEViewVISIBLE = ((textViewSetDetailVisible) ? (View.VISIBLE) : (View.GONE));
            // read (textViewSet.leftTextSubVisible) ? (vIEWVISIBLE) : (vIEWGONE)
            textViewSetTextSubVisibleViewGONEViewVISIBLE = ((textViewSetLeftTextSubVisible) ? (View.VISIBLE) : (View.GONE));
            // read (textViewSet.detailArrow) ? (vIEWVISIBLE) : (vIEWGONE)
            textViewSetDetailArrowViewGONEViewVISIBLE = ((textViewSetDetailArrow) ? (View.VISIBLE) : (View.GONE));
        }
        // Same mask as above, so views are written only in a pass that recomputed their values.
        // For example, btnVisible true gives btClick View.VISIBLE, while false gives View.GONE,
        // which also removes it from layout.
        if ((dirtyFlags & 3) != 0) {

            this.btClick.setOnClickListener(textViewSetOnBtnClickListenerAndroidViewViewOnClickListener);
            this.btClick.setVisibility(textViewSetBtnVisibleViewGONEViewVISIBLE);
            // Only visibility is bound for cbToggle; its checked state is not set here, and its
            // clicks go to onBtnToggleClickListener on the next line.
            this.cbToggle.setVisibility(textViewSetToggleVisibleViewGONEViewVISIBLE);
            this.cbToggle.setOnClickListener(textViewSetOnBtnToggleClickListenerAndroidViewViewOnClickListener);
            // ivDetail only gets a click listener; its visibility is not bound, while the slot-2
            // image follows detailVisible.
            this.ivDetail.setOnClickListener(textViewSetOnBtnDetailClickListenerAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(textViewSetDetailVisibleViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(textViewSetDetailArrowViewGONEViewVISIBLE);
            // The adapter skips setText when the new text equals what the view already shows, so
            // repeated passes cause no needless updates; a null text leaves the view empty.
            TextViewBindingAdapter.setText(this.tvLeftText, textViewSetLeftText);
            TextViewBindingAdapter.setText(this.tvLeftTextSub, textViewSetTextSub);
            this.tvLeftTextSub.setVisibility(textViewSetTextSubVisibleViewGONEViewVISIBLE);
            // tvRightText's own visibility is not bound, so it keeps its click listener even when
            // textVisible hides tvRightTextReal.
            this.tvRightText.setOnClickListener(textViewSetOnBtnTextClickListenerAndroidViewViewOnClickListener);
            this.tvRightTextReal.setVisibility(textViewSetTextVisibleViewGONEViewVISIBLE);
            // Clicks on tvToggleNonLogin go to onBtnToggleDisableClick, not to the handler used by
            // cbToggle.
            this.tvToggleNonLogin.setOnClickListener(textViewSetOnBtnToggleDisableClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Stores the object, then returns null for a null object so the caller installs no
         * listener, or returns itself otherwise; a later click always forwards to the most
         * recently stored object.
         */
        public OnClickListenerImpl setValue(TextViewSet value) {
            this.value = value;
            return value == null ? null : this;
        }

        private TextViewSet value;

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the bound object; this listener is installed only after
            // setValue has received a non-null object.
            value.onBtnClickListener(arg0);
        }
    }

    /**
     * Same shape as OnClickListenerImpl but forwards to onBtnDetailClickListener; installed on
     * ivDetail.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private TextViewSet value;

        public OnClickListenerImpl1 setValue(TextViewSet value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onBtnDetailClickListener(arg0);
        }
    }

    /**
     * Forwards to onBtnTextClickListener; installed on tvRightText.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public OnClickListenerImpl2 setValue(TextViewSet value) {
            this.value = value;
            return value == null ? null : this;
        }

        private TextViewSet value;

        @Override
        public void onClick(View arg0) {
            value.onBtnTextClickListener(arg0);
        }
    }

    /**
     * Forwards to onBtnToggleClickListener; installed on cbToggle.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private TextViewSet value;

        public OnClickListenerImpl3 setValue(TextViewSet value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onBtnToggleClickListener(arg0);
        }
    }

    /**
     * Forwards to onBtnToggleDisableClick; installed on tvToggleNonLogin.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private TextViewSet value;

        public OnClickListenerImpl4 setValue(TextViewSet value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onBtnToggleDisableClick(arg0);
        }
    }
}
