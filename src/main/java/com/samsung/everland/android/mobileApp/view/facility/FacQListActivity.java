/*
 * Shows the Q-pass facility list and drives the network round trips behind it through
 * FacQListViewModel, which reports back through the FacQListListener callbacks. onCreate and every
 * pull call requestQDynamicFacilities, and onQDynamicFacList or onFailure ends the loading state.
 * A slot try records the row in rsvPosition and shows a progress dialog; onTryReservation then
 * keeps that dialog up for RSV_PROGRESS_DELAY before showing the result. An extra purchase records
 * the row in extraPurchaseIndex and asks for a token, and onSmartToken reads that index to build
 * the web address. Returning from login or from the web page under REQ_LOGIN reloads the list.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacQListBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.facility.adapter.FacQListAdapter;
import com.samsung.everland.android.mobileApp.view.facility.common.FacDialog;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The Q-pass facility list opened from home: each facility's waiting state and slots, with the
 * express reservation tried from a slot and the extra purchase opened on the web. A pull refreshes
 * the list; the first visit shows the pull guide once ("expressShown").
 */
public class FacQListActivity extends BaseActivity implements FacQListViewModel.FacQListListener, FacQListAdapter.OnQListListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Log tag passed to Logger.
     */
    private static final String TAG = FacQListActivity.class.getSimpleName();
    /**
     * Delay in milliseconds (3 s) between a reservation result arriving and its dialog replacing
     * the progress dialog.
     */
    private static final long RSV_PROGRESS_DELAY = 3000l;
    /**
     * Tags for showErrorDialog; only DLG_DUPLICATED is acted on, in onDialogNorBtnClick, where it
     * opens the member login.
     */
    private static final int DLG_ERROR = -11;
    private static final int DLG_DUPLICATED = -16;
    /**
     * Request code shared by the member login and the purchase web page; onActivityResult reloads
     * the list for this code whatever the result code is.
     */
    private static final int REQ_LOGIN = 102;

    private ActivityFacQListBinding binding;
    private FacQListViewModel viewModel;
    private FacQListAdapter adapter;
    /**
     * The reservation progress dialog currently showing, or null; showRsvProgress and
     * hideRsvProgress keep it to at most one.
     */
    private FacDialog rsvProgress;
    /**
     * Created on the first reservation result and reused for later ones; onDestroy cancels it so a
     * pending result dialog is not shown on a destroyed screen.
     */
    private Timer rsvDelayTimer;
    /**
     * Row whose extra purchase was asked for; -1 until the first click, and onSmartToken does
     * nothing while it is negative.
     */
    private int extraPurchaseIndex = -1;
    /**
     * Row of the last slot tried; the success dialog reads the facility name from it.
     */
    private int rsvPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fac_q_list);
        binding.facQToolbar.actionBarBack.setOnClickListener(this);

        // The same view model is handed to the adapter, so rows read the data that the callbacks
        // below refresh.
        viewModel = new FacQListViewModel(this, this);
        adapter = new FacQListAdapter(this, viewModel, this);
        binding.facQRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.facQRecyclerView.setAdapter(adapter);
        binding.facQRefresh.setOnRefreshListener(this);

        // The pull guide is shown on the first visit only; home passes tutorial=true until then.
        if (getIntent().getBooleanExtra("tutorial", false)) {
            binding.refreshGuideMessage.setVisibility(View.VISIBLE);
            binding.refreshGuideMessage.setOnClickListener(this);
            // The flag is stored as soon as the guide is shown, not when it is dismissed, so
            // leaving at once still counts as the first visit.
            Prefs.putBoolean("expressShown", true);
        } else {
            binding.refreshGuideMessage.setVisibility(View.GONE);
        }

        // Paired with Progress.stop in onQDynamicFacList or onFailure.
        Progress.run(this);
        viewModel.requestQDynamicFacilities();
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops any reservation result still waiting in the timer.
        if (rsvDelayTimer != null) {
            rsvDelayTimer.cancel();
            rsvDelayTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // home opens this screen sliding up, so it leaves sliding down
        overridePendingTransition(0, R.anim.slide_to_bottom);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.facQToolbar.actionBarBack) {
            finish();
        } else if (v == binding.refreshGuideMessage) {
            binding.refreshGuideMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // A pull also dismisses the guide, since the user has now done what it describes.
        binding.refreshGuideMessage.setVisibility(View.GONE);
        viewModel.requestQDynamicFacilities();
    }

    @Override
    public void onQDynamicFacList() {
        Progress.stop();
        // Both the first load and a pull end here, so the swipe spinner is stopped in either case.
        binding.facQRefresh.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(int position) {
        binding.facQRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onTryButtonClicked(int position, String facilId, String slotSeq, List<FacRsvViewModel.TicketState> tickets, String ageCombi) {
        // The position is stored before the request because onTryReservation receives no row.
        // ageCombi is not used on this screen.
        rsvPosition = position;
        showRsvProgress();
        viewModel.requestReservation(facilId, slotSeq, tickets);
    }

    @Override
    public void onExtraPurchaseClicked(int position) {
        // Kept until the token arrives, because onSmartToken receives only the token.
        extraPurchaseIndex = position;
        Progress.run(this);
        viewModel.requestSmartToken(0);
    }

    @Override
    public void onTryReservation(boolean success, String facilId, String slotSeq, String from, String to, String enterAbleMm, int userCnt) {
        // As in the facility detail, the progress stays up at least RSV_PROGRESS_DELAY before the
        // result replaces it.
        if (rsvDelayTimer == null) {
            rsvDelayTimer = new Timer();
        }
        // The task runs on the timer's own thread, so the dialog work is posted to the UI thread.
        rsvDelayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    hideRsvProgress();
                    FacDialog dlg = new FacDialog(FacQListActivity.this, false, null);
                    dlg.option.dlgType = success ? FacDialog.Type.SUCCESS : FacDialog.Type.FAIL;
                    if (success) {
                        // For from "10:00" and to "10:30" this shows "10:00 ~ 10:30"; with an
                        // empty to it shows just "10:00".
                        dlg.option.time = TextUtils.isEmpty(to) ? from : from + " ~ " + to;
                        dlg.option.comeBefore = enterAbleMm;
                        dlg.option.facName = viewModel.getFacilName(rsvPosition);
                    }
                    // Closing the result dialog reloads the list so the tried slot shows its new
                    // state.
                    dlg.option.listener = () -> viewModel.requestQDynamicFacilities();
                    dlg.show();
                });
            }
        }, RSV_PROGRESS_DELAY);
    }

    @Override
    public void onTrySmartWaiting(boolean success, String actUseFromTm, String actUseToTm, String triedPeople, String procStatCd) {
        // The Q-pass list offers no smart waiting; its result only refreshes the list.
        viewModel.requestQDynamicFacilities();
    }

    @Override
    public void onSmartToken(String token, int tokenType) {
        Progress.stop();
        if (extraPurchaseIndex < 0) {
            return;
        }
        // Encoded because it travels as a parameter inside another address; if encoding fails, the
        // raw address is used.
        String purchaseUrl = viewModel.getExtraPurchaseUrl(extraPurchaseIndex);
        try {
            purchaseUrl = URLEncoder.encode(purchaseUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.d(TAG, "UnsupportedEncodingException : " + e.toString());
        }
        // With no token or no address nothing opens; the loading indicator has already been
        // stopped above.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(purchaseUrl)) {
            // {1} becomes the token and {2} becomes the encoded purchase address.
            String smartUrl = Constants.URL_SMART_PURCHASE.replace("{1}", token).replace("{2}", purchaseUrl);
            // Opened under REQ_LOGIN so that coming back reloads the list.
            AdobeUtils.self(this).adobeLoadWebWithMode(smartUrl, getString(R.string.web_title_smart_rsv), REQ_LOGIN);
        }
    }

    @Override
    public void onDuplicateLogin(boolean isMember) {
        Progress.stop();
        // A member sees a dialog whose button opens login for a result; a non-member goes straight
        // to login without a result, so the list is not reloaded on return.
        if (isMember) {
            showErrorDialog(this, getString(R.string.error_duplicate_id), DLG_DUPLICATED);
        } else {
            jumpToLogin(false);
        }
    }

    @Override
    public void onFailure(int errorCode) {
        Progress.stop();
        hideRsvProgress();
        binding.facQRefresh.setRefreshing(false);
        // 605 gets its status-specific message even while finishing; 6666666 shows nothing; any
        // other code shows the generic response message unless the screen is finishing.
        if (605 == errorCode) {
            showErrorDialog(null, ErrorStrUtils.self().getStatusError(errorCode), DLG_ERROR);
        } else if (6666666 != errorCode && !isFinishing()) {
            showErrorDialog(null, ErrorStrUtils.self().getResponse(), DLG_ERROR);
        }
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        if (result.tag == DLG_DUPLICATED) {
            jumpToLogin(true);
        }
        // The base class still handles the button after the login jump.
        return super.onDialogNorBtnClick(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_LOGIN) {
            viewModel.requestQDynamicFacilities();
        }
    }

    private void jumpToLogin(boolean isMember) {
        // Korean locale opens MemberLoginActivity; every other locale opens
        // NonMemberLoginActivity.
        Class<?> login = "KR".equals(LocaleUtils.getLocale()) ? MemberLoginActivity.class : NonMemberLoginActivity.class;
        if (isMember) {
            // Only this branch returns to onActivityResult and reloads the list.
            startActivityForResult(new Intent(this, login), REQ_LOGIN);
        } else {
            startActivity(new Intent(this, login));
        }
    }

    private void showRsvProgress() {
        // Any earlier progress dialog is dismissed first so two never stack.
        hideRsvProgress();
        rsvProgress = new FacDialog(this, false, null);
        rsvProgress.option.dlgType = FacDialog.Type.PROGRESS;
        rsvProgress.show();
    }

    private void hideRsvProgress() {
        if (rsvProgress != null) {
            rsvProgress.dismiss();
            // Cleared so that a second hide, as from onFailure after a result, does nothing.
            rsvProgress = null;
        }
    }
}
