/*
 * Keeps the ticket-selection state for facility reservations, sends reservation, smart-waiting and
 * token requests, and hands each server reply to a FacRsvListener. slotStateMap is keyed by
 * reservation date and then by slot sequence, and updateSlotState fills it from server slots.
 * After that, the per-slot getters and setters read and change the user's choices by ticket index,
 * and getCheckedTickets collects the chosen tickets for requestReservation. updateRsvList and
 * updateSmartWaitingList load existing bookings and waiting entries, which hasRsv,
 * getSmartWaitingList and getTriedPeople then read. Each request is wrapped in a RequestResult. It
 * subscribes at once, routes the reply by request type, and updates UserInfo before calling the
 * listener on the main thread.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Context;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacReservation;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacSWReservation;
import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;
import com.samsung.everland.android.mobileApp.data.dto.facility.SlotTicket;
import com.samsung.everland.android.mobileApp.data.dto.facility.SmartWaiting;
import com.samsung.everland.android.mobileApp.data.dto.facility.TicketHistory;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.facility.common.AgeComposer;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * - 회차 데이터 저장
 * - 예약 API 호출 및 결과 반환
 *
 * B000(대인), B001(청소년), B002(소인), B003(경로)
 *
 */
@SuppressWarnings("unused")
public abstract class FacRsvViewModel extends FacViewModel {
    /**
     * - 예매 처리
     * RSRV: 예매완료
     * FAIL: 예매 실패
     */
    public static final String RSV_SUCCESS = "RSRV";
    /**
     * Compared with the procStatCd of a reservation reply that arrived with status 200. The
     * listener is called only when the code is one of these two values.
     */
    public static final String RSV_FAIL = "FAIL";

    /** - 슬롯의 상태를 나타냄
     * END: 예매종료
     * CNCL: 운영중단
     * NOT: 예매오픈 전
     */
    public static final String SLOT_STATE_END = "END";
    /**
     * Both isSoldOut and isClosedByAdmin require the slot status END, and only this stat code
     * tells them apart.
     */
    public static final String SLOT_STATE_CANCEL = "CNCL";
    public static final String SLOT_STATE_NOT = "NOT";

    /** - 예매여부
     * SMTW: 스마트대기 성공
     * DSAW: 장애인 대기 성공
     */
    public static final String RSV_SW_SUCCESS = "SMTW";
    /**
     * checkTrySmartWaitingRecieve counts either code as success, so a smart-waiting request and a
     * disabled-waiting request share one success test.
     */
    public static final String RSV_DISABLED_SUCCESS = "DSAW";

    /** - 예약 제한 상태
     * */
    public static final String RSV_DISABLE_COMPLETE = "REQ";    // 예약 완료(예매완료 상태)
    /**
     * isAllTicketNotCheckable skips any ticket that carries either of these disable codes.
     */
    public static final String RSV_DISABLE_LIMIT = "LMT";    // 예약 제한

    /**
     * - 서버 응답 상태 코드
     * */
    public static final int STATUS_TICKET_ERROR = 2;    // 이용권오류
    public static final int STATUS_TIME_OUT = 6666666;  // 서버 요청 타임아웃
    /**
     * Only the smart-waiting reply handler checks this status, and it reports it as a plain
     * failure with no times.
     */
    public static final int STATUS_CUT_OFF = 620;       // 정해진 시간에 예매 가능한 이용권이 없음
    public static final int STATUS_NOT_OPEN_YET = 621;  // 예매오픈 전

    /**
     * Receives every result from RequestResult. Because of observeOn(mainThread), each callback
     * runs on the Android main thread.
     */
    private FacRsvListener listener;
    /** 티켓 타입이나 총 ep가 선택 사항들에 따라 달라지기 때문에 예약 관련 선택 내역을 가지고 있어야 함
     * 티켓 보유 현황
     * */
    protected Map<String, Map<String, SlotState>> slotStateMap;
    /** Map 탐색용
     * key: 티켓아이디
     * value : 티켓에 걸린 예매 정보 리스트
     * */
    protected Map<String, List<TicketHistory>> sortedRsvMap;
    /** 스마트 대기 예약 리스트(all in)
     * */
    public List<SmartWaiting> smartWaitingArrayList;
    /** 스마트 대기 체크 여부
     * true: 대기 예약 대상
     * false: 대기 예약 제외
     * */
    private boolean[] isCheckSW;

    private static final String TAG = "FacRsvViewModel";

    /**
     * -1 means the balance has not been read from UserInfo yet, and getTmpAcntBp replaces it with
     * the parsed account value on first use.
     */
    private int tmpAcntBp = -1;

    /**
     * Both maps start empty, so every per-slot accessor returns its fallback value until
     * updateSlotState and updateRsvList have run.
     */
    public FacRsvViewModel(Context context, FacRsvListener listener) {
        super(context);
        this.listener = listener;
        slotStateMap = new HashMap<>();
        sortedRsvMap = new HashMap<>();
    }

    public interface FacRsvListener {
        /**
         * - 예매 시도 결과 반환
         * - ticketCount: 예매 요청한 이용권 수
         * */
        void onTryReservation(boolean success, String rsvStrDate, String slotSeq, String actUseFromTm, String actUseToTm, String enterAbleMm, int ticketCount);

        void onTrySmartWaiting(boolean success, String actUseFromTm, String actUseToTm, String triedPeople, String procStatCd);

        /**
         * timeInMillis is the tokenPeriod that was passed to requestSmartToken, returned unchanged
         * through the request args.
         */
        void onSmartToken(String smartToken, int timeInMillis);

        /**
         * code is 0 when the Rx stream itself fails (onError); otherwise it is the unhandled
         * server status.
         */
        void onFailure(int code);

        /**
         * Called after UserInfo has been cleared; isMulti is true for status 602 and false for
         * status 631.
         */
        void onDuplicateLogin(boolean isMulti);
    }

    /** 티켓선택 관련 클래스
     * */
    private static class RsvAgeComposer extends AgeComposer {
        public RsvAgeComposer(Context context) {
            super(context);
        }
        /**
         * Builds a leading space followed by "label count, " for each age group with a count above
         * zero, then cuts the last two characters. For example, 2 adults and 1 child give "
         * <adult> 2, <child> 1". With no counts the builder is just " ", which is not longer than
         * 2, so " " is returned as it is.
         */
        @Override
        public String getAgeString() {
            StringBuilder builder = new StringBuilder(" ");
            if (adultCnt > 0) {
                builder.append(HomeViewModel.getAge(context, "B000")).append(" ").append(adultCnt).append(", ");
            }
            if (teenagerCnt > 0) {
                builder.append(HomeViewModel.getAge(context, "B001")).append(" ").append(teenagerCnt).append(", ");
            }
            if (kidCnt > 0) {
                builder.append(HomeViewModel.getAge(context, "B002")).append(" ").append(kidCnt).append(", ");
            }
            if (seniorCnt > 0) {
                builder.append(HomeViewModel.getAge(context, "B003")).append(" ").append(seniorCnt).append(", ");
            }

            if (builder.length() > 2) {
                builder.setLength(builder.length() - 2);
            }
            return builder.toString();
        }
    }

    /**
     * The selection state of one slot on one date. ticketStateList stays null until
     * addTicketToState runs for a slot that has tickets. The composer and the confirm flag belong
     * to the SlotState object, so they last as long as that object does.
     */
    public static class SlotState {
        private RsvAgeComposer ageComposer;
        private List<TicketState> ticketStateList;
        private boolean isConfirmCheck;
        public SlotState(Context context) {
            ageComposer = new RsvAgeComposer(context);
        }

        public RsvAgeComposer getAgeComposer() {
            return ageComposer;
        }

        public List<TicketState> getTicketStateList() {
            return ticketStateList;
        }

        public void setTicketStateList(List<TicketState> ticketStateList) {
            this.ticketStateList = ticketStateList;
        }
        public boolean isConfirmCheck() {
            return isConfirmCheck;
        }
        public void setConfirmCheck(boolean confirmCheck) {
            isConfirmCheck = confirmCheck;
        }
    }
    /**
     * Holds the server fields of one ticket plus the user's choices (isCheck, epForRsv, acntBp).
     * initializeRsvState resets the choice fields, and requestReservation sends pticketId,
     * epForRsv and acntBp.
     */
    public static class TicketState {
        private String pticketId;
        private String ageFgCd;
        private String amemberYn;
        private String rsvDisableCd;
        private int ticketEp;
        private int epForRsv;
        private int acntBp = 0;
        private boolean isCheck = false;

        public int getAcntBp() {
            return acntBp;
        }

        public String getAgeFgCd() {
            return ageFgCd;
        }

        public String getAmemberYn() {
            return amemberYn;
        }

        public int getEpForRsv() {
            return epForRsv;
        }

        public String getPticketId() {
            return pticketId;
        }

        public String getRsvDisableCd() {
            return rsvDisableCd;
        }

        public int getTicketEp() {
            return ticketEp;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setAcntBp(int acntBp) {
            this.acntBp = acntBp;
        }

        public void setAgeFgCd(String ageFgCd) {
            this.ageFgCd = ageFgCd;
        }

        public void setAmemberYn(String amemberYn) {
            this.amemberYn = amemberYn;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setEpForRsv(int epForRsv) {
            this.epForRsv = epForRsv;
        }

        public void setPticketId(String pticketId) {
            this.pticketId = pticketId;
        }

        public void setRsvDisableCd(String rsvDisableCd) {
            this.rsvDisableCd = rsvDisableCd;
        }

        public void setTicketEp(int ticketEp) {
            this.ticketEp = ticketEp;
        }
    }

    /***************************************************
     * 상태 리스트 관리
     */
    protected void clearSlotState() {
        // Drops all dates and slots; every per-slot accessor then returns its fallback until
        // updateSlotState runs again.
        if (slotStateMap != null) {
            slotStateMap.clear();
        }
    }
    /**
     * Finds or creates the SlotState for each slot under the date, so the age composer and the
     * confirm flag of an existing slot are kept. addTicketToState still installs a new ticket list
     * each time, so earlier checks, epForRsv and acntBp values on that slot's tickets are lost on
     * refresh.
     */
    protected void updateSlotState(String rsvStrDate, List<Slot> slotList) {
        if (slotStateMap == null) {
            slotStateMap = new HashMap<>();
        }

        Map<String, SlotState> rsvStateMap;
        if (slotStateMap.containsKey(rsvStrDate)) {
            rsvStateMap = slotStateMap.get(rsvStrDate);
        } else {
            rsvStateMap = new HashMap<>();
            slotStateMap.put(rsvStrDate, rsvStateMap);
        }
        if (slotList != null) {
            SlotState slotState;
            for (Slot slot : slotList) {
                if (rsvStateMap.containsKey(slot.getSlotSeq())) {
                    slotState = rsvStateMap.get(slot.getSlotSeq());

                } else {
                    slotState = new SlotState(context);
                    rsvStateMap.put(slot.getSlotSeq(), slotState);
                }
                addTicketToState(slot, slotState);
            }
        }
    }
    /**
     * Copies each SlotTicket into a new TicketState with check false and acntBp 0. If the slot or
     * its ticket list is null, it returns early and the existing list is left as it was. The list
     * keeps the server's order, which is the order that all ticketIndex parameters refer to.
     */
    private void addTicketToState(Slot slot, SlotState slotState) {
        if (slot == null) return;

        List<SlotTicket> slotTicketList = slot.getSlotTicketList();
        if (slotTicketList == null) return;
        List<TicketState> ticketStateList = new ArrayList<>();
        for (SlotTicket slotTicket : slotTicketList) {
            TicketState ticketState = new TicketState();
            ticketState.setPticketId(slotTicket.getPticketId());
            ticketState.setAgeFgCd(slotTicket.getAgeFgCd());
            ticketState.setAmemberYn(slotTicket.getAmemberYn());
            ticketState.setTicketEp(slotTicket.getTicketEp());
            ticketState.setRsvDisableCd(slotTicket.getRsvDisableCd());

            ticketStateList.add(ticketState);

        }
        slotState.setTicketStateList(ticketStateList);
    }
    /*******************
     * 예매 정보 get
     ******************/
    public List<SmartWaiting> getSmartWaitingList() {
        List<SmartWaiting> list = new ArrayList<>();
        if (isCheckSW == null) return list;

        for (int i=0; i<isCheckSW.length; i++) {
            if (isCheckSW[i]) {
                list.add(smartWaitingArrayList.get(i));
            }
        }
        return list;
    }
    /**
     * Returns the same TicketState objects, not copies, in list order; an unknown date or slot
     * gives an empty list. The result is what requestReservation takes.
     */
    public List<TicketState> getCheckedTickets(String rsvDate, String slotSeq) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        // 체크된 티켓 정보만 저장
        List<TicketState> tmpTicketStateList = new ArrayList<>();
        if (slotState != null && slotState.getTicketStateList() != null) {
            for (TicketState ticketState : slotState.getTicketStateList()) {
                if (ticketState.isCheck()) {
                    tmpTicketStateList.add(ticketState);
                }
            }
        }
        return tmpTicketStateList;
    }

    /** 임시 누적 포인트
     * */
    public int getTmpAcntBp() {
        if (tmpAcntBp == -1) {
            tmpAcntBp = Integer.parseInt(UserInfo.self.getAcntEP());
        }
        return tmpAcntBp;
    }
    // 실제 설정값은 예매 응답받은 후 설정한다.
    public void setTmpAcntBp(int tmpAcntBp) {
        this.tmpAcntBp = tmpAcntBp;
    }

    /**
     * ticketIndex is a position in the slot's ticket list as built by addTicketToState. This
     * getter and the ones after it fall back to false, 0, null or "" only when no SlotState exists
     * for the date and slot.
     */
    public boolean isAnnual(String rsvDate, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            return "Y".equals(slotState.getTicketStateList().get(ticketIndex).getAmemberYn());
        }
        return false;
    }
    public int getTicketEp(String rsvDate, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            return slotState.getTicketStateList().get(ticketIndex).getTicketEp();
        }
        return 0;
    }
    public int getTicketBp(String rsvDate, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            return slotState.getTicketStateList().get(ticketIndex).getAcntBp();
        }
        return 0;
    }
    public String getTicketState(String rsvDate, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            return slotState.getTicketStateList().get(ticketIndex).getRsvDisableCd();
        }
        return null;
    }
    public int getTicketListCount(String rsvDate, String slotSeq) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null && slotState.getTicketStateList() != null) {
            return slotState.getTicketStateList().size();
        }
        return 0;
    }
    /**
     * Matches the ticket to existing bookings through pticketId in sortedRsvMap, which only
     * updateRsvList fills.
     */
    public boolean hasRsv(String rsvDate, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            String pticketId = slotState.getTicketStateList().get(ticketIndex).getPticketId();
            if (sortedRsvMap != null && sortedRsvMap.containsKey(pticketId)) {
                return sortedRsvMap.get(pticketId).size() > 0;
            }
        }
        return false;
    }
    /** 이용권에 걸린 첫 예매의 이용 시작시간
     * */
    public String getRsvTime(String rsvDate, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            String pticketId = slotState.getTicketStateList().get(ticketIndex).getPticketId();
            if (sortedRsvMap != null && sortedRsvMap.containsKey(pticketId)) {
                return sortedRsvMap.get(pticketId).get(0).getUseFromTm();
            }
        }
        return "";
    }
    /**
     * Looks up the facility of the first booking through the repository, and returns "" if either
     * the booking or the facility is not found.
     */
    public String getRsvFacilName(String rsvDate, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            String pticketId = slotState.getTicketStateList().get(ticketIndex).getPticketId();
            if (sortedRsvMap != null && sortedRsvMap.containsKey(pticketId)) {
                TicketHistory info = sortedRsvMap.get(pticketId).get(0);
                FacItem facItem = facilityRepository.getFacilityById(info.getFacilId());
                if (facItem != null) {
                    return facItem.getFacilNm();
                }
            }
        }
        return "";
    }
    /**
     * Counts the bookings beyond the first one, as in "facility and N more". For example, 3
     * histories give 2, and 1 history gives 0.
     */
    public int getRsvEtcCount(String rsvDate, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            String pticketId = slotState.getTicketStateList().get(ticketIndex).getPticketId();
            if (sortedRsvMap != null && sortedRsvMap.containsKey(pticketId)) {
                int count = sortedRsvMap.get(pticketId).size();
                return (count > 1) ? count-1 : 0;
            }
        }
        return 0;
    }

    /** 회차 슬롯의 모든 이용권이 예매 제한된 경우
     * */
    public boolean isAllTicketNotCheckable(String rsvDate, String slotSeq, int needEp) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null && slotState.getTicketStateList() != null) {
            for (TicketState ticketState : slotState.getTicketStateList()) {
                // 예매 불가능한 상태의 티켓은 건너뜀
                if (RSV_DISABLE_COMPLETE.equals(ticketState.getRsvDisableCd()) || RSV_DISABLE_LIMIT.equals(ticketState.getRsvDisableCd())) {
                    continue;
                }
                // 이용권 EP, 적립 BP, 임시 누적 포인트 합으로 판단
                if (ticketState.getTicketEp()+ticketState.getAcntBp()+getTmpAcntBp() >= needEp) {
                    return false;
                }
            }
        }
        return true;
    }

    /** 해당 회차의 모든 이용권이 발행이 완료된 경우
     * */
    public boolean isSoldOut(Slot slot) {
        return slot != null && SLOT_STATE_END.equals(slot.getSlotStatCd()) && !SLOT_STATE_CANCEL.equals(slot.getStatCd());
    }

    /**
     * Like isSoldOut, except that the stat code must be CNCL.
     */
    public boolean isClosedByAdmin(Slot slot) {
        return slot != null && SLOT_STATE_END.equals(slot.getSlotStatCd()) && SLOT_STATE_CANCEL.equals(slot.getStatCd());
    }

    /**
     * Counts the checked smart-waiting entries by age code; codes other than B000 to B003 are not
     * counted. Only the last comma is removed, so two B000 entries and one B002 entry give "대인 2,
     * 소인 1 " with a trailing space, and no checked entries give "".
     */
    public String getTriedPeople() {
        if (smartWaitingArrayList == null) return null;

        int[] ageCount = new int[4];
        final String[] prefix = {"대인 ", "청소년 ", "소인 ", "경로 "};

        StringBuilder triedPeople = new StringBuilder();
        int index = 0;
        for (boolean isCheckedSW : isCheckSW) {
            if (isCheckedSW) {
                String ageCode = smartWaitingArrayList.get(index).getAgeFgCd();
                switch (ageCode) {
                    case "B000":
                        ageCount[0]++;
                        break;
                    case "B001":
                        ageCount[1]++;
                        break;
                    case "B002":
                        ageCount[2]++;
                        break;
                    case "B003":
                        ageCount[3]++;
                        break;
                }
            }
            index++;
        }
        for (int i=0; i<prefix.length; i++) {
            if (ageCount[i] > 0) {
                triedPeople.append(prefix[i]).append(ageCount[i]).append(", ");
            }
        }

        int lastComma = triedPeople.lastIndexOf(",");
        if (lastComma >= 0) {
            triedPeople.deleteCharAt(lastComma);
        }
        return triedPeople.toString();
    }

    /********************
     * 예약 확인 팝업 관련 */

    public boolean isConfirmCheck(String rsvDate, String slotSeq) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null) {
            return slotState.isConfirmCheck();
        }
        return false;
    }


    /********************
     * 티켓 선택제 관련 */
    public void initializeRsvState(String rsvDate, String slotSeq) {
        SlotState slotState = getSlotState(rsvDate, slotSeq);
        if (slotState != null && slotState.getTicketStateList() != null) {
            for (TicketState ticketState : slotState.getTicketStateList()) {
                ticketState.setAcntBp(0);
                ticketState.setCheck(false);
                ticketState.setEpForRsv(0);
            }
            slotState.getAgeComposer().clear();

            slotState.setConfirmCheck(false);
        }
        tmpAcntBp = Integer.parseInt(UserInfo.self.getAcntEP());
    }

    /**
     * Adds the age code of the ticket at ticketIndex to the slot's composer. Together with
     * removeAgeCode, the caller must pair these calls with each check change so that getAgeString
     * matches the checked tickets.
     */
    public void addAgeCode(String date, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(date, slotSeq);
        if (slotState != null && slotState.getTicketStateList() != null) {
            String ageCode = slotState.getTicketStateList().get(ticketIndex).getAgeFgCd();
            slotState.getAgeComposer().addAge(ageCode);
        }
    }

    public void removeAgeCode(String date, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(date, slotSeq);
        if (slotState != null && slotState.getTicketStateList() != null) {
            String ageCode = slotState.getTicketStateList().get(ticketIndex).getAgeFgCd();
            slotState.getAgeComposer().removeAge(ageCode);
        }
    }

    public String getAgeCode(String date, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(date, slotSeq);
        if (slotState != null) {
            return slotState.getTicketStateList().get(ticketIndex).getAgeFgCd();
        }
        return "";
    }

    /**
     * Returns the composer's summary text for the slot, or "" when the slot is unknown.
     */
    public String getAgeString(String date, String slotSeq) {
        SlotState slotState = getSlotState(date, slotSeq);
        if (slotState != null) {
            return slotState.getAgeComposer().getAgeString();
        }
        return "";
    }

    public void setConfirmCheck(String date, String slotSeq, boolean isConfirmCheck) {
        SlotState slotState = getSlotState(date, slotSeq);
        if (slotState != null) {
            slotState.setConfirmCheck(isConfirmCheck);
        }
    }

    public boolean isTicketChecked(String date, String slotSeq, int ticketIndex) {
        SlotState slotState = getSlotState(date, slotSeq);
        if (slotState != null && slotState.getTicketStateList() != null) {
            return slotState.getTicketStateList().get(ticketIndex).isCheck();

        } else
            return false;
    }
    /**
     * Stores the EP chosen for this ticket together with its check flag; requestReservation sends
     * epForRsv exactly as it is stored here.
     */
    public void setTicketChecked(String date, String slotSeq, int ticketIndex, int epForRsv, boolean isChecked) {
        SlotState slotState = getSlotState(date, slotSeq);
        if (slotState != null && slotState.getTicketStateList() != null) {
            TicketState ticketState = slotState.getTicketStateList().get(ticketIndex);
            ticketState.setCheck(isChecked);
            ticketState.setEpForRsv(epForRsv);
        }
    }

    /**
     * The BP set here counts in the isAllTicketNotCheckable sum and is sent as the ticket's BP in
     * requestReservation.
     */
    public void setTicketBp(String date, String slotSeq, int ticketIndex, int acntBp) {
        SlotState slotState = getSlotState(date, slotSeq);
        if (slotState != null) {
            slotState.getTicketStateList().get(ticketIndex).setAcntBp(acntBp);
        }
    }


    /** 선택된 이용권으로 예매 요청
     * */
    public void requestReservation(final String rsvStrDate, final String slotSeq, List<TicketState> ticketStateList) {
        if (facilityRepository == null) return;

        List<FacReservation.TargetTicket> reqTicketList = new ArrayList<>();
        FacReservation.TargetTicket requestTicket;
        if (ticketStateList != null) {
            for (TicketState ticketState : ticketStateList) {
                requestTicket = new FacReservation.TargetTicket(ticketState.getPticketId(), ticketState.getEpForRsv(), ticketState.getAcntBp());
                reqTicketList.add(requestTicket);
            }
        }

        new RequestResult<>(facilityRepository.requestReservation(rsvStrDate, slotSeq, reqTicketList), REQ_TRY_RSV, rsvStrDate, slotSeq, reqTicketList.size());
    }

    /**
     * A size above 0 marks the entry at position as checked, and 0 clears it. The same flag is
     * written both to isCheckSW and to the SmartWaiting object, so updateSmartWaitingList must
     * have run before this.
     */
    public void setSmartWaitingList(SmartWaiting smartWaiting, int size, int position) {
        boolean check = size > 0;
        isCheckSW[position] = check;
        smartWaiting.setisChecked(check);
    }

    public SmartWaiting getSmartWaitingInfo(int position) {
        return smartWaitingArrayList.get(position);
    }

    /**
     * Sends each entry's ticket id and QR code. The reply goes to checkTrySmartWaitingRecieve, the
     * same handler used for disabled waiting.
     */
    public void requestTrySmartWaiting(String rsvStrDate, List<SmartWaiting> smartWaitingList) {
        if (facilityRepository == null || smartWaitingList == null) return;

        List<FacSWReservation.TargetTicket> tickets = new ArrayList<>();
        for (SmartWaiting smartWaiting : smartWaitingList) {
            tickets.add(new FacSWReservation.TargetTicket(smartWaiting.getPticketId(), smartWaiting.getQrCd()));
        }
        new RequestResult<>(facilityRepository.requestSWReservation(rsvStrDate, tickets), REQ_TRY_SMARTWAITING_RSV);
    }

    /**
     * Builds the same ticket shape as requestTrySmartWaiting and calls only a different repository
     * endpoint; its reply is handled by the same code.
     */
    public void requestTryDisabledWaiting(String rsvStrDate, List<SmartWaiting> list) {
        if (facilityRepository == null || list == null) return;
        List<FacSWReservation.TargetTicket> tickets = new ArrayList<>();
        for (SmartWaiting smartWaiting : list) {
            tickets.add(new FacSWReservation.TargetTicket(smartWaiting.getPticketId(), smartWaiting.getQrCd()));
        }
        new RequestResult<>(facilityRepository.requestTryDisabledWaiting(rsvStrDate, tickets), REQ_TRY_DISABLEDWAITING_RSV);
    }

    /**
     * tokenPeriod is not sent to the server; it only travels in args so that the handler can pass
     * it to onSmartToken.
     */
    public void requestSmartToken(int tokenPeriod) {
        if (facilityRepository == null) return;
        new RequestResult<>(facilityRepository.requestSmartToken(), REQ_GET_SMART, tokenPeriod);
    }

    /**
     * Returns null when either the date or the slot has no entry; every per-slot accessor falls
     * back on this null.
     */
    private SlotState getSlotState(String rsvStrDate, String slotSeq){
        if (slotStateMap != null && slotStateMap.get(rsvStrDate) != null && slotStateMap.get(rsvStrDate).get(slotSeq) != null) {
            return slotStateMap.get(rsvStrDate).get(slotSeq);
        }
        return null;
    }


    /********************************
     * 데이터 상태 관리 전용
     */
    protected FacItem getLocalFacilityById(String facilId) {
        return facilityRepository != null? facilityRepository.getFacilityById(facilId) : null;
    }

    /***********************************************************
     * 요청 후 응답 처리 모음
     */
    protected void updateRsvList(List<TicketHistory> list) {
        if (sortedRsvMap == null) {
            sortedRsvMap = new HashMap<>();
        }
        if (list != null) {
            sortedRsvMap.clear();

            for (TicketHistory history : list) {
                String pticketId = history.getPticketId();
                if (sortedRsvMap.containsKey(pticketId)) {
                    sortedRsvMap.get(pticketId).add(history);
                }
                else {
                    List<TicketHistory> subList = new ArrayList<>();
                    subList.add(history);

                    sortedRsvMap.put(pticketId, subList);
                }
            }
        }
    }
    /**
     * - 스마트 대기 예약 리스트 데이터 업데이트
     *
     * @param info 스마트 대기 예약 리스트 데이터
     */
    @SuppressWarnings("WeakerAccess")
    protected void updateSmartWaitingList(List<SmartWaiting> info) {
        smartWaitingArrayList = null;
        this.smartWaitingArrayList = info;
        if (info != null) {
            isCheckSW = new boolean[info.size()];
            Arrays.fill(isCheckSW, false);
        }
    }

    /**
     * onNext uses these codes to choose how the reply is cast and handled.
     */
    private static final int REQ_TRY_RSV = 3;
    private static final int REQ_GET_SMART = 4;
    private static final int REQ_TRY_SMARTWAITING_RSV = 5;
    private static final int REQ_TRY_DISABLEDWAITING_RSV = 6;

    /**
     * Creating an instance starts the request at once, because the constructor subscribes; it also
     * adds itself to the parent's disposable container when one exists.
     */
    private class RequestResult<T> extends DisposableObserver<T> {

        private final int reqType;
        private final Observable<T> observable;
        private Object[] args;

        public RequestResult(Observable<T> observable, int reqType, Object... args) {
            this.reqType = reqType;
            this.observable = observable;
            // The network work runs on the io scheduler, and the results come back on the main
            // thread.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
            // Kept in the container so disposeRequest cancels it.
            if (disposable != null) {
                disposable.add(this);
            }
            // args are read by position in the handlers, and the meaning of each position depends
            // on reqType.
            this.args = args;
        }

        public Observable<T> getObservable() {
            return observable;
        }

        @Override
        public void onComplete() {
            Logger.d(TAG, "onComplete : " + reqType);
        }

        /**
         * Any stream error, such as a network or parsing failure, is reported as onFailure(0),
         * which no server status in this code uses.
         */
        @Override
        public void onError(Throwable e) {
            Logger.d(TAG, "onError : " + e.toString());
            listener.onFailure(0);

        }

        /**
         * The unchecked casts in the handlers depend on each reqType being created only with the
         * matching repository call.
         */
        @Override
        public void onNext(T t) {
            if (reqType == REQ_TRY_RSV) {
                checkTryReservationReceive(t);
            }
            else if (reqType == REQ_GET_SMART) {
                checkGetSmartToken(t);
            }
            else if (reqType == REQ_TRY_SMARTWAITING_RSV || reqType == REQ_TRY_DISABLEDWAITING_RSV) {
                checkTrySmartWaitingRecieve(t);
            }
        }

        /**
         * On status 200 it replaces the account token from the reply's trip value, then passes the
         * smart token and the tokenPeriod stored in args[0]. Statuses 602 and 631 clear the user
         * and report a duplicate login, and any other status goes to onFailure.
         */
        private void checkGetSmartToken(T t) {
            ResponseData<SmartToken> responseData = (ResponseData<SmartToken>) t;
            if (responseData.getStatus() == 200) {
                UserInfo.self.replaceAcntTkn(responseData.getTrip());

                String smartToken = responseData.getData().getSmartTkn();
                int tokenPeriod = (Integer) args[0];
                listener.onSmartToken(smartToken, tokenPeriod);

            }
            else if (responseData.getStatus() == 602) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(true);
            }
            else if (responseData.getStatus() == 631) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(false);
            }
            else {
                listener.onFailure(responseData.getStatus());
            }
        }

        /**
         * A 200 reply with procStatCd RSRV updates both UserInfo's EP and the temporary balance to
         * the server's acntEp, so later calls to isAllTicketNotCheckable use the new balance.
         */
        private void checkTryReservationReceive(T t) {
            ResponseData<FacReservation> responseData = (ResponseData<FacReservation>) t;
            int status = responseData.getStatus();
            if (status == 200) {
                UserInfo.self.replaceAcntTkn(responseData.getTrip());

                if (RSV_SUCCESS.equals(responseData.getData().getProcStatCd())) {
                    int acntEp = responseData.getData().getAcntEp();
                    UserInfo.self.setAcntEP(String.valueOf(acntEp));

                    setTmpAcntBp(acntEp);

                    // Same positions as in requestReservation: date, slot sequence, then the
                    // number of tickets requested.
                    String rsvStrDate = (String) args[0];
                    String slotSeq = (String) args[1];
                    int ticketCount = (Integer) args[2];
                    String actUseFromTm = responseData.getData().getUseFromTm();
                    String actUseToTm = responseData.getData().getUseToTm();
                    String enterAbleMm = responseData.getData().getEnterAbleMm();

                    listener.onTryReservation(true, rsvStrDate, slotSeq, actUseFromTm, actUseToTm, enterAbleMm, ticketCount);
                }
                else if (RSV_FAIL.equals(responseData.getData().getProcStatCd())) {
                    listener.onTryReservation(false, null, null, null, null, null, 0);
                }
            }
            else if (status == 602) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(true);
            }
            else if (status == 631) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(false);
            }
            else {
                listener.onFailure(status);
            }
        }

        /**
         * A 200 reply with no data, or the cut-off status, is reported as a failure with all
         * values null. On success the people text is built from the current checks, so the checks
         * should stay as they are until this reply arrives.
         */
        private void checkTrySmartWaitingRecieve(T t) {
            ResponseData<FacSWReservation> responseData = (ResponseData<FacSWReservation>) t;
            int status = responseData.getStatus();
            if (status == 200) {
                // 반환된 정보가 없는 경우는 대기예약 실패로 처리함
                if (responseData.getData() == null) {
                    listener.onTrySmartWaiting(false, null, null, null, null);
                    return;
                }

                String actUseFromTm, actUseToTm;
                boolean success;
                String peopleInfo;
                if (RSV_SW_SUCCESS.equals(responseData.getData().getProcStatCd()) || RSV_DISABLED_SUCCESS.equals(responseData.getData().getProcStatCd())) {
                    actUseFromTm = responseData.getData().getUseFromTm();
                    actUseToTm = responseData.getData().getUseToTm();
                    success = true;
                    peopleInfo = getTriedPeople();
                }
                else{
                    actUseFromTm = null;
                    actUseToTm = null;
                    success = false;
                    peopleInfo = null;
                }
                // procStatCd is also passed when the attempt fails, so the listener can tell the
                // server's failure codes apart.
                listener.onTrySmartWaiting(success, actUseFromTm, actUseToTm, peopleInfo, responseData.getData().getProcStatCd());

            }
            else if (status == STATUS_CUT_OFF) {
                listener.onTrySmartWaiting(false, null, null, null, null);
            }
            else if (status == 602) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(true);
            }
            else if (status == 631) {
                UserInfo.self.clear(context);
                listener.onDuplicateLogin(false);
            }
            else {
                listener.onFailure(responseData.getStatus());
            }
        }
    }
}
