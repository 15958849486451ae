/*
 * Holds the views of the gift-card registration form as final fields: the agreement row and its
 * check image, three text inputs, a label, the app's phone validation view, a text view and the
 * submit button. A subclass fills the fields once through the constructor. The static inflate and
 * bind methods are the entry points that produce a binding for this layout.
 */
package com.samsung.everland.android.mobileApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.R;

/**
 * Binding for gift_card_registration_fragment: card number, name, employee number, phone check and the agreement.
 */
public abstract class GiftCardRegistrationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout agreeBox;

    @NonNull
    public final android.widget.Button btnGiftCardRegistered;

    @NonNull
    public final android.widget.ImageView checkAgree;

    /**
     * editCardName, editCardNumber and editEmployeeNumber share the EditText type, so only the
     * argument order tells them apart.
     */
    @NonNull
    public final android.widget.EditText editCardName;

    @NonNull
    public final android.widget.EditText editCardNumber;

    @NonNull
    public final android.widget.EditText editEmployeeNumber;

    @NonNull
    public final android.widget.TextView labelEmployeeNumber;

    /**
     * Typed as the app's own GiftCardPhoneValidationView, so callers reach its methods without a
     * cast.
     */
    @NonNull
    public final com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardPhoneValidationView phoneValidation;

    @NonNull
    public final android.widget.TextView textCardName;

    /**
     * Takes the views in the same order as the fields. Two arguments of the same type in swapped
     * positions, such as two EditTexts, would still compile and wire the wrong view to a field.
     */
    protected GiftCardRegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout agreeBox, android.widget.Button btnGiftCardRegistered, android.widget.ImageView checkAgree, android.widget.EditText editCardName, android.widget.EditText editCardNumber, android.widget.EditText editEmployeeNumber, android.widget.TextView labelEmployeeNumber, com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardPhoneValidationView phoneValidation, android.widget.TextView textCardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBox = agreeBox;
        this.btnGiftCardRegistered = btnGiftCardRegistered;
        this.checkAgree = checkAgree;
        this.editCardName = editCardName;
        this.editCardNumber = editCardNumber;
        this.editEmployeeNumber = editEmployeeNumber;
        this.labelEmployeeNumber = labelEmployeeNumber;
        this.phoneValidation = phoneValidation;
        this.textCardName = textCardName;
    }

    @NonNull
    public static GiftCardRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; if attachToRoot is true, the inflated view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_registration_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the root to a container
        // later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_registration_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardRegistrationFragmentBinding bind(@NonNull View view) {
        // Treats the given view as this layout and casts the binding to this type.
        return (GiftCardRegistrationFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_card_registration_fragment);
    }
}
