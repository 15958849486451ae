/*
 * Concrete Kakao login binding: slot 0 is the root ConstraintLayout, handed to the base as
 * kakaoPanel, and slot 1 is the login button found by id. The kakaotalkLogin variable is only
 * stored, there are no observables, and executeBindings just clears mDirtyFlags.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActivityMemberLoginKakaotalkBindingImpl extends ActivityMemberLoginKakaotalkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnKakaoTalkLogIn, 1);
    }
    private long mDirtyFlags = -1L;

    public ActivityMemberLoginKakaotalkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMemberLoginKakaotalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
            , (com.kakao.usermgmt.LoginButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root tag is cleared through the base-class field, since there is no private root
        // field here.
        this.kakaoPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending bind, so hasPendingBindings is true until executeBindings
                // clears it.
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
        // Only variable id 18 is accepted; other ids return false.
        if (18 == variableId) {
            setKakaotalkLogin((com.samsung.everland.android.mobileApp.view.login.MemberLoginKakaotalkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKakaotalkLogin(com.samsung.everland.android.mobileApp.view.login.MemberLoginKakaotalkActivity KakaotalkLogin) {
        // No dirty bit or rebind, because nothing in the layout reads this variable.
        this.mKakaotalkLogin = KakaotalkLogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
