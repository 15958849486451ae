/*
 * Runs the birthday page of the annual ticket certification. Typing at least six characters
 * unlocks the button, and a tap asks TicketCertifyBirthViewModel to check the birthday against the
 * card number taken from the fragment arguments. The view model answers through the TicketListener
 * methods. A success sends the card number and birthday up with command 1, a failure shows a
 * notice dialog, and a duplicate login or an expired token is forwarded to the activity. The
 * pending request is disposed when the view is destroyed.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketCertifyBirthBinding;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import java.util.HashMap;

public class TicketCertifyBirthFragment extends BaseFragment implements TicketListener, View.OnClickListener {
    private LayoutInflater inflater;
    private ViewGroup container;

    private FragmentTicketCertifyBirthBinding  binding;
    private TicketCertifyBirthViewModel  viewModel;

    /**
     * Starts at creation time, so a click within 300 ms of the fragment being built is also
     * dropped.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();
    private static final int CLICK_THRESHOLD = 300;

    private TextWatcher birthWatcher  =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the length counts: 900101 enables the button, 90010 disables it.
            if(s.length() >= 6)
                viewModel.enableBirthInput(true);
            else
                viewModel.enableBirthInput(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // parent and view are BaseFragment fields. view is assigned in dataBinding, so that call
        // must come before the return.
        parent = (BaseActivity) getActivity();
        this.inflater = inflater;
        this.container = container;

        dataBinding();

        return view;
    }

    private void dataBinding() {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_certify_birth, container, false);
            viewModel = new TicketCertifyBirthViewModel(parent, this);
            // Reads the card number the activity put in the arguments. If no Bundle was set, the
            // exception is caught and logged below.
            viewModel.setCardNo(getArguments().getString(TicketCertifyActivity.PARAM_CARD_NO));

            view = binding.getRoot();
            binding.setViewModel(viewModel);
            binding.etRegAnnualBirth.addTextChangedListener(birthWatcher);
            binding.btRegAnnualBirth.setOnClickListener(this);
        } catch (Exception e) {
            Logger.trace("igl", "TicketCertifyBirthFragment.java -> dataBinding() :" + e.toString());
        }
    }

    public static TicketCertifyBirthFragment newInstance(HashMap<String, String> argument) {
        TicketCertifyBirthFragment fragment = new TicketCertifyBirthFragment();

        // A null or empty map leaves the fragment without arguments; otherwise each entry is
        // copied into the Bundle as a String.
        if(argument!=null && argument.size()>0) {
            Bundle bundle = new Bundle();
            for(String key : argument.keySet())
                bundle.putString(key,argument.get(key));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void ticketResult(boolean success, int cmd, Object obj) {
        // 1 is the value the activity treats as CMD_BIRTH_VERIFY_DONE. The map carries the card
        // number and the birthday as typed.
        if(success) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TicketCertifyActivity.PARAM_CARD_NO, viewModel.getCardNo());
            map.put(TicketCertifyActivity.PARAM_BIRTH_DAY, viewModel.getBirthDay());
            sendDataToParent(1, map);
        } else {
            // The message defaults to the registration error and becomes the generic notice title
            // for cmd 2 or -1. obj becomes the notice text through String.valueOf, which gives
            // "null" for a null obj. The view model sends 1 for rejected checks and -1 from
            // onError.
            DialogNor dialog = new DialogNor(parent);
            dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dialog.dialogOpt.twoButton = false;
            dialog.dialogOpt.message = getString(R.string.ticket_error_reg_ticket);

            if (cmd == 2) {
                dialog.dialogOpt.message = getString(R.string.dialog_nor_notice);
            }

            dialog.dialogOpt.notice = String.valueOf(obj);

            if(cmd == -1) {
                dialog.dialogOpt.message = getString(R.string.dialog_nor_notice);
                dialog.dialogOpt.notice = String.valueOf(obj);
            }

            dialog.show();
        }
    }

    @Override
    public void duplicateLogin() {
        sendDuplicateIdToParent(null);
    }

    @Override
    public void expiredAcntTkn() {
        sendExpiredAcntTknToParent(null);
    }

    @Override
    public void onClick(View v) {
        // Clicks less than 300 ms after the last accepted one are dropped without updating
        // lastClickTm. For example, after an accepted click at 1000 ms, a click at 1200 ms is
        // ignored and one at 1350 ms passes.
        if((SystemClock.elapsedRealtime() - lastClickTm ) < CLICK_THRESHOLD)
            return;

        switch (v.getId()) {
            case R.id.btRegAnnualBirth: {
                // The view model also refuses the tap while the button is disabled or a request is
                // running.
                viewModel.onBtnRegAnnualBirthClick();
            } break;
        }

        lastClickTm = SystemClock.elapsedRealtime();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A birthday check still in flight would answer a fragment that is no longer attached.
        if (viewModel != null)
            viewModel.disposeRequest();
    }

}
