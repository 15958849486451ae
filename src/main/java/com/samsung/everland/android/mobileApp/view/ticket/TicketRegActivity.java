/*
 * Hosts the ticket registration menu. On creation it binds the layout to a TicketRegViewModel and
 * asks a TicketActivityViewModel for the user's unregistered smart reservations; the answer
 * arrives in ticketResult and fills the view model. Each button, and a deep-link "page" extra,
 * opens one registration sub-screen under the same request code. When a sub-screen returns,
 * onActivityResult reads the shared ResultQueue to decide whether to close this screen, or to
 * clear the user and go to member login after an account problem.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.NonRegSmart;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketRegBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

public class TicketRegActivity extends BaseActivity implements TicketListener {

    private TicketRegViewModel viewModel;
    private ActivityTicketRegBinding binding;
    /**
     * Request code shared by every sub-screen launch, so onActivityResult handles all of them in
     * one case.
     */
    private static final int TERMINATE_AFTER_ADDED = 100;

    @Override
    protected void localeChanged() {
        // Rebuilding the binding on a locale change inflates the layout again with the new
        // language strings and fetches the reservations again.
        dataBinding();
    }

    private void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_reg);
        viewModel = new TicketRegViewModel(this, this);
        binding.setViewModel(viewModel);
        // The request reports to this activity, so the answer comes to ticketResult below, which
        // hands it to the view model just created.
        getTicketActivityViewModel().getNonRegSmartRequest(new NonRegSmart());
    }

    private TicketActivityViewModel getTicketActivityViewModel() {
        // Builds a new instance on every call, with this activity as its TicketListener.
        return new TicketActivityViewModel(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSubActionBar(getString(R.string.ticket_register_title));
        dataBinding();
        // A deep link carries a "page" extra naming the sub-screen to open straight away, with the
        // menu left underneath it.
        if (getIntent().hasExtra("page")) {
            moveWithScheme(getIntent());
        }
        // Shown whenever the user's disabled flag is on, whether or not a deep link was followed.
        if (UserInfo.self.getIsDisabledOn()) {
            showDisabledOnDialog();
        }
    }

    private void moveWithScheme(Intent getIntent) {
        String page = getIntent.getStringExtra("page");
        String schemeValue = getIntent.getStringExtra("code");

        // Stays null for an unknown page value, and then nothing is launched.
        Intent moveIntent = null;
        if ("ticket_rsvlist".equals(page)) {
            moveIntent = new Intent(this, TicketListNonRegActivity.class);
        } else if ("reg_qr".equals(page)) {
            moveIntent = new Intent(this, TicketQrCodeActivity.class);
        } else if ("reg_sms".equals(page) || "ticket_mng".equals(page)) {
            moveIntent = new Intent(this, TicketSmsActivity.class);
            moveIntent.putExtra("page", page);
        } else if ("reg_annual".equals(page)) {
            moveIntent = new Intent(this, TicketAnnualRegActivity.class);
        }

        if (moveIntent != null) {
            // The "code" extra is passed to whichever screen was chosen; TicketSmsActivity
            // registers it at once when it is present.
            moveIntent.putExtra("code", schemeValue);
            startActivityForResult(moveIntent, TERMINATE_AFTER_ADDED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_TICKET_REG));
        fbCurrentScreen(getString(R.string.desc_ticket_reg));
    }

    public void onBtnSmsClick(View view) {
        AdobeUtils.self(this).adobeClickTracking("이용권등록", "SMS/MMS예약번호등록하기", getString(R.string.PGNM_TICKET_REG));
        Intent intent = new Intent(this, TicketSmsActivity.class);
        startActivityForResult(intent, TERMINATE_AFTER_ADDED);
    }

    public void onBtnSmartReservationClick(View view) {
        AdobeUtils.self(this).adobeClickTracking("이용권등록", "스마트예약가져오기", getString(R.string.PGNM_TICKET_REG));
        Intent intent = new Intent(TicketRegActivity.this, TicketListNonRegActivity.class);
        startActivityForResult(intent, TERMINATE_AFTER_ADDED);
        // Reports the smart-reservation screen name for analytics at launch time.
        fbCurrentScreen(getString(R.string.desc_smart_reserv));
    }

    public void onBtnQrCodeClick(View view) {
        AdobeUtils.self(this).adobeClickTracking("이용권등록", "QR코드스캔하기", getString(R.string.PGNM_TICKET_REG));
        Intent intent = new Intent(this, TicketQrCodeActivity.class);
        startActivityForResult(intent, TERMINATE_AFTER_ADDED);
    }

    public void onBtnAnnualClick(View view) {
        AdobeUtils.self(this).adobeClickTracking("이용권등록", "연간이용권등록하기", getString(R.string.PGNM_TICKET_REG));
        Intent intent = new Intent(this, TicketAnnualRegActivity.class);
        startActivityForResult(intent, TERMINATE_AFTER_ADDED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The decision comes from the ResultQueue, not from resultCode or data, so it also runs
        // for a sub-screen that finishes without setting a result.
        switch (requestCode) {
            case TERMINATE_AFTER_ADDED: {
                // TicketSmsActivity pushes key 1 after a successful registration, so a completed
                // registration closes this menu as well.
                if (ResultQueue.isExistQueueData(1) || ResultQueue.isExistQueueData(2)) {
                    finish();
                } else {
                    // Sub-screens push key 4 after the duplicate-login dialog and key 11 on an
                    // expired token. The || short-circuits: when key 4 pops a value, key 11 is not
                    // popped and stays queued.
                    if ((ResultQueue.popSameKeyRemoveAll(4) != null) || (ResultQueue.popSameKeyRemoveAll(11) != null)) {
                        UserInfo.self.clear(this);
                        startActivity(new Intent(this, MemberLoginActivity.class));
                        finish();
                    }
                }
            }
            break;
        }
    }

    @Override
    public void ticketResult(boolean success, int resultCode, Object data) {
        // Stops the loading indicator for either outcome before the result is handled.
        Progress.stop();
        if (success) {
            // On success, data must be a NonRegSmart; the view model then shows the reservation
            // count.
            NonRegSmart nonRegSmart = (NonRegSmart) data;
            viewModel.setNonRegSmart(nonRegSmart);
        } else {
            showErrorDialog(null, String.valueOf(data), resultCode);
        }
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        // Tag 602 is the duplicate-login dialog raised in duplicateLogin, so closing it logs the
        // user out and opens member login.
        if (result.tag == 602) {
            UserInfo.self.clear(this);
            startActivity(new Intent(this, MemberLoginActivity.class));
            finish();
        }
        return true;
    }

    @Override
    public void duplicateLogin() {
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    @Override
    public void expiredAcntTkn() {
        UserInfo.self.clear(this);
        // Key 11 is left in the queue so a screen that reads it after this one finishes can also
        // send the user to login, as onActivityResult here does for its sub-screens.
        ResultQueue.push(11);
        finish();
    }

    private Progress.OnBackKeyPressed prgBackKeyListener = new Progress.OnBackKeyPressed() {
        @Override
        public void onBackKeyPressed() {
            finish();
        }
    };
}
