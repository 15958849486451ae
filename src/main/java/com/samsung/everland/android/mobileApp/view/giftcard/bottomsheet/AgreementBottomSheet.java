/*
 * Shows an agreement text in a bottom sheet and reports the user's answer through a listener given
 * at construction. The OK button passes true to the listener and then closes the sheet, while the
 * other handlers either pass false or only close it. The listener lives in a final field, so a
 * sheet rebuilt without one has no one to report to and dismisses itself.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.samsung.everland.android.mobileApp.R;

public class AgreementBottomSheet extends BottomSheetDialogFragment {
    /**
     * Callback that receives true when the user agrees and false when the user declines.
     */
    public interface AgreementListener{
        void onAgreementOK(boolean isOK);
    }

    private final AgreementListener _callback;
    public AgreementBottomSheet(AgreementListener listener){
        _callback = listener;
    }

    // Used by the system to recreate the sheet, which then has no listener and closes in onCreate.
    public AgreementBottomSheet(){
        this(null);
    }

    private void onCancelClick(View v){
        dismiss();
    }

    private void onOkClick(View v){
        // The listener is told the answer before the sheet closes.
        _callback.onAgreementOK(true);
        dismiss();
    }

    private void onDeclineClick(View v){
        _callback.onAgreementOK(false);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(_callback == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gift_card_agreement_bottom_sheet, container, false);

        Button bt_cancel = root.findViewById(R.id.btn_cancel);
        Button bt_ok     = root.findViewById(R.id.btn_ok);

        bt_cancel.setOnClickListener((v)-> onCancelClick(v));
        bt_ok.setOnClickListener((v)-> onOkClick(v));
        bt_cancel.setOnClickListener((v)-> onDeclineClick(v));

        TextView tx3 = root.findViewById(R.id.text_content2);
        // Lets the second content text scroll inside its own bounds, since a plain TextView does
        // not scroll without a movement method.
        tx3.setMovementMethod(ScrollingMovementMethod.getInstance());
        return root;
    }
}
