/*
 * Shows the reservation history in a swipe-to-refresh list backed by RsvHistoryViewModel, which
 * reports back through RsvDataListener. Data reloads on every resume and on every swipe. Expanding
 * a row fetches its ticket. Cancelling goes through a confirm dialog, then a cancel request, then
 * onRsvCancel, which clears the alarm and refetches that row's ticket. The selected* fields carry
 * the chosen row across those asynchronous steps. Session errors send the user to a login screen,
 * and whatever result it returns closes this activity.
 */
package com.samsung.everland.android.mobileApp.view.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.history.RsvHistory;
import com.samsung.everland.android.mobileApp.databinding.ActivityRsvHistoryBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.history.adapter.RsvHistoryAdapter;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginActivity;

import java.util.List;

public class RsvHistoryActivity extends BaseActivity
        implements RsvHistoryViewModel.RsvDataListener,
        SwipeRefreshLayout.OnRefreshListener,
        DialogNor.OnDialogNorClickListener {
    /**
     * Boolean extra passed to the view model's setEnter. It defaults to false when absent.
     */
    public static final String ARG_ENTER = "enter";
    /**
     * Dialog tags are negative, so they never clash with REQ_LOGIN, which is an activity request
     * code.
     */
    private static final int DLG_ERROR = -12;
    private static final int DLG_RSV_CONFIRM = -10;
    private static final int REQ_LOGIN = 101;
    private static final int DLG_DUPLICATED = -11;
    private ActivityRsvHistoryBinding binding;
    private RsvHistoryViewModel viewModel;
    private RsvHistoryAdapter adapter;
    private String selectedSlotSeq;
    private String selectedUseFromTm;
    private String selectedFacilId;
    private String selectedRsvReqNo;
    private int selectedPosition;

    /**
     * The locale picks the screen: "KR" opens member login and any other locale opens non-member
     * login. onActivityResult finishes this activity when it returns.
     */
    private void jumpToLogin() {
        Intent intent;
        if ("KR".equals(LocaleUtils.getLocale())) {
            intent = new Intent(this, MemberLoginActivity.class);
        } else {
            intent = new Intent(this, NonMemberLoginActivity.class);
        }
        startActivityForResult(intent, REQ_LOGIN);
    }

    /**
     * The spinner is skipped during a swipe refresh because the refresh layout already shows its
     * own indicator. onRsvHistory, onFailure and onDuplicateLogin stop whichever indicator is
     * showing.
     */
    private void requestData() {
        if (!binding.rsvListRefresh.isRefreshing()) {
            Progress.run(this);
        }
        viewModel.requestRsvHistory();
    }

    /**
     * onRsvTicket or onFailure stops the spinner once the view model answers.
     */
    private void requestTicket(int position, String facilId, String useFromTm, String rsvReqNo) {
        Progress.run(this);
        viewModel.requestRsvTicket(position, facilId, useFromTm, rsvReqNo);
    }

    private void setUpList() {
        binding.rsvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.rsvRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        adapter = new RsvHistoryAdapter(this, viewModel,
                new RsvHistoryAdapter.OnRsvListener() {
                    @Override
                    public void onCancelClicked(int position, List<RsvHistory.RsvSelect> rsvReqNos,
                                                String facilName, String facilId,
                                                String slotSeq, String useFromTm) {
                        // These values outlive the click: the dialog handler reads the facility
                        // and time, and onRsvCancel reads all of them. The reservation number
                        // comes from the view model's item state for the row, not from a callback
                        // argument.
                        selectedPosition = position;
                        selectedRsvReqNo = viewModel.getHistoryItemState(position).getRsvItem().getRsvReqNo();
                        selectedFacilId = facilId;
                        selectedSlotSeq = slotSeq;
                        selectedUseFromTm = useFromTm;
                        showCancelConfirm(rsvReqNos, facilName);
                    }

                    @Override
                    public void onExpandClicked(int position, String facilId, String useFromTm, String rsvReqNo) {
                        // A cancel saves its own row's reservation number again before the
                        // ticket refresh that follows it.
                        selectedRsvReqNo = rsvReqNo;
                        requestTicket(position, facilId, useFromTm, rsvReqNo);
                    }
                });

        binding.rsvRecyclerView.setAdapter(adapter);
        binding.rsvListRefresh.setOnRefreshListener(this);
    }

    private void setUpToolbar() {
        binding.rsvDetailToolbar.actionBarTitle.setText(R.string.rsv_mngt_title);
        binding.rsvDetailToolbar.actionBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The selection list travels in callBackObj and returns in the dialog result, so it doesn't
     * depend on the selected* fields. The finishing check keeps a dialog from being shown on an
     * activity that is closing.
     */
    private void showCancelConfirm(List<RsvHistory.RsvSelect> rsvReqNos, String facilName) {
        if (!isFinishing()) {
            DialogNor dialog = new DialogNor(this);
            dialog.dialogOpt.tag = DLG_RSV_CONFIRM;
            dialog.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_cancel);
            dialog.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_confirm);
            dialog.dialogOpt.message = getString(R.string.rsv_mngt_title);
            dialog.dialogOpt.notice = StringUtils.getFormatString(this, R.string.rsv_confirm_ask, facilName);
            dialog.dialogOpt.callBackObj = rsvReqNos;
            dialog.dialogOpt.listner = this;
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both OK and CANCELED from the login screen close this activity. Other result codes and
        // request codes are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
            case Activity.RESULT_CANCELED:
                switch (requestCode) {
                    case REQ_LOGIN:
                        finish();
                        break;
                    default:
                        break;
                }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rsv_history);
        // The view model must exist before setUpList, because the adapter reads its items from it.
        viewModel = new RsvHistoryViewModel(this, this);

        if (getIntent() != null) {
            viewModel.setEnter(getIntent().getBooleanExtra(ARG_ENTER, false));
            setUpToolbar();
            setUpList();
        }
    }

    /**
     * Disposing here keeps late network results from calling back into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.disposeRequest();
            viewModel = null;
        }
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        switch (result.tag) {
            case DLG_RSV_CONFIRM:
                // Only the right (confirm) button cancels. resetAgeString uses the facility and
                // time saved when the cancel button was clicked.
                if (DialogNor.Button.RIGHT == result.clickedBtn) {
                    Progress.run(RsvHistoryActivity.this);
                    List<RsvHistory.RsvSelect> rsvReqNos = (List<RsvHistory.RsvSelect>) result.callBackObj;
                    viewModel.requestCancelRsv(rsvReqNos);
                    viewModel.resetAgeString(selectedFacilId, selectedUseFromTm);
                }
                break;
            // Any button on the duplicate-login dialog leads to the login screen.
            case DLG_DUPLICATED:
                jumpToLogin();
                break;
        }
        return false;
    }

    @Override
    public void onDuplicateLogin(boolean hasLogin) {
        Progress.stop();
        binding.rsvListRefresh.setRefreshing(false);
        clearDisabledInfo();
        if (hasLogin) {
            showErrorDialog(RsvHistoryActivity.this,
                    getString(R.string.error_duplicate_id), DLG_DUPLICATED);
        } else {
            jumpToLogin();
        }
    }

    /**
     * Status 636 gets its own message and a dialog listener that retries the whole list load.
     * Every other status, including 0 from transport errors, shows the generic response message
     * with no retry listener.
     */
    @Override
    public void onFailure(int status) {
        DialogNor.OnDialogNorClickListener listener = null;
        Progress.stop();
        binding.rsvListRefresh.setRefreshing(false);
        String errorMsg;
        if (status == 636) {
            errorMsg = ErrorStrUtils.self().getStatusError(status);
            listener = new DialogNor.OnDialogNorClickListener() {
                @Override
                public boolean onDialogNorBtnClick(DialogNor.Result result) {
                    requestData();
                    return false;
                }
            };
        } else {
            errorMsg = ErrorStrUtils.self().getResponse();
        }
        showErrorDialog(listener, errorMsg, DLG_ERROR);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * This runs on first launch as well, right after onCreate, so the list always loads on resume
     * rather than in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
        fbCurrentScreen(getString(R.string.desc_quick_reserv_log));
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_LENNYLIST));
    }

    /**
     * The alarm key is built from the facility, slot and start time saved at the cancel click.
     * Refetching the ticket for the saved row then redraws it with its new state.
     */
    @Override
    public void onRsvCancel(int alarmKey) {
        AlarmUtils.with(this)
                .key(selectedFacilId, selectedSlotSeq, selectedUseFromTm)
                .cancel(alarmKey);
        Progress.stop();
        requestTicket(selectedPosition, selectedFacilId, selectedUseFromTm, selectedRsvReqNo);
    }

    /**
     * When the list is empty, only visibility changes and the adapter is not notified. The hidden
     * list may keep stale rows until data exists again.
     */
    @Override
    public void onRsvHistory(boolean isExists) {
        binding.rsvListRefresh.setRefreshing(false);
        Progress.stop();
        if (isExists) {
            binding.rsvEmptyCont.setVisibility(View.INVISIBLE);
            binding.rsvListRefresh.setVisibility(View.VISIBLE);
            binding.rsvRecyclerView.getAdapter().notifyDataSetChanged();
        } else {
            binding.rsvEmptyCont.setVisibility(View.VISIBLE);
            binding.rsvListRefresh.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isSuccess is not checked: the row is redrawn and scrolled into view either way.
     */
    @Override
    public void onRsvTicket(int position, boolean isSuccess) {
        Progress.stop();
        binding.rsvRecyclerView.getAdapter().notifyItemChanged(position);
        binding.rsvRecyclerView.smoothScrollToPosition(position);
    }
}
