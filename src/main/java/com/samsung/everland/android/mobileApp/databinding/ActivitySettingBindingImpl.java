/*
 * Wires the settings screen's views to a SettingViewModel, keeping fifteen TextViewSet rows, the
 * root ScrollView and a LinearLayout in step with the model's observables. The constructor takes
 * every view from the array that mapBindings builds, by index. setViewModel and the per-observable
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the model fields whose bits are set,
 * re-registers listeners on the observables it read, and pushes the values into the views through
 * CstBindingAdapter. Local field ids 0–10 map one-to-one onto dirty bits 0x1–0x400, as the flag
 * mapping at the end of the class lists.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.samsung.everland.android.mobileApp.view.common.TextViewSet;
import com.samsung.everland.android.mobileApp.view.setting.SettingViewModel;

/**
 * Concrete binding behind ActivitySettingBinding; the TextViewSet fields it sets tags on and binds
 * come from that superclass.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts to expand and no id-only views;
     * it gathers all 17 views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root of the layout (bindings[0]); it is only cached and untagged here, and no expression
     * writes to it.
     */
    private final ScrollView mboundView0;
    /**
     * Container at bindings[7]; executeBindings shows it when showUnReg is true and hides it with
     * GONE otherwise.
     */
    private final LinearLayout mboundView7;
    /**
     * Every bit starts set, so hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then replaces this with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps 17 views (indices 0–16) out of root and hands the array to the private constructor.
     */
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots (ids 0–10) this binding may register; the casts
        // follow the superclass constructor's parameter order, not index order, so bindings[10]
        // comes first.
        super(bindingComponent, root, 11
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[10]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[8]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[2]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[5]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[3]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[4]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[13]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[1]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[15]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[6]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[14]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[11]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[12]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[16]
            , (com.samsung.everland.android.mobileApp.view.common.TextViewSet) bindings[9]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Once the views are held in fields, their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvIlmo.setTag(null);
        this.tvModify.setTag(null);
        this.tvSetAutoLogin.setTag(null);
        this.tvSetClearCache.setTag(null);
        this.tvSetDisabled.setTag(null);
        this.tvSetLanguage.setTag(null);
        this.tvSetLocation.setTag(null);
        this.tvSetLoginOut.setTag(null);
        this.tvSetOpenSrc.setTag(null);
        this.tvSetOutBrowser.setTag(null);
        this.tvSetPrivacy.setTag(null);
        this.tvSetPromotion.setTag(null);
        this.tvSetTutorial.setTag(null);
        this.tvSetVersion.setTag(null);
        this.tvUnregister.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Must come last, after every view field is set, because the first executeBindings touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, and every section mask in executeBindings includes it (for
                // example 0x1801 = 0x1000 | 0x800 | 0x1), so the next pass re-reads and re-applies
                // everything.
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; this layout has no included bindings to check
        // beyond its own flags.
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
        // 24 is the id of the viewModel variable; any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable does not belong to this layout.
        if (24 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is flag 11, which is also in every section mask, so a new model (or null)
            // makes the next pass re-read all of its fields and move every listener onto the new
            // observables.
            mDirtyFlags |= 0x800L;
        }
        // Tells property listeners on this binding that the viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration; each
        // slot goes to the handler for that observable, and an unknown slot returns false so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisableDisabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOutBrowser((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAutoLogin((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCurLang((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMemberShip((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDisableLogin((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMrktPush((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsDisabledOn((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowUnReg((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelDisablePrmt((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report a change of their value with fieldId 0. Only
     * that id sets bit 0x1 and returns true. Example: btnText changes, so mDirtyFlags becomes 0x1,
     * and the next pass runs only the sections whose masks hold 0x1, which ends in setbuttonText
     * on tvSetLoginOut.
     */
    private boolean onChangeViewModelBtnText(ObservableField<String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the btnText handler, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelDisableDisabled(ObservableBoolean ViewModelDisableDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 2 and bit 0x4.
     */
    private boolean onChangeViewModelOutBrowser(ObservableBoolean ViewModelOutBrowser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 3 and bit 0x8.
     */
    private boolean onChangeViewModelAutoLogin(ObservableBoolean ViewModelAutoLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 4 and bit 0x10.
     */
    private boolean onChangeViewModelCurLang(ObservableField<String> ViewModelCurLang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 5 and bit 0x20.
     */
    private boolean onChangeViewModelIsMemberShip(ObservableBoolean ViewModelIsMemberShip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 6 and bit 0x40.
     */
    private boolean onChangeViewModelDisableLogin(ObservableBoolean ViewModelDisableLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 7 and bit 0x80.
     */
    private boolean onChangeViewModelMrktPush(ObservableBoolean ViewModelMrktPush, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 8 and bit 0x100.
     */
    private boolean onChangeViewModelIsDisabledOn(ObservableBoolean ViewModelIsDisabledOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 9 and bit 0x200.
     */
    private boolean onChangeViewModelShowUnReg(ObservableBoolean ViewModelShowUnReg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 10 and bit 0x400.
     */
    private boolean onChangeViewModelDisablePrmt(ObservableBoolean ViewModelDisablePrmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change that arrives while
        // views are being updated sets fresh bits for another pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reaches the views when the model or an observable is null: null
        // strings, false booleans and a visibility of 0.
        java.lang.String viewModelBtnTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisableLoginGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisableDisabledGet = false;
        TextViewSet.OnTextViewSetClickListener viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnRegViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisablePrmtGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMrktPushGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisabledOnGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOutBrowserGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoLoginGet = false;
        java.lang.String viewModelAppVerGet = null;
        com.samsung.everland.android.mobileApp.view.setting.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelCurLangGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberShipGet = false;
        boolean viewModelIsMember = false;
        int viewModelIsMemberViewVISIBLEViewGONE = 0;

        // 0x1fff covers bits 0–12, every bit that can be set from outside this method; bits 13–16
        // are only ever added to the local copy below.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Each mask is the field's own bit OR 0x800 (new model) OR 0x1000 (invalidate), so
                // the field is re-read when it changed, when the model was replaced or after
                // invalidateAll.
                if ((dirtyFlags & 0x1801L) != 0) {
                        ObservableField<String> viewModelBtnText = null;

                        if (viewModel != null) {
                            // read viewModel.btnText
                            viewModelBtnText = viewModel.btnText;
                        }
                        // Runs even when the observable is null: it moves slot 0's listener onto
                        // the current btnText, and with null it drops the listener left on the
                        // previous model's field.
                        updateRegistration(0, viewModelBtnText);
                        if (viewModelBtnText != null) {
                            viewModelBtnTextGet = viewModelBtnText.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        ObservableBoolean viewModelDisableDisabled = null;

                        if (viewModel != null) {
                            // read viewModel.disableDisabled
                            viewModelDisableDisabled = viewModel.disableDisabled;
                        }
                        // Re-registers slot 1; this value later feeds setOptDisable on
                        // tvSetDisabled.
                        updateRegistration(1, viewModelDisableDisabled);
                        if (viewModelDisableDisabled != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelDisableDisabledGet = viewModelDisableDisabled.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        ObservableBoolean viewModelOutBrowser = null;

                        if (viewModel != null) {
                            // read viewModel.outBrowser
                            viewModelOutBrowser = viewModel.outBrowser;
                        }
                        // Re-registers slot 2; this value later feeds the right-hand text of
                        // tvSetOutBrowser.
                        updateRegistration(2, viewModelOutBrowser);
                        if (viewModelOutBrowser != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelOutBrowserGet = viewModelOutBrowser.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        ObservableBoolean viewModelAutoLogin = null;

                        if (viewModel != null) {
                            // read viewModel.autoLogin
                            viewModelAutoLogin = viewModel.autoLogin;
                        }
                        // Re-registers slot 3; this value later feeds the right-hand text of
                        // tvSetAutoLogin.
                        updateRegistration(3, viewModelAutoLogin);
                        if (viewModelAutoLogin != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelAutoLoginGet = viewModelAutoLogin.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        ObservableField<String> viewModelCurLang = null;

                        if (viewModel != null) {
                            // read viewModel.curLang
                            viewModelCurLang = viewModel.curLang;
                        }
                        // Re-registers slot 4; the string later becomes the right-hand text of
                        // tvSetLanguage.
                        updateRegistration(4, viewModelCurLang);
                        if (viewModelCurLang != null) {
                            viewModelCurLangGet = viewModelCurLang.get();
                        }
                }
                // Only 0x800 or 0x1000 reach here, because these three fields have no observable
                // slot of their own. A change to textViewSetClickListener, isMember or appVer
                // shows up only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x1800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textViewSetClickListener
                            viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade = viewModel.textViewSetClickListener;
                            // read viewModel.isMember
                            viewModelIsMember = viewModel.isMember;
                            // read viewModel.appVer
                            viewModelAppVerGet = viewModel.appVer;
                        }
                    // Records in the local flags which visibility branch applies, 0x4000 when
                    // isMember is true and 0x2000 otherwise, following the flag mapping.
                    if((dirtyFlags & 0x1800L) != 0) {
                        if(viewModelIsMember) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.isMember ? View.VISIBLE : View.GONE
                        viewModelIsMemberViewVISIBLEViewGONE = ((viewModelIsMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        ObservableBoolean viewModelIsMemberShip = null;

                        if (viewModel != null) {
                            // read viewModel.isMemberShip
                            viewModelIsMemberShip = viewModel.isMemberShip;
                        }
                        // Re-registers slot 5; the boolean later goes to setTextRight on tvIlmo.
                        updateRegistration(5, viewModelIsMemberShip);
                        if (viewModelIsMemberShip != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberShipGet = viewModelIsMemberShip.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        ObservableBoolean viewModelDisableLogin = null;

                        if (viewModel != null) {
                            // read viewModel.disableLogin
                            viewModelDisableLogin = viewModel.disableLogin;
                        }
                        // Re-registers slot 6; the boolean later goes to setOptDisable on
                        // tvSetAutoLogin.
                        updateRegistration(6, viewModelDisableLogin);
                        if (viewModelDisableLogin != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelDisableLoginGet = viewModelDisableLogin.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        ObservableBoolean viewModelMrktPush = null;

                        if (viewModel != null) {
                            // read viewModel.mrktPush
                            viewModelMrktPush = viewModel.mrktPush;
                        }
                        // Re-registers slot 7; the boolean later becomes the right-hand value of
                        // tvSetPromotion.
                        updateRegistration(7, viewModelMrktPush);
                        if (viewModelMrktPush != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelMrktPushGet = viewModelMrktPush.get();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        ObservableBoolean viewModelIsDisabledOn = null;

                        if (viewModel != null) {
                            // read viewModel.isDisabledOn
                            viewModelIsDisabledOn = viewModel.isDisabledOn;
                        }
                        // Re-registers slot 8; the boolean later becomes the right-hand value of
                        // tvSetDisabled.
                        updateRegistration(8, viewModelIsDisabledOn);
                        if (viewModelIsDisabledOn != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisabledOnGet = viewModelIsDisabledOn.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        ObservableBoolean viewModelShowUnReg = null;
                        // Stays false when the model or its showUnReg observable is null, which
                        // gives GONE.
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnRegGet = false;

                        if (viewModel != null) {
                            // read viewModel.showUnReg
                            viewModelShowUnReg = viewModel.showUnReg;
                        }
                        // Re-registers slot 9; the value decides the visibility of mboundView7.
                        updateRegistration(9, viewModelShowUnReg);
                        if (viewModelShowUnReg != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnRegGet = viewModelShowUnReg.get();
                        }
                    // Branch markers 0x10000 (true) and 0x8000 (false), as in the flag mapping.
                    // Example: showUnReg holds true, so the flag gets 0x10000 and the visibility
                    // becomes VISIBLE.
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnRegGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUnReg)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnRegViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnRegGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        ObservableBoolean viewModelDisablePrmt = null;

                        if (viewModel != null) {
                            // read viewModel.disablePrmt
                            viewModelDisablePrmt = viewModel.disablePrmt;
                        }
                        // Re-registers slot 10; the boolean later goes to setOptDisable on
                        // tvSetPromotion.
                        updateRegistration(10, viewModelDisablePrmt);
                        if (viewModelDisablePrmt != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelDisablePrmtGet = viewModelDisablePrmt.get();
                        }
                }
        }
        // The apply steps below reuse the masks of the read steps, so a view is written only when
        // the value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnRegViewVISIBLEViewGONE);
        }
        // Each of the 15 TextViewSet rows gets the same click listener from the model. tvIlmo
        // shows only for members, and tvSetVersion shows appVer as its right-hand text; all of
        // this is refreshed only on a new model or invalidateAll.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.tvIlmo.setVisibility(viewModelIsMemberViewVISIBLEViewGONE);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvIlmo, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvModify, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetAutoLogin, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetClearCache, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetDisabled, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetLanguage, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetLocation, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetLoginOut, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetOpenSrc, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetOutBrowser, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetPrivacy, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetPromotion, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetTutorial, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvSetVersion, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setTextRight(this.tvSetVersion, viewModelAppVerGet);
            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.settingItemClickListener(this.tvUnregister, viewModelTextViewSetClickListenerGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberMade);
        }
        // The boolean overload of setTextRight is used here, so tvIlmo's right-hand value follows
        // isMemberShip while its visibility follows isMember.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setTextRight(this.tvIlmo, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMemberShipGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setTextRight(this.tvSetAutoLogin, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoLoginGet);
        }
        // tvSetAutoLogin takes two values from separate observables (autoLogin for its text,
        // disableLogin for its disabled state), so each can change without the other being
        // re-applied.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setOptDisable(this.tvSetAutoLogin, androidxDatabindingViewDataBindingSafeUnboxViewModelDisableLoginGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setTextRight(this.tvSetDisabled, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisabledOnGet);
        }
        // tvSetDisabled follows the same split: isDisabledOn for its text above, disableDisabled
        // for its disabled state here.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setOptDisable(this.tvSetDisabled, androidxDatabindingViewDataBindingSafeUnboxViewModelDisableDisabledGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setTextRight(this.tvSetLanguage, viewModelCurLangGet);
        }
        // The login/logout row gets its button label rather than a right-hand value; a null
        // btnText or null model passes null through.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setbuttonText(this.tvSetLoginOut, viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setTextRight(this.tvSetOutBrowser, androidxDatabindingViewDataBindingSafeUnboxViewModelOutBrowserGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setTextRight(this.tvSetPromotion, androidxDatabindingViewDataBindingSafeUnboxViewModelMrktPushGet);
        }
        // tvSetPromotion pairs mrktPush for its value with disablePrmt for its disabled state.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter.setOptDisable(this.tvSetPromotion, androidxDatabindingViewDataBindingSafeUnboxViewModelDisablePrmtGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.disableDisabled
        flag 2 (0x4L): viewModel.outBrowser
        flag 3 (0x8L): viewModel.autoLogin
        flag 4 (0x10L): viewModel.curLang
        flag 5 (0x20L): viewModel.isMemberShip
        flag 6 (0x40L): viewModel.disableLogin
        flag 7 (0x80L): viewModel.mrktPush
        flag 8 (0x100L): viewModel.isDisabledOn
        flag 9 (0x200L): viewModel.showUnReg
        flag 10 (0x400L): viewModel.disablePrmt
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isMember?View.VISIBLE:View.GONE
        flag 14 (0x4000L): viewModel.isMember?View.VISIBLE:View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUnReg)?View.VISIBLE:View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUnReg)?View.VISIBLE:View.GONE
    flag mapping end*/
}
