/*
 * Binds a non-member login form to a NonMemberLoginViewModel. Four input fields get their
 * invalid-state text, error visibility, text watcher and focus listener from the view model. Two
 * text fields show the country and province, two radio buttons show and report a male or female
 * choice, and one layout's visibility follows the view model. Each observable change sets one bit
 * in mDirtyFlags through onFieldChange, while setViewModel and invalidateAll set shared high bits
 * and request a rebind. executeBindings then takes and clears the whole bit set at once, reads
 * only the parts whose bits are set, re-registers their observables and writes the matching views.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.EditTextLogIn;
import com.samsung.everland.android.mobileApp.view.common.adapter.CstBindingAdapter;
import com.samsung.everland.android.mobileApp.view.login.MemberLogin;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginViewModel;

public class ActivityNonMemberLoginBindingImpl extends ActivityNonMemberLoginBinding {

    /**
     * Stays null because the layout binds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivMap and btnLogin are located by id rather than by binding tag, so they take slots 10
        // and 11, after the tagged views in slots 0 to 9 of the 12-slot array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.ivMap, 10);
        sViewsWithIds.put(R.id.btnLogin, 11);
    }
    // views
    private final ScrollView scrollView;
    /**
     * Slot 7 of the mapped views; its visibility follows the view model's isShowFrom().
     */
    private final RelativeLayout contentLayout;
    // cached click listeners
    private OnClickListenerImpl mFemaleOnClick;
    /**
     * The two click listeners are created lazily and kept across rebinds, and only the view model
     * they point to is replaced.
     */
    private OnClickListenerImpl1 mMaleOnClick;
    /**
     * Bits 0x1 to 0x1000 stand for observable slots 0 to 12, 0x2000 means the view model was
     * replaced and 0x4000 means a full invalidation. The start value -1 marks everything pending,
     * although the constructor's invalidateAll overwrites it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    public ActivityNonMemberLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 12-slot array with the tagged and id-listed
        // views, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNonMemberLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching onFieldChange cases 0 to 12 and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[11]
            , (com.samsung.everland.android.mobileApp.view.common.EditTextLogIn) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (com.samsung.everland.android.mobileApp.view.common.EditTextLogIn) bindings[1]
            , (com.samsung.everland.android.mobileApp.view.common.EditTextLogIn) bindings[3]
            , (com.samsung.everland.android.mobileApp.view.common.EditTextLogIn) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view now that the views are
        // held in fields.
        this.etBirthDay.setTag(null);
        this.etCountry.setTag(null);
        this.etNickName.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.etProvince.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.rbFemail.setTag(null);
        this.rbMale.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules a first full pass, so every view is written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask in executeBindings includes 0x4000,
                // so this bit alone makes every block run and the older bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the one set by the constructor before the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is handled and routed to setViewModel; any other id returns false to
        // report that this layout has no such variable.
        if (24 == variableId) {
            setViewModel((com.samsung.everland.android.mobileApp.view.login.NonMemberLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.samsung.everland.android.mobileApp.view.login.NonMemberLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of every mask in executeBindings, so the whole form is re-read from
            // the new model. A null model is allowed: each read checks for null, and the views
            // then get false, null or GONE.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the variable with id 24 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot n sets bit 1 << n, for
        // example slot 12 (the password-confirm invalid text) sets 1 << 12 = 0x1000. An unknown
        // slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPwGetInValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNicknameGetInValidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyboardHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUserPwGetInValidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBirthdayGetInValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFemale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBirthdayGetInValidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNicknameGetInValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUserPwCfGetInValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelUserPwCfGetInValidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPwGetInValid(androidx.databinding.ObservableBoolean ViewModelUserPwGetInValid, int fieldId) {
        // An observable reports a change to its whole value with field id 0. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters, and it then schedules
            // a rebind.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (the nickname invalid text) sets bit 0x2; it and the remaining handlers follow the
     * same pattern as slot 0.
     */
    private boolean onChangeViewModelNicknameGetInValidText(androidx.databinding.ObservableField<java.lang.String> ViewModelNicknameGetInValidText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardHide(androidx.databinding.ObservableBoolean ViewModelKeyboardHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPwGetInValidText(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPwGetInValidText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMale(androidx.databinding.ObservableBoolean ViewModelMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayGetInValid(androidx.databinding.ObservableBoolean ViewModelBirthdayGetInValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFemale(androidx.databinding.ObservableBoolean ViewModelFemale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayGetInValidText(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayGetInValidText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicknameGetInValid(androidx.databinding.ObservableBoolean ViewModelNicknameGetInValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPwCfGetInValid(androidx.databinding.ObservableBoolean ViewModelUserPwCfGetInValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvince(androidx.databinding.ObservableField<java.lang.String> ViewModelProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPwCfGetInValidText(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPwCfGetInValidText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view model part is read only when its mask matches, with every mask including 0x6000
     * (new model or full invalidation). For example, a change to the nickname invalid flag arrives
     * on slot 8 and sets 0x100. That passes 0x7fff and 0x6102, skips the nickname text read
     * guarded by 0x6002, re-registers slot 8 under 0x6100, and at the end only
     * etNickName.setTextInvalidVisible runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel is called
        // meanwhile.
        NonMemberLoginViewModel viewModel = mViewModel;
        EditTextLogIn.OnFocusChangedListener viewModelBirthdayFocusListener = null;
        EditTextLogIn.OnFocusChangedListener viewModelNicknameFocusListener = null;
        EditTextLogIn.OnFocusChangedListener viewModelUserPwFocusListener = null;
        EditTextLogIn.OnFocusChangedListener viewModelUserPwCfFocusListener = null;
        TextWatcher viewModelBirthdayTextWatcher = null;
        TextWatcher viewModelNicknameTextWatcher = null;
        TextWatcher viewModelUserPwTextWatcher = null;
        TextWatcher viewModelUserPwCfTextWatcher = null;
        // These defaults are what the views receive when the model or one of its parts is null:
        // false, null, or a visibility later set to GONE.
        boolean viewModelBirthdayGetInValidGet = false;
        boolean viewModelNicknameGetInValidGet = false;
        boolean viewModelUserPwGetInValidGet = false;
        boolean viewModelUserPwCfGetInValidGet = false;
        boolean viewModelKeyboardHideGet = false;
        boolean viewModelMaleGet = false;
        boolean viewModelFemaleGet = false;
        String viewModelBirthdayGetInValidTextGet = null;
        String viewModelNicknameGetInValidTextGet = null;
        String viewModelUserPwGetInValidTextGet = null;
        String viewModelUserPwCfGetInValidTextGet = null;
        String viewModelCountryGet = null;
        String viewModelProvinceGet = null;
        int viewModelShowFromViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelFemaleOnClick = null;
        OnClickListenerImpl1 viewModelMaleOnClick = null;

        // 0x7fff covers bits 0x1 through 0x4000, so this is true whenever anything at all is
        // pending.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x60a0 = 0x4000 | 0x2000 | 0x80 | 0x20: the birthday part is re-read on a full or
            // model change, or when its invalid text (slot 7) or invalid flag (slot 5) changed.
            if ((dirtyFlags & 0x60a0L) != 0) {
                // read viewModel.birthday
                MemberLogin viewModelBirthday = viewModel != null ? viewModel.birthday : null;
                // textWatcher and focusListener are plain fields, not observables, so they are
                // read only for a new model or a full invalidation. Replacing them on the same
                // model does not reach the views until then.
                if ((dirtyFlags & 0x6000L) != 0 && viewModelBirthday != null) {
                    viewModelBirthdayTextWatcher = viewModelBirthday.textWatcher;
                    viewModelBirthdayFocusListener = viewModelBirthday.focusListener;
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableBoolean viewModelBirthdayGetInValid = viewModelBirthday != null ? viewModelBirthday.getInValid() : null;
                    // updateRegistration moves the listener for slot 5 onto the current observable
                    // and drops the old one; with null it simply unregisters.
                    updateRegistration(5, viewModelBirthdayGetInValid);
                    if (viewModelBirthdayGetInValid != null) {
                        viewModelBirthdayGetInValidGet = viewModelBirthdayGetInValid.get();
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<String> viewModelBirthdayGetInValidText = viewModelBirthday != null ? viewModelBirthday.getInValidText() : null;
                    updateRegistration(7, viewModelBirthdayGetInValidText);
                    if (viewModelBirthdayGetInValidText != null) {
                        viewModelBirthdayGetInValidTextGet = viewModelBirthdayGetInValidText.get();
                    }
                }
            }
            // keyboardHide is an observable on the model itself in slot 2, so no sub-object is
            // read first.
            if ((dirtyFlags & 0x6004L) != 0) {
                // read viewModel.keyboardHide
                ObservableBoolean viewModelKeyboardHide = viewModel != null ? viewModel.keyboardHide : null;
                updateRegistration(2, viewModelKeyboardHide);
                if (viewModelKeyboardHide != null) {
                    viewModelKeyboardHideGet = viewModelKeyboardHide.get();
                }
            }
            // 0x6009 adds 0x1 (slot 0, invalid flag) and 0x8 (slot 3, invalid text) to the model
            // and full-invalidation bits.
            if ((dirtyFlags & 0x6009L) != 0) {
                // read viewModel.userPw
                MemberLogin viewModelUserPw = viewModel != null ? viewModel.userPw : null;
                if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableBoolean viewModelUserPwGetInValid = viewModelUserPw != null ? viewModelUserPw.getInValid() : null;
                    updateRegistration(0, viewModelUserPwGetInValid);
                    if (viewModelUserPwGetInValid != null) {
                        viewModelUserPwGetInValidGet = viewModelUserPwGetInValid.get();
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField<String> viewModelUserPwGetInValidText = viewModelUserPw != null ? viewModelUserPw.getInValidText() : null;
                    updateRegistration(3, viewModelUserPwGetInValidText);
                    if (viewModelUserPwGetInValidText != null) {
                        viewModelUserPwGetInValidTextGet = viewModelUserPwGetInValidText.get();
                    }
                }
                if ((dirtyFlags & 0x6000L) != 0 && viewModelUserPw != null) {
                    viewModelUserPwTextWatcher = viewModelUserPw.textWatcher;
                    viewModelUserPwFocusListener = viewModelUserPw.focusListener;
                }
            }
            // 0x7200 = 0x4000 | 0x2000 | 0x1000 | 0x200, covering slots 12 and 9, which belong to
            // the password confirmation.
            if ((dirtyFlags & 0x7200L) != 0) {
                // read viewModel.userPwCf
                MemberLogin viewModelUserPwCf = viewModel != null ? viewModel.userPwCf : null;
                if ((dirtyFlags & 0x6000L) != 0 && viewModelUserPwCf != null) {
                    viewModelUserPwCfFocusListener = viewModelUserPwCf.focusListener;
                    viewModelUserPwCfTextWatcher = viewModelUserPwCf.textWatcher;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableBoolean viewModelUserPwCfGetInValid = viewModelUserPwCf != null ? viewModelUserPwCf.getInValid() : null;
                    updateRegistration(9, viewModelUserPwCfGetInValid);
                    if (viewModelUserPwCfGetInValid != null) {
                        viewModelUserPwCfGetInValidGet = viewModelUserPwCfGetInValid.get();
                    }
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableField<String> viewModelUserPwCfGetInValidText = viewModelUserPwCf != null ? viewModelUserPwCf.getInValidText() : null;
                    updateRegistration(12, viewModelUserPwCfGetInValidText);
                    if (viewModelUserPwCfGetInValidText != null) {
                        viewModelUserPwCfGetInValidTextGet = viewModelUserPwCfGetInValidText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                // read viewModel.male
                ObservableBoolean viewModelMale = viewModel != null ? viewModel.male : null;
                updateRegistration(4, viewModelMale);
                if (viewModelMale != null) {
                    viewModelMaleGet = viewModelMale.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                // read viewModel.female
                ObservableBoolean viewModelFemale = viewModel != null ? viewModel.female : null;
                updateRegistration(6, viewModelFemale);
                if (viewModelFemale != null) {
                    viewModelFemaleGet = viewModelFemale.get();
                }
            }
            // Runs only for a new model or a full invalidation. It prepares both click listeners
            // and the contentLayout visibility, since isShowFrom() is a plain method with no
            // observable behind it.
            if ((dirtyFlags & 0x6000L) != 0) {
                boolean viewModelShowFrom = false;
                if (viewModel != null) {
                    // Each listener is built once and then only repointed by setValue; with a null
                    // model neither is touched and both click values stay null.
                    if (mFemaleOnClick == null) {
                        mFemaleOnClick = new OnClickListenerImpl();
                    }
                    viewModelFemaleOnClick = mFemaleOnClick.setValue(viewModel);
                    // read viewModel.isShowFrom()
                    viewModelShowFrom = viewModel.isShowFrom();
                    if (mMaleOnClick == null) {
                        mMaleOnClick = new OnClickListenerImpl1();
                    }
                    viewModelMaleOnClick = mMaleOnClick.setValue(viewModel);
                }
                if (viewModelShowFrom) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                // read viewModel.isShowFrom() ? View.VISIBLE : View.GONE
                viewModelShowFromViewVISIBLEViewGONE = viewModelShowFrom ? View.VISIBLE : View.GONE;
            }
            // The country and province are single ObservableField strings in slots 10 and 11, read
            // straight from the model.
            if ((dirtyFlags & 0x6400L) != 0) {
                // read viewModel.country
                ObservableField<String> viewModelCountry = viewModel != null ? viewModel.country : null;
                updateRegistration(10, viewModelCountry);
                if (viewModelCountry != null) {
                    viewModelCountryGet = viewModelCountry.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // read viewModel.province
                ObservableField<String> viewModelProvince = viewModel != null ? viewModel.province : null;
                updateRegistration(11, viewModelProvince);
                if (viewModelProvince != null) {
                    viewModelProvinceGet = viewModelProvince.get();
                }
            }
            // 0x6102 adds 0x100 (slot 8, invalid flag) and 0x2 (slot 1, invalid text) for the
            // nickname part.
            if ((dirtyFlags & 0x6102L) != 0) {
                // read viewModel.nickname
                MemberLogin viewModelNickname = viewModel != null ? viewModel.nickname : null;
                if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<String> viewModelNicknameGetInValidText = viewModelNickname != null ? viewModelNickname.getInValidText() : null;
                    updateRegistration(1, viewModelNicknameGetInValidText);
                    if (viewModelNicknameGetInValidText != null) {
                        viewModelNicknameGetInValidTextGet = viewModelNicknameGetInValidText.get();
                    }
                }
                if ((dirtyFlags & 0x6000L) != 0 && viewModelNickname != null) {
                    viewModelNicknameFocusListener = viewModelNickname.focusListener;
                    viewModelNicknameTextWatcher = viewModelNickname.textWatcher;
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableBoolean viewModelNicknameGetInValid = viewModelNickname != null ? viewModelNickname.getInValid() : null;
                    updateRegistration(8, viewModelNicknameGetInValid);
                    if (viewModelNicknameGetInValid != null) {
                        viewModelNicknameGetInValidGet = viewModelNicknameGetInValid.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6080L) != 0) {
            // Each view write is guarded by the same mask as its read, so a view is touched only
            // when its source changed or everything is being rebound.
            this.etBirthDay.setTextInvalid(viewModelBirthdayGetInValidTextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.etBirthDay.setTextInvalidVisible(viewModelBirthdayGetInValidGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // With a null model every watcher and listener passed here is null, so the adapters
            // receive null for each field.
            CstBindingAdapter.textWatcher(this.etBirthDay, viewModelBirthdayTextWatcher);
            CstBindingAdapter.focusChangedListener(this.etBirthDay, viewModelBirthdayFocusListener);
            CstBindingAdapter.textWatcher(this.etNickName, viewModelNicknameTextWatcher);
            CstBindingAdapter.focusChangedListener(this.etNickName, viewModelNicknameFocusListener);
            CstBindingAdapter.textWatcher(this.etPassword, viewModelUserPwTextWatcher);
            CstBindingAdapter.focusChangedListener(this.etPassword, viewModelUserPwFocusListener);
            CstBindingAdapter.textWatcher(this.etPasswordConfirm, viewModelUserPwCfTextWatcher);
            CstBindingAdapter.focusChangedListener(this.etPasswordConfirm, viewModelUserPwCfFocusListener);
            this.contentLayout.setVisibility(viewModelShowFromViewVISIBLEViewGONE);
            // A null listener leaves the radio button with no click handler.
            this.rbFemail.setOnClickListener(viewModelFemaleOnClick);
            this.rbMale.setOnClickListener(viewModelMaleOnClick);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Goes through the library adapter, which leaves the text alone when it already
            // matches the new value.
            TextViewBindingAdapter.setText(this.etCountry, viewModelCountryGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.etNickName.setTextInvalid(viewModelNicknameGetInValidTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.etNickName.setTextInvalidVisible(viewModelNicknameGetInValidGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.etPassword.setTextInvalid(viewModelUserPwGetInValidTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.etPassword.setTextInvalidVisible(viewModelUserPwGetInValidGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The keyboardHide flag is applied only to the password confirmation field.
            CstBindingAdapter.textKeyboardHide(this.etPasswordConfirm, viewModelKeyboardHideGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.etPasswordConfirm.setTextInvalid(viewModelUserPwCfGetInValidTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.etPasswordConfirm.setTextInvalidVisible(viewModelUserPwCfGetInValidGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.etProvince, viewModelProvinceGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Each radio button has its own observable, female in slot 6 and male in slot 4, and
            // they are written independently.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemail, viewModelFemaleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMale, viewModelMaleGet);
        }
    }

    /**
     * Forwards male radio button clicks to the view model's onBtnMaleClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.samsung.everland.android.mobileApp.view.login.NonMemberLoginViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnMaleClick(arg0);
        }
        public OnClickListenerImpl1 setValue(com.samsung.everland.android.mobileApp.view.login.NonMemberLoginViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button gets no listener rather than one
            // whose onClick would dereference a null value.
            return value == null ? null : this;
        }
    }
    /**
     * Forwards female radio button clicks to the view model's onBtnFemaleClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.samsung.everland.android.mobileApp.view.login.NonMemberLoginViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnFemaleClick(arg0);
        }
        public OnClickListenerImpl setValue(com.samsung.everland.android.mobileApp.view.login.NonMemberLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
