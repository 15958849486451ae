/*
 * Opens the ticket area: it fetches the user's ticket data through TicketActivityViewModel,
 * forwards it to one of two ticket screens and closes itself. onCreate shows a progress overlay
 * and reads the requested tab. It then either registers a QR code from the intent or starts the
 * ticket request directly. The view model answers through ticketResult. Types 4 and 5 carry a
 * three-slot list for TicketListRegActivity, 6 and 7 carry one object for TicketRegActivity, and
 * 21 reports a QR registration. A failed result shows an error dialog tagged -5, and clicking it
 * closes the screen.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import java.util.ArrayList;

public class TicketActivity extends BaseActivity implements TicketListener, DialogNor.OnDialogNorClickListener {
    public static final String PARAM_REG_NORMAL = "paramNormal";
    public static final String PARAM_REG_ANNUAL = "paramRegAnnual";
    public static final String PARAM_REG_TICKET = "paramRegTicket";
    public static final String PARAM_REG_ETC = "paramETC";
    public static final String PARAM_NONREGSMART = "paramNonRegSmart";

    public static final int TICKET_NORMAL = 0;
    public static final int TICKET_ANNUAL = 1;
    public static final int TICKET_ETC = 2;

    private TicketActivityViewModel viewModel;
    private int fragIndex;

    /**
     * Back pressed while the overlay is up closes the whole screen, not just the overlay.
     */
    private Progress.OnBackKeyPressed prgBackKeyListener = new Progress.OnBackKeyPressed() {
        @Override
        public void onBackKeyPressed() {
            finish();
        }
    };

    public TicketActivity() {
        // -1 means no tab was requested; onCreate overwrites it from "paramTab" with the same
        // default.
        this.fragIndex = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);

        Progress.run(this).addBackKeyPressed(prgBackKeyListener);
        fragIndex = getIntent().getIntExtra("paramTab", -1);

        viewModel = new TicketActivityViewModel(this, this);

        // An intent carrying "code" registers that QR code first. The ticket request starts only
        // once the registration succeeds; a refused code shows its error and closes this screen.
        if (getIntent().getStringExtra("code") != null) {
            startWithQpassScheme(getIntent());
            return;
        }

        // getRegTicketRequest stores this argument as the view model's cached tickets before
        // sending. The server response replaces the cache only when it contains a ticket list.
        RegTickets tickets = viewModel.loadRegTickets();
        viewModel.getRegTicketRequestWithNonRegStart(tickets);
    }

    private void startWithQpassScheme(Intent intent) {
        String qrCode = getIntent().getStringExtra("code");
        if (qrCode != null) {
            viewModel.addQpassQr(qrCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the overlay started in onCreate before the activity is torn down.
        Progress.stop();
        super.onDestroy();
    }

    @Override
    public void ticketResult(boolean isSuccess, int requestType, Object object) {
        // The overlay is dismissed for every result. The type-21 branch starts it again because a
        // second request follows.
        Progress.stop();

        if (isSuccess) {
            Intent intent = null;
            Parcelable regAnnualTickets = null;
            Parcelable regNormalTickets = null;
            Parcelable regETCTickets = null;
            Parcelable nonRegSmart = null;

            // Slots 0, 1 and 2 hold the normal, annual and etc tickets, matching the TICKET_*
            // constants; all three are null when the view model had no tickets to split.
            if (requestType == 4 || requestType == 5) { // RegTickets Tab Select
                ArrayList<?> list = (ArrayList<?>) object;
                regNormalTickets = (Parcelable) list.get(0);
                regAnnualTickets = (Parcelable) list.get(1);
                regETCTickets = (Parcelable) list.get(2);
                intent = new Intent(TicketActivity.this, TicketListRegActivity.class);
            } else if (requestType == 6 || requestType == 7) { // NonRegSmart Tab Select
                // object is the view model's cached nonRegSmart, which is null when nothing was
                // cached and no smart list arrived.
                nonRegSmart = (Parcelable) object;
                intent = new Intent(TicketActivity.this, TicketRegActivity.class);
            } else if (requestType == 21) {
                // REG_QPASS Tab Select
                fragIndex = TicketActivity.TICKET_ETC;
                showToast(getString(R.string.ticket_register_qpass));
                Progress.run(this).addBackKeyPressed(prgBackKeyListener);
                viewModel.getRegTicketRequestWithNonRegStart(viewModel.loadRegTickets());
                return;
            }

            // All four extras are always put, so the next screen receives every key; the ones not
            // used by this result type carry null.
            intent.putExtra(PARAM_REG_ANNUAL, regAnnualTickets);
            intent.putExtra(PARAM_REG_NORMAL, regNormalTickets);
            intent.putExtra(PARAM_REG_ETC, regETCTickets);
            intent.putExtra(PARAM_NONREGSMART, nonRegSmart);
            // The tab requested by the caller, the etc tab after a QR registration, or -1.
            intent.putExtra("paramTab", fragIndex);

            startActivity(intent);
            // Finishing keeps this launcher screen off the back stack once the ticket screen is
            // open.
            finish();
        } else {
            // Tag -5 makes the dialog click close this screen in onDialogNorBtnClick.
            super.showErrorDialog(this, String.valueOf(object), -5);
        }
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        // 602 is the tag set by duplicateLogin: stored user info is cleared and the login screen
        // opened.
        if (result.tag == 602) {
            UserInfo.self.clear(this);
            Intent intent = new Intent(this, MemberLoginActivity.class);
            startActivity(intent);
            finish();
        } else if (result.tag == -5) {
            finish();
        }

        // Suppresses the transition animation of whatever comes next; returning true marks the
        // click as handled.
        overridePendingTransition(0, 0);
        return true;
    }

    public void onBtnPhoneVerifyClick() {
    }

    @Override
    public void duplicateLogin() {
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    @Override
    public void expiredAcntTkn() {
        // An expired token skips any dialog and goes straight to login after clearing stored user
        // info.
        UserInfo.self.clear(this);
        Intent intent = new Intent(this, MemberLoginActivity.class);
        startActivity(intent);
        finish();
    }
}
