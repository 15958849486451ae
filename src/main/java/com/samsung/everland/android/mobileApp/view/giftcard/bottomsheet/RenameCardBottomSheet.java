/*
 * Builds a rename request from the card number, the edited name, the user's account token and the
 * device IP. The request goes through the gift-card repository on an I/O thread, and the reply is
 * handled on the main thread. The edit field starts with the current name and caps typed input at
 * 15 characters; the clear button empties it, and save only fires for three or more characters. A
 * status of 200 is the only reply treated as success.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.ResData;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RCardRename;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.databinding.GiftCardRenameBottomSheetBinding;
import com.samsung.everland.android.mobileApp.util.SystemUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lets the user rename a card; the new name is sent to the server before the listener is told
 * about it. A refused or failed request is shown in an error dialog and the sheet stays open.
 */
public class RenameCardBottomSheet extends BottomSheetDialogFragment {

    public interface RenameListener {
        void onChangedName(String newName);
    }

    /**
     * Supplies the current name for the edit field and the card number for the request.
     */
    private final GiftCard _card;
    private final RenameListener _listener;

    public RenameCardBottomSheet(GiftCard card, RenameListener listener){
        _card = card;
        _listener = listener;
    }

    // Used by the system to recreate the sheet, which then has no card and closes in onCreate.
    public RenameCardBottomSheet(){
        this(null, null);
    }

    private GiftCardRenameBottomSheetBinding _binding;

    private void onClearClick(View v){
        _binding.editCardName.setText("");
    }

    private void onCancelClick(View v){
        dismiss();
    }

    private void onSaveClick(View v){
        // API
        if(_binding.editCardName.getText().length() > 2) {
            save(_binding.editCardName.getText().toString());
        }
    }

    private void save(String newName){
        RCardRename req = new RCardRename();

        req.setCardNo(_card.getCardNo());
        req.setChangeCardNm(newName);
        req.setToken(UserInfo.self.getAcntTkn());
        req.setOwnerIp(SystemUtils.self(getContext()).getIpAddress());

        GiftCardRepository.getInstance().putChangeCardNm(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResData>() {
                    // Captured once when the observer is created, so both error paths use the
                    // activity the sheet belonged to when save was called; the cast expects that
                    // activity to be a BaseActivity.
                    final BaseActivity act = (BaseActivity) getActivity();

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResData data) {
                        // A reply with any other status shows the server's own message instead.
                        if (data.getStatus() == 200) {
                            // The listener gets the name that was sent, not one read back from the
                            // reply.
                            _listener.onChangedName(newName);
                            dismiss();
                        } else {
                            act.showErrorDialog(null, "알림", data.getMessage(), -6);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors from the request stream end here and show a fixed message instead
                        // of a server message.
                        act.showErrorDialog(null, "알림", "처리 중 오류가 발생했습니다. 잠시 후 다시 시도해 주세요.", -6);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(_card == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = GiftCardRenameBottomSheetBinding.inflate(inflater, container, false);
        _binding.editCardName.setText(_card.getCardNm());
        // Caps typed input at 15 characters; with the check in onSaveClick, a typed name is saved
        // only at 3 to 15 characters.
        _binding.editCardName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        _binding.btnEditCancel.setOnClickListener((v)-> onClearClick(v));
        _binding.btnCancel.setOnClickListener((v)-> onCancelClick(v));
        _binding.btnOk.setOnClickListener((v)-> onSaveClick(v));

        return _binding.getRoot();
    }
}
