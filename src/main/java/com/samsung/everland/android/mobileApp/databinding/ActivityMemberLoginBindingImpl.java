/*
 * Binds a MemberLoginViewModel to the member-login layout: two EditTextLogIn fields, an auto-login
 * CheckBox and a ScrollView root. Each observable the layout reads is tracked as a local field (0
 * to 4) with its own bit in mDirtyFlags. The view-model variable sets 0x20 and invalidateAll sets
 * 0x40. Setters and onFieldChange only set bits and request a rebind. Later, executeBindings
 * snapshots the bits, re-reads only the view-model parts whose bits are set, re-registers those
 * observables and pushes the values into the views, while auto-login clicks go through a reused
 * OnClickListenerImpl to the view model.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.R;

public class ActivityMemberLoginBindingImpl extends ActivityMemberLoginBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 (root, both text fields,
     * checkbox) are not listed here and are located through the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyLoginRoot, 4);
        sViewsWithIds.put(R.id.ivLoginTitle, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
        sViewsWithIds.put(R.id.lyRegister, 7);
        sViewsWithIds.put(R.id.tvRegister, 8);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 3 of the bindings array; it is not in sViewsWithIds, so the base class gets no field
     * for it and it is kept here instead.
     */
    private final android.widget.CheckBox mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnAutoLoginCheckedAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 userPw invalid flag, 0x2 keyboardHide, 0x4 userPw invalid text, 0x8 userId
     * invalid flag, 0x10 userId invalid text, 0x20 view model, 0x40 full invalidation. Starts with
     * every bit set, and the constructor narrows it to 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8, matching the highest slot index used
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMemberLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, one per case handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.samsung.everland.android.mobileApp.view.common.EditTextLogIn) bindings[1]
            , (com.samsung.everland.android.mobileApp.view.common.EditTextLogIn) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags on the tag-located views removes the binding markers once mapBindings
        // has used them.
        this.etUserId.setTag(null);
        this.etUserPw.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change not yet processed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is recognised; any other id returns false, so the caller knows
        // nothing was set.
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.login.MemberLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.samsung.everland.android.mobileApp.view.login.MemberLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next executeBindings re-read every view-model property, since all
            // its masks also include 0x20.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id setVariable uses, then schedules
        // the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; unknown
        // indices return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPwGetInValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelKeyboardHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserPwGetInValidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserIdGetInValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserIdGetInValidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPwGetInValid(androidx.databinding.ObservableBoolean ViewModelUserPwGetInValid, int fieldId) {
        // fieldId 0 is the only change id handled: it sets bit 0x1 and returns true, which makes
        // the caller schedule a rebind. The four handlers below follow the same pattern with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardHide(androidx.databinding.ObservableBoolean ViewModelKeyboardHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPwGetInValidText(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPwGetInValidText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIdGetInValid(androidx.databinding.ObservableBoolean ViewModelUserIdGetInValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIdGetInValidText(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIdGetInValidText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock before reading anything, so a change arriving
            // mid-pass sets a fresh bit and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPwGetInValidTextGet = null;
        java.lang.String viewModelUserIdGetInValidTextGet = null;
        com.samsung.everland.android.mobileApp.view.login.MemberLogin viewModelUserPw = null;
        boolean viewModelAutoLogin = false;
        boolean viewModelUserPwGetInValidGet = false;
        boolean viewModelUserIdGetInValidGet = false;
        com.samsung.everland.android.mobileApp.view.login.MemberLoginViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelUserPwTextWatcher = null;
        android.text.TextWatcher viewModelUserIdTextWatcher = null;
        androidx.databinding.ObservableBoolean viewModelKeyboardHide = null;
        com.samsung.everland.android.mobileApp.view.login.MemberLogin viewModelUserId = null;
        boolean viewModelKeyboardHideGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPwGetInValidText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIdGetInValidText = null;
        com.samsung.everland.android.mobileApp.view.common.EditTextLogIn.OnFocusChangedListener viewModelUserPwFocusListener = null;
        com.samsung.everland.android.mobileApp.view.common.EditTextLogIn.OnFocusChangedListener viewModelUserIdFocusListener = null;
        androidx.databinding.ObservableBoolean viewModelUserPwGetInValid = null;
        androidx.databinding.ObservableBoolean viewModelUserIdGetInValid = null;
        OnClickListenerImpl viewModelOnAutoLoginCheckedListener = null;

        // 0x7f is the union of every bit; when none is set, all locals keep their defaults and no
        // view write below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
                // The listener and autoLogin are read only for a new view model or a full
                // invalidation. With a null view model the listener stays null, so the checkbox
                // ends up with no click listener.
                if ((dirtyFlags & 0x60L) != 0) {
                    if(viewModel != null) {
                        if (mViewModelOnAutoLoginCheckedAndroidViewViewOnClickListener == null) {
                            mViewModelOnAutoLoginCheckedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnAutoLoginCheckedListener = mViewModelOnAutoLoginCheckedAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.autoLogin
                        viewModelAutoLogin = viewModel.autoLogin;
                    }
                }
            // 0x62 means the keyboardHide observable changed, or the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyboardHide
                        viewModelKeyboardHide = viewModel.keyboardHide;
                    }
                    // Runs even when the observable is null, so a registration left from a
                    // previous view model is replaced.
                    updateRegistration(1, viewModelKeyboardHide);

                    if (viewModelKeyboardHide != null) {
                        // read viewModel.keyboardHide.get()
                        viewModelKeyboardHideGet = viewModelKeyboardHide.get();
                    }
            }
            // 0x65 covers userPw's two observables (0x1, 0x4) plus 0x60, so userPw is fetched only
            // when something under it is needed.
            if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userPw
                        viewModelUserPw = viewModel.userPw;
                    }

                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModelUserPw != null) {
                            // read viewModel.userPw.getInValid()
                            viewModelUserPwGetInValid = viewModelUserPw.getInValid();
                        }
                        // Registering as field 0 routes later changes of this ObservableBoolean
                        // back through onFieldChange case 0.
                        updateRegistration(0, viewModelUserPwGetInValid);

                        if (viewModelUserPwGetInValid != null) {
                            // read viewModel.userPw.getInValid().get()
                            viewModelUserPwGetInValidGet = viewModelUserPwGetInValid.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModelUserPw != null) {
                            // read viewModel.userPw.getInValidText()
                            viewModelUserPwGetInValidText = viewModelUserPw.getInValidText();
                        }
                        updateRegistration(2, viewModelUserPwGetInValidText);

                        if (viewModelUserPwGetInValidText != null) {
                            // read viewModel.userPw.getInValidText().get()
                            viewModelUserPwGetInValidTextGet = viewModelUserPwGetInValidText.get();
                        }
                }
                // The text watcher and focus listener are plain fields, not observables, so they
                // refresh only on 0x60.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModelUserPw != null) {
                            // read viewModel.userPw.textWatcher
                            viewModelUserPwTextWatcher = viewModelUserPw.textWatcher;
                            // read viewModel.userPw.focusListener
                            viewModelUserPwFocusListener = viewModelUserPw.focusListener;
                        }
                }
            }
            // 0x78 is the userId counterpart: 0x8 and 0x10 plus 0x60. Example: if only the userId
            // invalid text changes, dirtyFlags is 0x10; this block and the 0x70 block run, the
            // 0x68 block is skipped, and below only etUserId.setTextInvalid is called.
            if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.userId;
                    }

                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModelUserId != null) {
                            // read viewModel.userId.focusListener
                            viewModelUserIdFocusListener = viewModelUserId.focusListener;
                            // read viewModel.userId.textWatcher
                            viewModelUserIdTextWatcher = viewModelUserId.textWatcher;
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModelUserId != null) {
                            // read viewModel.userId.getInValid()
                            viewModelUserIdGetInValid = viewModelUserId.getInValid();
                        }
                        updateRegistration(3, viewModelUserIdGetInValid);

                        if (viewModelUserIdGetInValid != null) {
                            // read viewModel.userId.getInValid().get()
                            viewModelUserIdGetInValidGet = viewModelUserIdGetInValid.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModelUserId != null) {
                            // read viewModel.userId.getInValidText()
                            viewModelUserIdGetInValidText = viewModelUserId.getInValidText();
                        }
                        updateRegistration(4, viewModelUserIdGetInValidText);

                        if (viewModelUserIdGetInValidText != null) {
                            // read viewModel.userId.getInValidText().get()
                            viewModelUserIdGetInValidTextGet = viewModelUserIdGetInValidText.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // View writes use the same masks as the reads above, so a view is touched only when a
            // value feeding it was re-read.
            this.etUserId.setTextInvalid(viewModelUserIdGetInValidTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.etUserId.setTextInvalidVisible(viewModelUserIdGetInValidGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Listeners are attached through CstBindingAdapter only on 0x60; a null view model
            // passes null watchers and listeners.
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.textWatcher(this.etUserId, viewModelUserIdTextWatcher);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.focusChangedListener(this.etUserId, viewModelUserIdFocusListener);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.textWatcher(this.etUserPw, viewModelUserPwTextWatcher);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.focusChangedListener(this.etUserPw, viewModelUserPwFocusListener);
            // The checked state and the click listener are applied together, so the box shows
            // viewModel.autoLogin and its clicks reach the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelAutoLogin);
            this.mboundView3.setOnClickListener(viewModelOnAutoLoginCheckedListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The keyboardHide value is applied to the password field only.
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.textKeyboardHide(this.etUserPw, viewModelKeyboardHideGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.etUserPw.setTextInvalid(viewModelUserPwGetInValidTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.etUserPw.setTextInvalidVisible(viewModelUserPwGetInValidGet);
        }
    }

    /**
     * Click bridge reused across rebinds; setValue returns null for a null view model, so the
     * caller sets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.samsung.everland.android.mobileApp.view.login.MemberLoginViewModel value;
        public OnClickListenerImpl setValue(com.samsung.everland.android.mobileApp.view.login.MemberLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onBtnAutoLogInChecked.
            this.value.onBtnAutoLogInChecked(arg0); 
        }
    }
}
