/*
 * Holds the four views of the card rename bottom sheet: the name input, two Buttons and an
 * ImageView. A subclass fills the fields once. The static methods inflate the sheet's layout or
 * bind an inflated view to it with the default binding component.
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
 * Binding for gift_card_rename_bottom_sheet: the new card name.
 */
public abstract class GiftCardRenameBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    /**
     * An ImageView, unlike btnCancel and btnOk, which are Buttons.
     */
    @NonNull
    public final android.widget.ImageView btnEditCancel;

    @NonNull
    public final android.widget.Button btnOk;

    @NonNull
    public final android.widget.EditText editCardName;

    /**
     * The order is btnCancel, btnEditCancel, btnOk, editCardName; the two Buttons share a type, so
     * swapping them would still compile.
     */
    protected GiftCardRenameBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.ImageView btnEditCancel, android.widget.Button btnOk, android.widget.EditText editCardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnEditCancel = btnEditCancel;
        this.btnOk = btnOk;
        this.editCardName = editCardName;
    }

    @NonNull
    public static GiftCardRenameBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root joins the given parent or only takes its
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_rename_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardRenameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout parameters until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_rename_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardRenameBottomSheetBinding bind(@NonNull View view) {
        // Binds a view already inflated from the sheet's layout, cast to this type.
        return (GiftCardRenameBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_card_rename_bottom_sheet);
    }
}
