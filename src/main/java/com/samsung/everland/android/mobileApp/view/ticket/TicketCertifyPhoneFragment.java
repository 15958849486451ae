/*
 * Runs the phone page of the annual ticket certification, shown after the birthday step. The
 * activity passes the verified card number and birthday in through setData, which hands them to
 * TicketCertifyPhoneViewModel. The phone button unlocks at ten or more characters, and the finish
 * step unlocks at exactly six code characters. Results return through TicketListener: a command 18
 * success focuses the code field, successes other than 3 go up to the activity with command 2, and
 * failures show a notice dialog. Both buttons share a five-second click guard that shows a toast
 * for taps that come too close together.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketCertifyPhoneBinding;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import java.util.HashMap;

public class TicketCertifyPhoneFragment extends BaseFragment implements TicketListener, View.OnClickListener {
    private LayoutInflater inflater;
    private ViewGroup container;

    private FragmentTicketCertifyPhoneBinding  binding;
    private TicketCertifyPhoneViewModel  viewModel;

    private long lastClickTm = SystemClock.elapsedRealtime();
    /**
     * Applies across both buttons. Because lastClickTm starts at creation, taps in the first five
     * seconds after the fragment is built are refused too.
     */
    private static final int CLICK_THRESHOLD = 5000;

    private TextWatcher phoneWatcher  =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() >= 10)
                viewModel.enablePhoneInput(true);
            else
                viewModel.enablePhoneInput(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private TextWatcher authNumWatcher  =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Exactly six characters enable the finish step; five or seven disable it.
            if(s.length() == 6)
                viewModel.enableAuthInput(true);
            else
                viewModel.enableAuthInput(false);

            // Clearing the field also hides the invalid-code note.
            if(s.length() ==0)
                viewModel.hideAuthNumerInvaild();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = (BaseActivity) getActivity();
        this.inflater = inflater;
        this.container = container;

        dataBinding();

        return view;
    }

    private void dataBinding() {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_certify_phone, container, false);
            viewModel = new TicketCertifyPhoneViewModel(parent, this);
            view = binding.getRoot();
            binding.setViewModel(viewModel);

            // Each watcher drives its own button state; both buttons are handled in onClick.
            binding.etRegAnnualPhone.addTextChangedListener(phoneWatcher);
            binding.etRegAnnualAuthNum.addTextChangedListener(authNumWatcher);
            binding.btRegAnnualPhoneAuth.setOnClickListener(this);
            binding.btRegAnnualPhoneDone.setOnClickListener(this);
        } catch (Exception e) {
            Logger.trace("igl", "TicketCertifyPhoneFragment.java -> dataBinding() :" + e.toString());
        }
    }

    public static TicketCertifyPhoneFragment newInstance(HashMap<String, String> argument) {
        TicketCertifyPhoneFragment fragment = new TicketCertifyPhoneFragment();

        // The activity calls this with null, so the phone page starts without arguments and takes
        // its data from setData.
        if(argument!=null && argument.size()>0) {
            Bundle bundle = new Bundle();
            for(String key : argument.keySet())
                bundle.putString(key,argument.get(key));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setData(int cmd, Object obj) {
        // cmd is ignored. The map is expected to hold the card number and birthday keys; a missing
        // key passes null to the view model.
        if(obj!=null) {
            HashMap<String, String> map = (HashMap<String, String>)obj;
            viewModel.setCertifyData(map.get(TicketCertifyActivity.PARAM_CARD_NO), map.get(TicketCertifyActivity.PARAM_BIRTH_DAY));

        }
    }

    @Override
    public void ticketResult(boolean success, int cmd, Object obj) {
        if(success) {
            // A command 3 success changes nothing here, and 18 moves focus to the code field.
            if(cmd == 3) {

            } else if(cmd == 18) {
                binding.etRegAnnualAuthNum.requestFocus();
            } else {
                // 2 is the value the activity treats as CMD_PHONE_VERIFY_DONE, and there obj is
                // read as a String list of message, popup text and card number.
                sendDataToParent(2, obj);
            }
        } else {

            // The message defaults to the registration error, becomes the phone error for cmd 3
            // and the generic notice title for -1. obj becomes the notice text, which reads "null"
            // when obj is null.
            DialogNor dialog = new DialogNor(parent);
            dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dialog.dialogOpt.twoButton = false;
            dialog.dialogOpt.message = getString(R.string.ticket_error_reg_ticket);

            if(cmd==3){
                dialog.dialogOpt.message = getString(R.string.ticket_error_phone);
            }

            dialog.dialogOpt.notice = String.valueOf(obj);

            if(cmd == -1) {
                dialog.dialogOpt.message = getString(R.string.dialog_nor_notice);
                dialog.dialogOpt.notice = String.valueOf(obj);
            }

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

    public void onBtnAnnualPhoneClick(View view) {
    }

    @Override
    public void onClick(View view) {
        // A tap that comes too soon shows a toast and leaves lastClickTm unchanged. For example,
        // after a tap accepted at 10000 ms, one at 13000 ms is refused and one at 15000 ms passes,
        // since 5000 is not below the threshold.
        if((SystemClock.elapsedRealtime() - lastClickTm ) < CLICK_THRESHOLD) {
            Toast.makeText(parent, getString(R.string.ticket_annual_certify_duplicated_toast_message), Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.btRegAnnualPhoneAuth: {
                viewModel.onBtnPhoneVerifyClick();
            } break;

            case R.id.btRegAnnualPhoneDone: {
                viewModel.onBtnAddAnnualDoneClick();
            } break;
        }

        // The time is recorded after the view model call returns, so the guard counts from the
        // handled click, not from the end of the request.
        lastClickTm = SystemClock.elapsedRealtime();
    }

}
