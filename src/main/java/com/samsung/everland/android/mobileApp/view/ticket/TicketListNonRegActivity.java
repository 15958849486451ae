/*
 * Lists smart reservations that are not yet registered and lets the user bring one into their
 * tickets. Loading is started through a new TicketActivityViewModel on create, on return from the
 * smart reservation page and on pull-to-refresh. Every reply comes back through ticketResult,
 * which branches on reqType to fill the list, show the empty view, open the reservation page or
 * show dialogs. Pull-to-refresh blocks list touches until the next ticketResult call. The dialog
 * tags are read again in onDialogNorBtnClick.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.NonRegSmart;
import com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketListNonregBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.ticket.adapter.TicketListAdapter;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import io.realm.RealmList;

import java.util.ArrayList;

/**
 * <pre>
 * 미등록 스마트 예약 상품 리스트
 * </pre>
 */

public class TicketListNonRegActivity extends BaseActivity implements TicketListener {

    private ActivityTicketListNonregBinding binding;
    private TicketListNonRegViewModel viewModel;
    private TicketNoListViewModel noListViewMode;

    /**
     * Request code for the smart reservation page; when that page returns, onActivityResult
     * reloads the list.
     */
    private static final int REQ_CODE_SMART_REV = 2;

    private TicketListAdapter ticketListAdapter;
    /**
     * Holds the last position whose bring button was tapped.
     */
    private int idx = -1;
    /**
     * True only while a swipe refresh is pending, so that stopPullToRefresh resets the spinner and
     * touch blocking only in that case.
     */
    private boolean pullToRefresh;
    private static final int DLG_TAG_ADD_MORE = 1;

    private View.OnClickListener btnSmartReserv = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Records the click for analytics, then asks for a token. The reqType 17 branch is
            // what turns a returned token into the smart reservation URL.
            AdobeUtils.self(getParent()).adobeClickTracking("\uc774\uc6a9\uad8c\ub4f1\ub85d", "\uc2a4\ub9c8\ud2b8\uc608\uc57d\uac00\uc838\uc624\uae30_\uc2a4\ub9c8\ud2b8\uc608\uc57d", getString(R.string.PGNM_TICKET_REG));
            viewModel.getSmartToken(); // 스마트예약 페이지 호출용 토큰요청
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pullToRefresh = false;
        dataBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        fbCurrentScreen(getString(R.string.desc_ticket_non_reg));
    }

    private void dataBinding() {
        try {
            // The progress spinner shown here is stopped by the first ticketResult call.
            Progress.run(this);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_list_nonreg);
            viewModel = new TicketListNonRegViewModel(this, this);
            binding.setViewModel(viewModel);
            binding.incNoddata.setViewModel(viewModel.getNoDataViewMode());

            binding.swipeRefreshLayout.setEnabled(true);
            binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);

            AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_TICKET_REG_RSVLIST));

            initSubActionBar(getString(R.string.ticket_nonregsmart_title));

            // Initial load; the result arrives in ticketResult.
            getTicketActivityViewModel().getNonRegSmartRequest(viewModel.getNonRegSmart());

            binding.incNoddata.btNoListBtn.setOnClickListener(btnSmartReserv);

        } catch (Exception e) {
            Logger.trace("igl", "TicketListNonRegActivity.java -> dataBinding() :" + e.toString());
        }
    }

    /**
     * Returns a new instance on every call, so no state is kept between requests. Each instance
     * reports back to this activity as its listener.
     */
    private TicketActivityViewModel getTicketActivityViewModel() {
        return new TicketActivityViewModel(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads whatever the resultCode is, so the list is refreshed after any return from the
        // reservation page.
        if (requestCode == REQ_CODE_SMART_REV) {
            Progress.run(this);
            getTicketActivityViewModel().getNonRegSmartRequest(viewModel.getNonRegSmart());
        }
    }

    @Override
    public void ticketResult(boolean isSuccess, int reqType, Object dataObj) {
        // Every result, success or failure, first stops the spinner and ends any pending
        // pull-to-refresh.
        Progress.stop();
        stopPullToRefresh();

        if (reqType == 8) {
            if (isSuccess) { applyTicketList((ArrayList<TicketListItem>) dataObj); }

        } else if (reqType == 7 || reqType == 6) {
            if (isSuccess) {
                NonRegSmart nonRegSmart = (NonRegSmart) dataObj;
                // For 7, setListData returning true means data is shown; otherwise the code falls
                // through to the empty view. For 6, a non-empty smart list keeps the current view,
                // and an empty or null list shows the empty view.
                if (reqType == 7) {
                    if (viewModel.setListData(nonRegSmart)) {
                        return;
                    }
                } else if (reqType == 6) {
                    RealmList<SmartList> smartList = nonRegSmart.getSmartList();
                    if (smartList != null && smartList.size() > 0) {
                        return;
                    }
                }
                viewModel.existListData(false);
            }
        } else if (reqType == 9) {
            if (isSuccess) {
                reloadTicketList();
            } else {
                super.showErrorDialog(null, (String) dataObj, 0);
            }
        } else if (reqType == 1) { // 미등록스마트 가져오기 결과
            if (isSuccess) {
                AdobeUtils.self(this).adobeClickTracking("\uc774\uc6a9\uad8c\ub4f1\ub85d", "\uc2a4\ub9c8\ud2b8\uc608\uc57d\uac00\uc838\uc624\uae30_\uac00\uc838\uc624\uae30", getString(R.string.PGNM_TICKET_REG));
                // Queues result 1 only if it is not already queued, then reloads the list and
                // offers a dialog to register more or finish.
                ResultQueue.pushQueueIfNotExist(1);
                reloadTicketList();

                AdobeUtils.self(this).adobeStateTracking("\uc774\uc6a9\uad8c", "\uc2a4\ub9c8\ud2b8\uc608\uc57d\uac00\uc838\uc624\uae30");
                String message = getString(R.string.ticket_sms_done_title);
                String notice = viewModel.getMessageStr(dataObj);

                DialogNor dialog = new DialogNor(this);
                // The tag lets onDialogNorBtnClick recognise this dialog. The left (finish) button
                // closes the activity, and the right button keeps it open for more registrations.
                dialog.dialogOpt.tag = DLG_TAG_ADD_MORE;
                dialog.dialogOpt.dlgType = DialogNor.Type.CONFIRM;
                dialog.dialogOpt.twoButton = true;
                dialog.dialogOpt.rightBtnText = getString(R.string.ticket_btn_reg_more);
                dialog.dialogOpt.leftBtnText = getString(R.string.ticket_btn_reg_finish);
                dialog.dialogOpt.message = message;
                dialog.dialogOpt.notice = notice;
                dialog.dialogOpt.noticeSub = getString(R.string.ticket_sms_more_txt);
                dialog.dialogOpt.listner = this;
                dialog.show();
            } else {
                super.showErrorDialog(null, (String) dataObj, 0);
            }
        } else if (reqType == 17) {
            if (isSuccess) {
                // The token string in dataObj replaces the {1} placeholder in the smart
                // reservation URL.
                String url = Constants.URL_SMART_RSV.replace("{1}", (String) dataObj);
                Intent intent = null;
                // The UseOutLink preference chooses between the external browser and the in-app
                // WebActivity, which gets title, URL and mode 102.
                if (Prefs.getBoolean("UseOutLink", false)) {
                    intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
                } else {
                    intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title"                    , getString(R.string.web_title_smart_rsv));
                    intent.putExtra("url"                      , url);
                    intent.putExtra("mode"                     , 102);
                }

                // Both routes start for a result, so returning from either one triggers the reload
                // in onActivityResult.
                startActivityForResult(intent, REQ_CODE_SMART_REV);

            } else {
                super.showErrorDialog(null, (String) dataObj, 0);
            }
        } else if (reqType == -1) {
            super.showErrorDialog(null, (String) dataObj, 0);

        }
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        boolean isContinue = false;

        if (result.tag == DLG_TAG_ADD_MORE) {
            if (result.clickedBtn == DialogNor.Button.LEFT) {
                finish();
            }
        } else if(result.tag == 602 ) {
            ResultQueue.push(4);
            finish();
        }
        // Always returns false.
        return isContinue;
    }

    // 티켓 리스트 표시.
    private void applyTicketList(ArrayList<TicketListItem> ticketList) {
        try {
            // Each non-empty result builds a new layout manager and adapter, replacing the
            // previous list. An empty list shows the empty view instead.
            if (ticketList.size() > 0) { // 데이터 있음

                binding.rvTicketList.setHasFixedSize(true);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                binding.rvTicketList.setLayoutManager(layoutManager);

                ticketListAdapter = new TicketListAdapter(this, ticketList, ticketItemClickListener, 0);


                binding.rvTicketList.setAdapter(ticketListAdapter);

            } else { // 데이터 없음
                viewModel.existListData(false);
            }

        } catch (Exception e) {

        }
    }

    private TicketListAdapter.OnTicketListClickListener ticketItemClickListener = new TicketListAdapter.OnTicketListClickListener() {
        @Override
        public void onTicketListBtnNonRegBringClick(int pos) { // 가져오기 버튼 클릭
            // Only the bring button does anything; the other callbacks below are left empty.
            idx = pos;
            viewModel.nonRegTicketBring(pos);
        }

        @Override
        public void onTicketListBtnRegSendClick(int pos) {

        }

        @Override public void onTicketListBtnRegCancelClick(int pos) { }
        @Override public void onTicketListBtnRegEpViewClick(int pos) { }
        @Override public void onBtnCancelFacilandDateClick(int pos) { }
        @Override public void onTicketEtcListExpandBtnClick(TicketListItem ticketItem) { }
        @Override public void onBtnConfirmFacilandDateClick(TicketListItem dateReservationTicketItem, int pos) { }
    };

    // 이용권 리스트 새로그침
    private boolean reloadTicketList() {
        try {
            // An empty adapter shows the empty view and returns false. If no adapter exists yet,
            // the exception path returns false without changing the view.
            if (ticketListAdapter.getItemCount() <= 0) {
                viewModel.existListData(false);
                return false;
            } else {
                ticketListAdapter.reload();
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() { // 당겨 새로고침 처리
            // 새로고침 중에는 리스트 스크롤을 막는다
            binding.rvTicketList.stopScroll();
            // disableScrollListener consumes every touch, so the list cannot scroll until
            // stopPullToRefresh removes it.
            binding.rvTicketList.setOnTouchListener(disableScrollListener);
            pullToRefresh = true;

            getTicketActivityViewModel().getNonRegSmartRequest(viewModel.getNonRegSmart());
        }
    };

    private void stopPullToRefresh() {
        // Resets only after a pull, so ordinary replies leave the touch listener and spinner
        // alone.
        if (pullToRefresh) {
            pullToRefresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.rvTicketList.setOnTouchListener(null);
        }
    }

    private View.OnTouchListener disableScrollListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    @Override
    public void duplicateLogin() {
        // Tag 602 sends the dialog's click to the duplicate-login branch of onDialogNorBtnClick.
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    @Override
    public void expiredAcntTkn() {
        // Clears the stored user data before opening login, then closes this screen.
        UserInfo.self.clear(this);
        Intent intent = new Intent(this, MemberLoginActivity.class);
        startActivity(intent);
        finish();
    }
}
