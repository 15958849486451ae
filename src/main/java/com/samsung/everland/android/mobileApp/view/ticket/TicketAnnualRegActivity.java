/*
 * Lets the user enter an annual pass card number and register it through a chain of dialogs. Typed
 * input enables the register button, the view model checks the number with the server, and the
 * outcome comes back through the TicketListener callbacks. A successful check opens a notice
 * dialog whose button starts TicketCertifyActivity for a result. That activity's reply chooses
 * either the limit-face dialog, which sends the privacy agreement before the final result dialog,
 * or the final result dialog directly. cardNo and resultMessage carry data from that reply to the
 * later dialogs. A "code" intent extra starts the check at once without typing.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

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
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketAnnualRegBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

public class TicketAnnualRegActivity extends BaseActivity implements TicketListener, View.OnClickListener {
    private ActivityTicketAnnualRegBinding binding;
    private TicketAnnualRegViewModel viewModel;
    /**
     * Dialog tags tell onDialogNorBtnClick which dialog a press came from. DLG_TAG_CERTIFY is also
     * the request code used for TicketCertifyActivity.
     */
    private static final int DLG_TAG_CERTIFY = 1;
    private static final int DLG_TAG_REG_DONE = 2;
    private static final int DLG_TAG_LIMIT_FACE = 3;
    /**
     * Minimum gap in milliseconds between handled clicks. lastClickTm starts at construction time,
     * so a press within 300 ms of the activity being built is also dropped.
     */
    private static final int CLICK_THRESHOLD = 300;
    private long lastClickTm = SystemClock.elapsedRealtime();

    /**
     * Both are filled from the certify activity's reply and read by the result dialog and the
     * privacy-agreement request. cardNo is reset to empty on a failed check and at the start of
     * every returned result.
     */
    private String resultMessage;
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_TICKET_REG_ANNUAL));

        initSubActionBar(getString(R.string.ticket_annual_title));
        dataBinding();

        // The number is put in the field and enableAct is forced on, because
        // onBtnAnnualRegisterClick does nothing while enableAct is false; this sends the check
        // straight away. The view model must already exist, which dataBinding ensures.
        if(getIntent().hasExtra("code") == true){
            String resCode = getIntent().getStringExtra("code");
            if(resCode != null) {
                viewModel.reservNumber.set(resCode);
                viewModel.enableAct.set(true);
                viewModel.onBtnAnnualRegisterClick();
            }
        }
    }

    /**
     * Inflates the layout and creates the view model with this activity as both context and
     * listener. It then wires the text watcher and the register button; any exception is only
     * logged.
     */
    private void dataBinding() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_annual_reg);
            viewModel = new TicketAnnualRegViewModel(this, this);
            binding.setViewModel(viewModel);
            binding.etRegAnnualNum.addTextChangedListener(inputWatcher);
            binding.btRegAnnualDone.setOnClickListener(this);
            /* 입력란에 포커스를 주고 키보드를 띄움 */
            binding.etRegAnnualNum.requestFocus();
            // The soft keyboard is requested only when the field actually took focus.
            if (binding.etRegAnnualNum.requestFocus()) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE );
            }
        } catch (Exception e) {
            Logger.trace("igl", "TicketAnnualRegActivity -> dataBinding() :"+e.toString());
        }
    }

    /**
     * Each edit is stripped of emoji, and the filtered text is written back only when the length
     * changed. The button is then enabled only for input longer than 9 characters, e.g. 10
     * characters enables it and 9 disables it.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String validate = StringUtils.removeEmojiExist(s.toString());
                if(validate.length() != s.length()){
                    binding.etRegAnnualNum.setTextEdit(validate);
                }
            }catch (Exception e){
            }
            boolean flag = s.length() > 9 ? true : false;
            viewModel.enableButton(flag);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };

    /**
     * Success opens the notice dialog that leads to certification. Failure shows the message
     * passed in data and clears cardNo.
     */
    @Override
    public void ticketResult(boolean result, int ret, Object data) {
        if(result){
            showAnnualDoneDialog();
        }else{
            showErrorDialog(this, getString(R.string.ticket_error_reg_ticket), String.valueOf(data), -6);
            cardNo = "";
        }
    }

    /**
     * Passes 602, the same value onDialogNorBtnClick matches as a tag to push 4 onto ResultQueue
     * and close the screen.
     */
    @Override
    public void duplicateLogin() {
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    /**
     * Clears the stored user, pushes 11 onto ResultQueue and closes this screen.
     */
    @Override
    public void expiredAcntTkn() {
        UserInfo.self.clear(this);
        ResultQueue.push(11);
        finish();
    }

    /**
     * A press within CLICK_THRESHOLD of the last handled one is ignored, and only handled presses
     * move lastClickTm forward.
     */
    @Override
    public void onClick(View view) {
        if(SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD){
            return;
        }
        switch (view.getId()){
            case R.id.btRegAnnualDone:
                viewModel.onBtnAnnualRegisterClick();
                break;
        }
        lastClickTm = SystemClock.elapsedRealtime();
    }

    /**
     * Notice shown after a successful check; its single button, tagged DLG_TAG_CERTIFY, opens
     * TicketCertifyActivity.
     */
    private void showAnnualDoneDialog(){
        DialogNor nor = new DialogNor(this);
        nor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        nor.dialogOpt.tag = DLG_TAG_CERTIFY;
        nor.dialogOpt.twoButton = false;
        nor.dialogOpt.oneBtnText = getString(R.string.ticket_btn_certify);
        nor.dialogOpt.message = getString(R.string.ticket_annaul_reg_done);
        nor.dialogOpt.notice = getString(R.string.ticket_annual_certify);
        nor.dialogOpt.listner = this;
        nor.show();
    }

    /**
     * Pushes 1 onto ResultQueue unless it is already queued, records a tracking event, and shows
     * resultMessage from the certify reply. Either button carries DLG_TAG_REG_DONE, so any press
     * closes the screen.
     */
    private void showAnnualResultDialog(){
        ResultQueue.pushQueueIfNotExist(1);
        AdobeUtils.self(this).adobeStateTracking("연간이용권", "연간이용권등록하기");
        DialogNor nor = new DialogNor(this);
        nor.dialogOpt.dlgType = DialogNor.Type.CONFIRM;
        nor.dialogOpt.tag = DLG_TAG_REG_DONE;
        nor.dialogOpt.twoButton = true;
        nor.dialogOpt.rightBtnText = getString(R.string.ticket_btn_reg_more);
        nor.dialogOpt.leftBtnText = getString(R.string.ticket_btn_reg_finish);
        nor.dialogOpt.message = getString(R.string.ticket_annual_done_title);
        nor.dialogOpt.notice = resultMessage;
        nor.dialogOpt.noticeSub = getString(R.string.ticket_annual_more_txt);
        nor.dialogOpt.listner = this;
        nor.show();
    }

    /**
     * Shown when the certify reply sets certifyPopup to "Y". The choice returned in result.option
     * is later sent as the privacy-agreement flag.
     */
    private void showLimitFaceDialog(){
        DialogNor nor = new DialogNor(this);
        nor.dialogOpt.dlgType = DialogNor.Type.LIMIT_FACE;
        nor.dialogOpt.tag = DLG_TAG_LIMIT_FACE;
        nor.dialogOpt.twoButton = false;
        nor.dialogOpt.oneBtnText = getString(R.string.dialog_nor_button_confirm);
        nor.dialogOpt.message = getString(R.string.ticket_limit_face_cont_title);
        nor.dialogOpt.listner = this;
        nor.show();
    }

    /**
     * cardNo is cleared first. On RESULT_OK with certify true (a missing extra counts as true),
     * the popup type picks the next dialog. Result codes 4 and 11 close this screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cardNo = "";
        if(resultCode == RESULT_OK){
            if(data.getBooleanExtra("certify", true)){
                String type = data.getStringExtra("certifyPopup");
                resultMessage = data.getStringExtra("certifyMessage");
                cardNo = data.getStringExtra("certifyCardNo");
                // certifyPopup is dereferenced directly, so a RESULT_OK reply with certify true
                // must carry it.
                if(type.equalsIgnoreCase("Y")){
                    showLimitFaceDialog();
                }else{
                    showAnnualResultDialog();
                }
            }
        }else if(resultCode == 4 || resultCode == 11){
            finish();
        }
    }

    /**
     * Routes presses by tag. It returns true for the 602 and limit-face dialogs, and false for
     * everything else, including after starting certification or finishing on the result dialog.
     */
    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        if(result.tag == 602) {
            ResultQueue.push(4);
            finish();
            return true;
        }else if(result.tag == DLG_TAG_CERTIFY) {
            // The number sent to certification is read from the input field, not from any earlier
            // reply.
            cardNo = viewModel.getCardNo();
            Intent certifyIntent = new Intent(this, TicketCertifyActivity.class);
            certifyIntent.putExtra("cardNo", cardNo);
            startActivityForResult(certifyIntent, DLG_TAG_CERTIFY);
        }else if(result.tag == DLG_TAG_REG_DONE) {
            finish();
        }else if(result.tag == DLG_TAG_LIMIT_FACE){
            // The agreement is sent and the result dialog appears immediately, without waiting.
            // The view model never reports this request's normal response through ticketResult.
            viewModel.addAnnualPvtAgree(cardNo, result.option);
            showAnnualResultDialog();
            return true;
        }
        return false;
    }
}
