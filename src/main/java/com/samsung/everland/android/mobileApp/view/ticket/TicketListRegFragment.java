/*
 * Shows the registered tickets for one tab of the ticket screen in a swipe-refreshable
 * RecyclerView, and turns row buttons into view-model requests and dialogs. onCreateView inflates
 * the binding, builds a TicketListRegFragViewModel with this fragment as its listener, and loads
 * the RegTickets passed through newInstance. onResume then decides whether the selected tab has
 * any rows. Row clicks store the tapped position in idx and start a view-model call or open a
 * dialog. Results arrive through setData or ticketResult, which branch on a numeric cmd and read
 * idx again. Dialog answers come back through onDialogNorBtnClick, keyed by the DLG_TAG_
 * constants, and the shared lastClickTm drops taps that come closer together than CLICK_THRESHOLD
 * milliseconds.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.QpassDataList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketListRegBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogEtcQpassAppoinment;
import com.samsung.everland.android.mobileApp.view.common.DialogEtcTicketInfo;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.DialogTicket;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketEp;
import com.samsung.everland.android.mobileApp.view.common.DialogTicketSend;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.ticket.adapter.TicketListAdapter;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TicketListRegFragment extends BaseFragment implements TicketListener, DialogTicket.OnDialogTicketBtnClickListener, DialogNor.OnDialogNorClickListener {

    /**
     * Tags set on each DialogNor this fragment opens, so onDialogNorBtnClick can tell which
     * question was answered; the values only need to differ from each other.
     */
    private static final int DLG_TAG_ADD_MORE = 1;
    private static final int DLG_TAG_ADD_CANCEL = 2;
    private static final int DLG_TAG_QPASS_CANCEL = 3;

    /**
     * inflater and container are kept from onCreateView so dataBinding can inflate the layout
     * without taking parameters.
     */
    private LayoutInflater inflater;
    private ViewGroup container;
    private FragmentTicketListRegBinding binding;
    /**
     * Replaced by applyTicketList on each successful cmd 8 result and null until then;
     * reloadTicketList catches the exception a null adapter causes.
     */
    private TicketListAdapter ticketListAdapter;
    private TicketListRegFragViewModel viewModel;
    /**
     * Each instance of this fragment keeps its own value. Each click handler stores the tapped
     * row here, and later API callbacks and dialog callbacks read it back. A newer click in this
     * fragment overwrites the row that a pending callback will act on.
     */
    private int idx;
    /**
     * Tab index from the TAB argument, 0 when absent. It picks the empty-state layout in
     * dataBinding and is passed to the adapter, while afterCreatingView and the tracking labels
     * read parent.getSelectedTab() instead.
     */
    private int tabIdx;

    /**
     * Kept as fields so later results can dismiss them: cmd 22 closes dialogEtcTicketInfo and cmd
     * 24 closes dialogEtcQpassAppoinment.
     */
    DialogEtcQpassAppoinment dialogEtcQpassAppoinment;
    DialogEtcTicketInfo dialogEtcTicketInfo;

    //이중 클릭 방지
    private long lastClickTm = SystemClock.elapsedRealtime();
    /**
     * Milliseconds, compared with differences of SystemClock.elapsedRealtime. Example: with
     * lastClickTm at 1000 and a tap at 1250, the difference of 250 is below 300, so the tap is
     * dropped. lastClickTm starts at creation time, so a send tap within 300 ms of creation is
     * dropped too.
     */
    private static final int CLICK_THRESHOLD = 300;
    /**
     * True only between a swipe, or a direct call to refreshListener, and the next result, so
     * stopPullToRefresh ends the spinner and restores touch only for refreshes this fragment
     * started.
     */
    private boolean pullToRefresh;

    /**
     * Empty-state button handler on tabs other than 2. The activity starts from parent with
     * request code 100, so its result goes to the parent activity, not to this fragment.
     */
    private View.OnClickListener ticketAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //클릭영역 어도비 트레킹
            AdobeUtils.self(getContext()).adobeClickTracking(
                    "이용권관리",
                    (parent.getSelectedTab() == 1 ? "연간이용권_이용권등록" : "이용권_이용권등록"),
                    getString(R.string.PGNM_TICKET));

            Intent intent = new Intent(parent, TicketRegActivity.class);
            parent.startActivityForResult(intent, 100);
        }
    };

    /**
     * dataBinding reads the arguments back under the same keys: paramRegTicket as RegTickets and
     * TAB as tabIdx.
     */
    public static TicketListRegFragment newInstance(Parcelable obj, int tab) {
        TicketListRegFragment fragment = new TicketListRegFragment();

        Bundle args = new Bundle();
        args.putParcelable("paramRegTicket", obj);
        args.putInt("TAB", tab);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Called from onResume. visibleArray marks which kinds of ticket exist: index 0 when any
     * ticket has amemberYn N, index 1 when any has Y, and index 2 when any etc ticket has etcYn Y.
     * The entry for parent.getSelectedTab() goes to existListData. Example: one Y ticket, one N
     * ticket and no etc tickets give {true, true, false}, so tab 2 shows its empty state. The
     * selected tab must be 0, 1 or 2 for the lookup to succeed.
     */
    private void afterCreatingView() {

        boolean []visibleArray = new boolean[] {false, false, false}; //0:NORMAL, 1:ANNUAL, 2:ETC
        Arrays.fill(visibleArray, false);

        RegTickets regTickets = viewModel.getRegTickets();
        if ( regTickets != null) {

            //getTicketList()가 null인 경우 처리
            if(regTickets.getTicketList() != null) {
                for (int i = 0; i < regTickets.getTicketList().size(); i++) {
                    String cardtype = regTickets.getTicketList(i).getAmemberYn();
                    if (cardtype.equals("Y")) {
                        visibleArray[1] = true;
                    } else if (cardtype.equals("N")) {
                        visibleArray[0] = true;
                    }
                }
            }

            //기타권인 경우 처리
            if(regTickets.getEtcTicketLists() != null) {
                for (int i = 0; i < regTickets.getEtcTicketLists().size(); i++) {
                    String cardtype = regTickets.getEtcTicketList(i).getEtcYn();
                    if (cardtype.equals("Y")) {
                        visibleArray[2] = true;
                    }
                }
            }
        }

        //충전가능시간에 대한 처리
        if(parent.getSelectedTab() == 2){
            // The charging-time area is hidden on tab 2 only and shown on every other tab.
            binding.lyChargignTime.setVisibility(View.GONE);
        }
        else{
            binding.lyChargignTime.setVisibility(View.VISIBLE);
        }

        //선택된 탭에 리스트가 있는지 반영
        viewModel.existListData(visibleArray[parent.getSelectedTab()]);
        // Makes the binding re-evaluate every expression so the existListData change is drawn at
        // once.
        binding.invalidateAll();
    }

    /**
     * Returns true only when the adapter exists, has at least one row and has been reloaded. With
     * zero rows it shows the empty state and returns false. A null adapter throws inside the try;
     * the exception is logged and false is returned. The cmd 1 branch uses the result to decide
     * whether to offer another registration.
     */
    private boolean reloadTicketList() {
        boolean result = false;

        try {
            //어답터의 리스트가 0인 경우 처리
            //어답터가 null이면 예외가 발생하고 false를 반환함
            int listSize = ticketListAdapter.getItemCount();
            if(listSize <= 0){
                viewModel.existListData(false);
            }
            else{
                ticketListAdapter.reload();
                result = true;
            }
        } catch (Exception e) {
            Logger.v("ticket", e.toString());
        }

        return result;
    }

    private void applyTicketList(ArrayList<TicketListItem> list) {
        try {
            ticketListAdapter = null;
            // Each call builds a new layout manager and adapter, replacing the previous list
            // instead of updating it; any exception is only logged, which leaves the old adapter
            // unset.
            binding.rvTicketList.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(parent);
            binding.rvTicketList.setLayoutManager(layoutManager);

            ticketListAdapter = new TicketListAdapter(parent, list, ticketItemClickListener, tabIdx);
            binding.rvTicketList.setAdapter(ticketListAdapter);
        }
        catch(Exception e){
            Logger.trace("ticket", "TicketListRegFragment.java -> applyTicketList() :" + e.toString());
        }
    }

    /**
     * Every handler that takes a position stores it in idx first. The dialogs, result branches and
     * toasts that follow look the row up through idx instead of receiving it.
     */
    private TicketListAdapter.OnTicketListClickListener ticketItemClickListener = new TicketListAdapter.OnTicketListClickListener() {
        @Override
        public void onTicketListBtnNonRegBringClick(int position) {
        }

        @Override
        public void onTicketListBtnRegCancelClick(int position) {
            idx = position;

            showTicketCancelDialog();

            //클릭영역 어도비 트레킹
            AdobeUtils.self(getContext()).adobeClickTracking(
                    "이용권관리",
                    (parent.getSelectedTab() == 1 ? "연간이용권_등록취소하기" : "이용권_등록취소하기"),
                    getString(R.string.PGNM_TICKET));
        }

        @Override
        public void onTicketListBtnRegSendClick(int position) {
            // The checks run in order: the disabled-mode notice, tracking, the double-tap guard,
            // and for annual tickets without a profile photo a photo check in place of the
            // transfer check. Only the transfer path updates lastClickTm, so blocked taps and
            // photo-check taps do not restart the 300 ms window.
            idx = position;

            //계정상세에서 장애인이 On인 상태에서 이용권 보내는 것에 대한 예외처리
            if(UserInfo.self.getIsDisabledOn()) {
                showDisabledOnDialog();
                return ;
            }

            //클릭영역 어도비 트레킹
            AdobeUtils.self(getContext()).adobeClickTracking(
                    "이용권관리",
                    (parent.getSelectedTab() == 1 ? "연간이용권_보내기" : "이용권_보내기"),
                    getString(R.string.PGNM_TICKET));

            //이중클릭방지
            if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
                return;
            }

            //연간이용권인데 증명사진이 없는 경우 사진 확인
            if (viewModel.isAnnual(idx) == true) {
                // A missing photo stops here, before ticketTransferEnable runs and before
                // lastClickTm is updated.
                if (viewModel.isProfilePhotoExist(idx) == false) {
                    viewModel.checkTicketPhoto(idx);
                    return;
                }
            }

            //상태체크
            viewModel.ticketTransferEnable(idx);
            lastClickTm = SystemClock.elapsedRealtime();
        }

        @Override
        public void onTicketEtcListExpandBtnClick(TicketListItem item) {
            // Opening etc ticket details leaves idx unchanged. The dialog's button sends this
            // item's QR code to useQpassQrByEmployee, and a successful cmd 22 result later
            // dismisses this dialog through the field.
            dialogEtcTicketInfo = new DialogEtcTicketInfo(parent, new DialogEtcTicketInfo.IetcTicketClickListener() {
                @Override
                public void etcTicketClickListener() {
                    viewModel.useQpassQrByEmployee(item.getEtcTicketData().getEtcQrCd());
                }
            });
            dialogEtcTicketInfo.dialogOpt.listItem = item;
            dialogEtcTicketInfo.show();
        }

        @Override
        public void onTicketListBtnRegEpViewClick(int position) {
            idx = position;

            //클릭영역 어도비 트레킹
            AdobeUtils.self(getContext()).adobeClickTracking(
                    "이용권관리",
                    (parent.getSelectedTab() == 1 ? "연간이용권_이용내역" : "이용권_이용내역"),
                    getString(R.string.PGNM_TICKET));

            DialogTicketEp ticketEp = new DialogTicketEp(parent);
            // The item and its reservation list are both looked up by the stored idx.
            ticketEp.dialogOpt.listItem = viewModel.getRegTicketListItem(idx);
            ticketEp.dialogOpt.rsvLists = viewModel.getRegTicketRsvList(idx);
            ticketEp.show();
        }

        @Override
        public void onBtnCancelFacilandDateClick(int position) {
            idx = position;

            // Only records the row. The cancellation request is sent once the user confirms, in
            // onDialogNorBtnClick under DLG_TAG_QPASS_CANCEL.
            showQpassCancelDialog();
        }

        @Override
        public void onBtnConfirmFacilandDateClick(TicketListItem item, int position) {
            idx = position;
            // idx is kept because the cmd 23 branch reads the QR code and name of the row at idx
            // to label the appointment dialog.
            viewModel.getQpassAvailableFacil(item.getEtcTicketData().getEtcQrCd());
        }
    };

    /**
     * Two-button notice tagged DLG_TAG_ADD_CANCEL. Its notice text comes from the row at idx, and
     * the answer returns to onDialogNorBtnClick on this fragment.
     */
    private void showTicketCancelDialog() {

        DialogNor dialogNor = new DialogNor(parent);
        dialogNor.dialogOpt.tag = DLG_TAG_ADD_CANCEL;
        dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialogNor.dialogOpt.twoButton = true;
        dialogNor.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_no);
        dialogNor.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_yes);
        dialogNor.dialogOpt.message = getString(R.string.ticket_item_ticket_cancel);
        dialogNor.dialogOpt.notice = viewModel.getTicketCancelMessage(idx);
        dialogNor.dialogOpt.noticeSub = getString(R.string.ticket_sms_more_txt);
        dialogNor.dialogOpt.listner = this;
        dialogNor.show();
    }

    /**
     * Same layout as the registration-cancel dialog, but tagged DLG_TAG_QPASS_CANCEL and using
     * fixed texts.
     */
    private void showQpassCancelDialog() {
        DialogNor dialogNor = new DialogNor(parent);
        dialogNor.dialogOpt.tag = DLG_TAG_QPASS_CANCEL;
        dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialogNor.dialogOpt.twoButton = true;
        dialogNor.dialogOpt.leftBtnText = getString(R.string.dialog_nor_button_no);
        dialogNor.dialogOpt.rightBtnText = getString(R.string.dialog_nor_button_yes);
        dialogNor.dialogOpt.message = getString(R.string.etc_ticket_cancel_qpass_title);
        dialogNor.dialogOpt.notice = getString(R.string.etc_ticket_cancel_qpass_txt);
        dialogNor.dialogOpt.listner = this;
        dialogNor.show();
    }

    /**
     * Returning true consumes every touch, so the list cannot be scrolled while this listener is
     * attached during a refresh.
     */
    private View.OnTouchListener disableScrollListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Scrolling is stopped and blocked while refreshing, and pullToRefresh tells
            // stopPullToRefresh to undo this. The cmd 24 and cmd 25 branches call this listener
            // directly to reload after a Qpass change.
            binding.rvTicketList.stopScroll();
            binding.rvTicketList.setOnTouchListener(disableScrollListener);

            pullToRefresh = true;
            //등록 이용권 리스트 재조회 요청
            sendDataToParent(15, viewModel.getRegTickets());
        }
    };

    /**
     * Called first in both setData paths; it acts only when pullToRefresh is set.
     */
    private void stopPullToRefresh() {
        if (pullToRefresh) {
            pullToRefresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.rvTicketList.setOnTouchListener(null);
        }
    }

    /**
     * The progress indicator starts before the view is built. It is stopped here only when there
     * is no data; otherwise a later result, duplicateLogin or expiredAcntTkn stops it. An
     * exception is logged, and onCreateView then returns whatever the inherited view field holds.
     */
    private void dataBinding() {
        try {
            Progress.run(parent);

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_list_reg, container, false);
            viewModel = new TicketListRegFragViewModel(parent, this);

            view = binding.getRoot();
            binding.setViewModel(viewModel);
            binding.incNoddata.setViewModel(viewModel.getNoDataViewMode());

            RegTickets regTickets = null;
            if (getArguments() != null) {
                regTickets = getArguments().getParcelable("paramRegTicket");
                tabIdx = getArguments().getInt("TAB", 0);
            }

            // setup view
            if (regTickets == null || !viewModel.setListData(regTickets)) {
                //리스트 데이터가 없을경우
                viewModel.existListData(false);
                Progress.stop();
            }

            //빈화면시 처리방안에 대한 로직
            if(tabIdx == 2) {
                binding.incNoddata.btNoListBtn.setOnClickListener(null);
                binding.incNoddata.btNoListBtn.setVisibility(View.GONE);
                binding.incNoddata.noListTxt02.setVisibility(View.GONE);
            }
            else{
                binding.incNoddata.btNoListBtn.setOnClickListener(ticketAddClick);
                binding.incNoddata.btNoListBtn.setVisibility(View.VISIBLE);
            }

            //swipe layout
            binding.swipeRefreshLayout.setEnabled(true);
            binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        catch(Exception e){
            Logger.trace("ticket", "TicketListRegFragment.java -> dataBinding() :" + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // parent must be set before dataBinding, because the view model, the dialogs and the
        // adapter are all built with it.
        parent = (BaseActivity) getActivity();
        pullToRefresh = false;
        this.inflater = inflater;
        this.container = container;
        // -1 marks that no row has been chosen yet.
        idx = -1;
        dataBinding();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is recomputed on every resume, so it follows the tab that is selected when
        // the fragment returns.
        afterCreatingView();
    }

    /**
     * Cancels alarm 1 under a key built from each reservation's facility id, slot sequence and
     * start time; a null list does nothing.
     */
    private void cancelRsvBoardingAlarm(List<RsvList> rsvList) {
        if (rsvList != null) {
            for (RsvList rsv : rsvList) {
                String facilId = rsv.getFacilId();
                String slotSeq = rsv.getSlotSeq();
                String boardingTm = rsv.getUseFromTm();

                AlarmUtils.with(getContext()).key(facilId, slotSeq, boardingTm).cancel(1);
            }
        }
    }

    @Override
    public void setData(int cmd, Object data) {
        // This overload only ends a pending pull-to-refresh; cmd and data are ignored.
        stopPullToRefresh();
    }

    /**
     * api callback method
     * ticketResult()로 그대로 전달한다.
     *
     * @param success
     * @param cmd
     * @param data
     */
    @Override
    public void setData(boolean success, int cmd, Object data) {
        ticketResult(success, cmd, data);
    }

    @Override
    public void ticketResult(boolean success, int cmd, Object data) {
        // Every result ends the refresh and the progress indicator first. After the branches, any
        // failure shows data as the error message, so a failing result must carry a String. cmd 13
        // and cmd 14 return early and skip that dialog, and so does cmd 11 when a send dialog is
        // already open.
        stopPullToRefresh();
        Progress.stop();

        if (cmd == 8) {
            //이용권 충전 가능시간 체크 (결과는 사용하지 않음)
            TextUtils.isEmpty(this.viewModel.getRegTickets().getChrgMm());

            // On success, data is the full list including etc tickets, and it replaces the
            // adapter.
            if (success) {
                //기타권까지 읽어온 List
                applyTicketList((ArrayList<TicketListItem>) data);
            }
        }
        else if (cmd == 5) {
            if (success) {
                // cmd 5 loads new RegTickets into the view model; a false result from setListData
                // shows the empty state.
                if (viewModel.setListData((RegTickets) data) == false) {
                    viewModel.existListData(false);
                }
            }
        }
        else if (cmd == 9) {
            if (success) {
                reloadTicketList();
            }
        }
        else if (cmd == 10) {
            if (success) {
                reloadTicketList();
                // The toast text is read for the row at idx after the reload.
                showToast(viewModel.getTicketCancelStr(idx));
            }
        }
        else if (cmd == 1) {
            // cmd 1: on success, 1 is queued if it is not already queued. The add-more dialog
            // appears only when reloadTicketList finds rows, and its answer comes back under
            // DLG_TAG_ADD_MORE.
            if (success) {
                ResultQueue.pushQueueIfNotExist(1);

                //어도비 전송 for 스마트예약불러오기
                AdobeUtils.self(getContext()).adobeStateTracking("이용권", "스마트예약가져오기");

                //이용권 리로드가 정상적으로 완료되면 추가등록 여부 팝업
                if (reloadTicketList()) {
                    DialogNor dialogNor = new DialogNor(parent);
                    dialogNor.dialogOpt.tag = DLG_TAG_ADD_MORE;
                    dialogNor.dialogOpt.dlgType = DialogNor.Type.CONFIRM;
                    dialogNor.dialogOpt.twoButton = true;
                    dialogNor.dialogOpt.rightBtnText = getString(R.string.ticket_btn_reg_more);
                    dialogNor.dialogOpt.leftBtnText = getString(R.string.ticket_btn_reg_finish);

                    dialogNor.dialogOpt.message = getString(R.string.ticket_sms_done_title);
                    dialogNor.dialogOpt.notice = viewModel.getMessageStr(data);
                    dialogNor.dialogOpt.noticeSub = getString(R.string.ticket_sms_more_txt);
                    dialogNor.dialogOpt.listner = this;
                    dialogNor.show();
                }
            }
        }
        else if (cmd == 11) {
            //이미 전송 팝업이 떠 있으면 무시
            if (DialogTicketSend.isOpen() == true) {
                return;
            }

            if (success) {
                // The send dialog shows the row at idx. Its button returns to
                // onDialogTicketBtnClick, and a finished send shows a toast through
                // ticketSendFinishListener.
                DialogTicketSend ticketSendDialog = new DialogTicketSend(parent);
                ticketSendDialog.setTicketSendFinishListener(ticketSendFinishListener);
                ticketSendDialog.dialogOpt.act = 1;
                ticketSendDialog.dialogOpt.listItem = viewModel.getRegTicketListItem(idx);
                ticketSendDialog.dialogOpt.rsvLists = viewModel.getRegTicketRsvList(idx);
                ticketSendDialog.dialogOpt.btnClickListener = this;
                ticketSendDialog.show();
            }
        }
        else if (cmd == 12) {
            // The alarms are cancelled from the reservations still held for idx, before the parent
            // is asked to fetch the list again.
            if (success) {
                //1. 예약 알람 취소
                cancelRsvBoardingAlarm(viewModel.getRegTicketRsvList(idx));
                //2. 재가져오기 및 리스트 적용
                sendDataToParent(15, viewModel.getRegTickets());
                //3. 성공 토스트 보여주기
                showToast(viewModel.getTicketSentStr(idx));
            }
        }
        else if (cmd == 13) {
            return;
        }
        else if (cmd == 14) {
            //상태값이 전송가능일경우
            viewModel.ticketTransferEnable(idx);
            return;
        }
        else if (cmd == 22) {
            //이용권데이터 갱신 및 만료처리
            if (success == true) {
                // dialogEtcTicketInfo is read without a null check, so this branch depends on an
                // earlier expand click having created it.
                sendDataToParent(15, this.viewModel.getRegTickets());
                if(dialogEtcTicketInfo.isShowing()) {
                    dialogEtcTicketInfo.dismiss();
                }

                showToast(getString(R.string.home_pass_exp_success));
            }
        }
        else if(cmd == 23) {
            //dialog 띄워줌
            if (success == true) {
                // data is cast to QpassDataList. When neither the visit date nor the facility may
                // change, a toast is shown, and the appointment dialog still opens.
                QpassDataList item = (QpassDataList)data;

                if(item.getVisitDtChangeYn().equals("N") && item.getFacilChangeYn().equals("N")){
                    String message = getString(R.string.home_pass_exp_success);
                    showToast(message);
                }

                String etcQrCd = "";
                String etcNm = "";
                // When there is no row at idx, the QR code and the name stay as empty strings.
                if (viewModel.getRegTicketListItem(idx) != null) {
                    etcQrCd = viewModel.getRegTicketListItem(idx).getEtcTicketData().getEtcQrCd();
                    etcNm = viewModel.getRegTicketListItem(idx).getEtcTicketData().getEtcNm();
                }

                dialogEtcQpassAppoinment = new DialogEtcQpassAppoinment(parent, etcQrCd, etcNm, item, new DialogEtcQpassAppoinment.IqpassAppointClickListener() {
                    @Override
                    public void qpassAppointClickListener(String etcQrCd, String convertFacilId, String facilityName) {
                        // The chosen facility is passed to setQpassFacility on this fragment's
                        // view model.
                        TicketListRegFragment.this.viewModel.setQpassFacility(etcQrCd, convertFacilId, facilityName);
                    }
                });

                dialogEtcQpassAppoinment.dialogOpt.listDatas = item;
                dialogEtcQpassAppoinment.show();
            }
        }
        else if(cmd == 24) {
            if(success){
                // Reuses the swipe handler to reload, which also blocks scrolling until the next
                // result. dialogEtcQpassAppoinment must have been created by an earlier cmd 23
                // result.
                refreshListener.onRefresh();
                showToast(getString(R.string.home_ticket_etc_plan_done_txt));
                if (dialogEtcQpassAppoinment.isShowing()) {
                    dialogEtcQpassAppoinment.dismiss();
                }
            }
        }
        else if(cmd == 25) {
            if(success){
                refreshListener.onRefresh();
                showToast(getString(R.string.home_ticket_etc_cancel_done_txt));
            }
        }

        if (success == false) {
            showDialog(null, (String) data, 0);
        }
    }

    @Override
    public void duplicateLogin() {
        // Both session failures stop the progress indicator and hand the case to the parent with
        // no data.
        Progress.stop();
        sendDuplicateIdToParent(null);
    }

    @Override
    public void expiredAcntTkn() {
        Progress.stop();
        sendExpiredAcntTknToParent(null);
    }

    /**
     * Runs when the send dialog's button is pressed or when onStop force-closes it; the view model
     * marks the row at idx as not transferable.
     */
    private void ticketTransferDisable() {
        //전송상태값을 disable로 임시 변경한다.
        viewModel.ticketTransferDisable(idx);
    }

    private DialogTicketSend.OnTicketSendFinishListener ticketSendFinishListener = new DialogTicketSend.OnTicketSendFinishListener() {
        @Override
        public void ticketSendFinish(boolean success) {
            if (success == true) {
                showToast(viewModel.getTicketSentStr(idx));
            }
        }
    };

    @Override
    public void onStop() {
        //전송상태값을 disable로 임시 변경한다.
        super.onStop();
        // The row at idx is marked disabled only when forceClose returns true.
        if (DialogTicketSend.forceClose() == true) {
            ticketTransferDisable();
        }
    }

    private void showDisabledOnDialog() {
        // Uses a local listener instead of this fragment, so the single button closes the dialog
        // without going through the tag checks or lastClickTm.
        DialogNor dialogNor = new DialogNor(getContext());
        dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialogNor.dialogOpt.twoButton = false;
        dialogNor.dialogOpt.message = getString(R.string.dialog_nor_notice);
        dialogNor.dialogOpt.notice = getString(R.string.dialog_nor_disabled_ticket_deactivate);

        dialogNor.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {
            @Override
            public boolean onDialogNorBtnClick(DialogNor.Result result) {
                if (result.clickedBtn == DialogNor.Button.ONE) {
                    dialogNor.dismiss();
                }
                return true;
            }
        };
        dialogNor.show();
    }

    @Override
    public void onDialogTicketBtnClick(DialogTicket.Result result) {
        // Every button result is handled the same way: progress starts and transfer is disabled
        // for the row at idx.
        Progress.run(parent);

        //전송상태값을 disable로 임시 변경한다.
        ticketTransferDisable();
    }

    /**
     * 본 클래스에서 띄운 DialogNor의 버튼 클릭 시 호출된다.
     * result.tag로 어떤 dialog인지, result.clickedBtn으로 클릭된 버튼을 구분한다.
     *
     * @param result
     */
    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        //이중클릭방지
        if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
            // An answer within CLICK_THRESHOLD ms of the last accepted tap is dropped. Every path
            // returns false.
            return false;
        }

        //어떤 dialog에서 click이 발생됐는지에 대한 조건을 걸어주면 된다.
        if (result.tag == DLG_TAG_ADD_CANCEL) {
            // Only the right button, yes, cancels the registration, and both choices are tracked.
            if (result.clickedBtn == DialogNor.Button.RIGHT) {
                //노출된 이용권 취소처리
                viewModel.regTicketsCancel(idx);

                //클릭영역 어도비 트레킹
                AdobeUtils.self(getContext()).adobeClickTracking(
                        "이용권관리",
                        (parent.getSelectedTab() == 1 ? "연간이용권_등록취소하기_네" : "이용권_등록취소하기_네"),
                        getString(R.string.PGNM_TICKET));
            }
            else {
                //클릭영역 어도비 트레킹
                AdobeUtils.self(getContext()).adobeClickTracking(
                        "이용권관리",
                        (parent.getSelectedTab() == 1 ? "연간이용권_등록취소하기_아니오" : "이용권_등록취소하기_아니오"),
                        getString(R.string.PGNM_TICKET));
            }
        }
        else if (result.tag == DLG_TAG_QPASS_CANCEL) {
            if (result.clickedBtn == DialogNor.Button.RIGHT) {
                if ((viewModel.getRegTicketListItem(idx) != null) && (viewModel.getRegTicketListItem(idx).getEtcTicketData() != null)) {
                    // A cancel request is sent only when the row and its etc data exist and the
                    // etc type is CP004. Otherwise the confirmation has no effect but still
                    // updates lastClickTm.
                    if (viewModel.getRegTicketListItem(idx).getEtcTicketData().getEtcType().equals("CP004")) {
                        viewModel.cancelQpass(viewModel.getRegTicketListItem(idx).getEtcTicketData());
                    }
                }
            }
        }
        else if (result.tag == DLG_TAG_ADD_MORE) {
            if (result.clickedBtn == DialogNor.Button.RIGHT) {
                // Opens registration again with request code 100, the same code ticketAddClick
                // uses.
                Intent intent = new Intent(parent, TicketRegActivity.class);
                parent.startActivityForResult(intent, 100);
            }
        }
        else {
            // Results from dialogs without a known tag are not handled here and do not update
            // lastClickTm.
            return false;
        }

        // Only answers from the three known tags get here and restart the double-tap window.
        lastClickTm = SystemClock.elapsedRealtime();
        return false;
    }
}
