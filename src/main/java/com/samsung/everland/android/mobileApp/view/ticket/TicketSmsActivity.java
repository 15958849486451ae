/*
 * Lets the user type an SMS/MMS reservation number and register it as a ticket through
 * TicketSmsViewModel, which sends the request and passes the answer back to this activity's
 * TicketListener methods. A "code" extra from a deep link skips typing and registers right away.
 * Success shows a dialog whose buttons finish, clear the field for another entry, or return result
 * 1000 to the caller. Failure shows an error chosen by the number getValue returns. Account
 * problems push keys onto ResultQueue and finish, leaving the calling screen to send the user to
 * login.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketSmsBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

/**
 * 티켓 SMS 등록 화면
 */
public class TicketSmsActivity extends BaseActivity implements TicketListener, View.OnClickListener {
    private TicketSmsViewModel viewModel;
    private ActivityTicketSmsBinding binding;

    /**
     * Tag of the one-button success dialog used for "ticket_mng" registrations; its button is the
     * only path here that sets a result for the caller.
     */
    private static final int DLG_TAG_ETC_REG_SUCCESS = 102;
    /**
     * Starts at construction time, so a click within 300 ms of the activity being created is also
     * ignored.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();
    private static final int CLICK_THRESHOLD = 300;  // 300 미리초

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSubActionBar(getString(R.string.ticket_sms_title));
        dataBinding();
        if (getIntent().hasExtra("code")) {
            // mPage is set only together with a code, so a plain launch keeps the two-button
            // success dialog.
            mPage = getIntent().getStringExtra("page");
            String number = getIntent().getStringExtra("code");
            if (number != null) {
                // Filling the number and enabling the action directly lets the register call pass
                // its enabled check without waiting for the text watcher.
                viewModel.reservNumber.set(number);
                viewModel.enableAct.set(true);
                viewModel.onBtnSmsRegisterClick();
            }
        }
    }

    /**
     * DataBinding
     */
    private void dataBinding() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_sms);
            viewModel = new TicketSmsViewModel(this, this);
            binding.setViewModel(viewModel);

            binding.etRegSmsNum.addTextChangedListener(inputWatcher);
            binding.btRegSmsDone.setOnClickListener(this);


            binding.etRegSmsNum.requestFocus();
            if (binding.etRegSmsNum.requestFocus()) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    private void responseReturn(int value) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", 1000);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * 입력값에서 이모지 제거 및 등록 버튼 활성화
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            try {
                // Emoji are stripped and the text is written back only when something was removed,
                // so ordinary typing does not rewrite the field.
                String txt = StringUtils.removeEmojiExist(charSequence.toString());
                int len = txt.length();
                if (len != charSequence.length()) {
                    binding.etRegSmsNum.setTextEdit(txt);
                }
            } catch (Exception ignore) {
            }

            // The button turns on from five characters, counted on the text as received. "1234"
            // keeps it off and "12345" turns it on.
            if (charSequence.length() > 4) {
                viewModel.enableButton(true);
            } else {
                viewModel.enableButton(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v) {
        // Presses less than 300 ms apart are dropped. A press at 1000 ms passes, one at 1200 ms is
        // ignored, and one at 1350 ms passes, because the timestamp moves only on presses that get
        // through.
        if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
            return;
        }

        switch (v.getId()) {
            case R.id.btRegSmsDone:
                viewModel.onBtnSmsRegisterClick();
                break;
        }

        lastClickTm = SystemClock.elapsedRealtime();
    }

    private String mPage = null;

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        // Tag 602 is the duplicate-login dialog. Key 4 tells the calling screen to clear the user
        // and open login, and returning true ends handling here.
        if (result.tag == 602) {
            ResultQueue.push(4);
            finish();
            return true;
        }

        DialogNor.Button clickedBtn = result.clickedBtn;
        // In the two-button success dialog, LEFT finishes without a result and RIGHT clears the
        // field so another number can be entered.
        if (clickedBtn == DialogNor.Button.LEFT) {
            finish();
        } else if (clickedBtn == DialogNor.Button.RIGHT) {
            // 추가 등록
            viewModel.addMoreReservationNumber();
        } else if (clickedBtn == DialogNor.Button.ONE && result.tag == DLG_TAG_ETC_REG_SUCCESS) {
            // 완료
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", 1000);
            setRegEtcTicketValue(1000);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        fbCurrentScreen(getString(R.string.desc_smsticket_reg));
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_TICKET_REG_SMS));
    }

    @Override
    public void ticketResult(boolean success, int resultCode, Object data) {
        if (success) {
            AdobeUtils.self(this).adobeStateTracking("이용권", "SMS/MMS 예약번호 등록하기");
            // Pushed only if absent, so several registrations in one visit leave a single key 1,
            // which makes TicketRegActivity close when this screen returns.
            ResultQueue.pushQueueIfNotExist(1);

            if (mPage != null) {
                // A "ticket_mng" entry gets one finish button with the registration message and no
                // follow-up text; any other case offers finish or register more.
                if (mPage.equalsIgnoreCase("ticket_mng")) {
                    DialogNor dialogNor = new DialogNor(this);
                    dialogNor.dialogOpt.dlgType = DialogNor.Type.CONFIRM;
                    dialogNor.dialogOpt.twoButton = false;
                    dialogNor.dialogOpt.oneBtnText = getString(R.string.ticket_btn_reg_finish);
                    dialogNor.dialogOpt.message = getString(R.string.ticket_sms_done_title);
                    dialogNor.dialogOpt.tag = DLG_TAG_ETC_REG_SUCCESS;
                    dialogNor.dialogOpt.notice = viewModel.getMessageStr(data);
                    dialogNor.dialogOpt.noticeSub = "";
                    dialogNor.dialogOpt.listner = this;
                    dialogNor.show();
                    return;
                }
            }
            DialogNor dialogNor = new DialogNor(this);
            dialogNor.dialogOpt.dlgType = DialogNor.Type.CONFIRM;
            dialogNor.dialogOpt.twoButton = true;
            dialogNor.dialogOpt.rightBtnText = getString(R.string.ticket_btn_reg_more);
            dialogNor.dialogOpt.leftBtnText = getString(R.string.ticket_btn_reg_finish);
            dialogNor.dialogOpt.message = getString(R.string.ticket_sms_done_title);
            dialogNor.dialogOpt.notice = viewModel.getMessageStr(data);
            dialogNor.dialogOpt.noticeSub = getString(R.string.ticket_sms_more_txt);
            dialogNor.dialogOpt.listner = this;
            dialogNor.show();
        } else {
            // Clearing mPage means a later success on this screen uses the two-button dialog.
            mPage = null;
            String err = getString(R.string.ticket_error_qr_fail_cnt);
            // getValue picks the message. 6 or more gives the block message. 3 to 5 gives the
            // count message with {N} replaced (4 puts "4" in the text), or the already-registered
            // variant when data matches that error string. Below 3, the text in data is shown as
            // it is.
            if (viewModel.getValue() >= 6) {
                showErrorDialog(this, (getString(R.string.dialog_nor_ticket_reg_fail)), getString(R.string.ticket_error_qr_fail_block), -6);
            } else if (viewModel.getValue() > 2 && viewModel.getValue() < 6) {
                if (data.toString().equals(getString(R.string.ticket_error_already_reg))) {
                    err = getString(R.string.ticket_error_already_over3);
                }
                err = err.replace("{N}", String.valueOf(viewModel.getValue()));
                showErrorDialog(this, (getString(R.string.dialog_nor_ticket_reg_fail)), err, -6);
            } else {
                showErrorDialog(null, String.valueOf(data), -6);
            }
        }
    }

    @Override
    public void duplicateLogin() {
        showErrorDialog(this, (getString(R.string.error_duplicate_id)), 602);
    }

    @Override
    public void expiredAcntTkn() {
        // Clears the stored user and leaves key 11 for the calling screen, which then opens member
        // login.
        UserInfo.self.clear(this);
        ResultQueue.push(11);
        finish();
    }
}
