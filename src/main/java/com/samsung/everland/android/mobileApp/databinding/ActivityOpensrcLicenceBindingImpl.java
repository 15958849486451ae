/*
 * Binds the open-source licence layout, whose only mapped view is its root ScrollView, and holds a
 * view-model variable that no binding expression reads. The constructor maps the root view, tags
 * it with this binding and calls invalidateAll, which sets the single dirty flag and asks for a
 * rebind. executeBindings then only clears the flags, because there is nothing to write into
 * views. All reads and writes of mDirtyFlags are made under the lock on this instance.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.view.setting.OpenSrcLicenceActivity;

public class ActivityOpensrcLicenceBindingImpl extends ActivityOpensrcLicenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView mboundView0;

    public ActivityOpensrcLicenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A binding count of 1 with no includes and no id'd views leaves only the root at index 0
        // of the mapped array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityOpensrcLicenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's layout tag is cleared once mapping has used it, and setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag, so hasPendingBindings stays true from here until
                // executeBindings resets the flags to zero.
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
        // 24 is the generated id of the "viewModel" variable
        if (24 == variableId) {
            // A value that is not an OpenSrcLicenceActivity fails this cast with
            // ClassCastException.
            setViewModel((OpenSrcLicenceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpenSrcLicenceActivity ViewModel) {
        // The value is only stored: nothing is marked dirty and no rebind is requested, since no
        // view depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
