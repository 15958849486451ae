/*
 * Holds the display state for one ticket row, filled from one of three sources: a received ticket,
 * a server ticket (or a non-ticket product when only etcTicketData is given), or a non-registered
 * smart ticket. Each setter records the source object, sets ticketRegType (4 for the first two, 6
 * for smart tickets) and the button flags, then derives the date, use-day, user, reserve-item and
 * star texts. Getters read those cached strings or read straight from the stored source, choosing
 * ticketData or smartList by ticketRegType. The two observable flags let a bound view grey out the
 * row or mark it as a later day.
 */
package com.samsung.everland.android.mobileApp.view.ticket.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;
import com.samsung.everland.android.mobileApp.util.DateTime;

import java.util.ArrayList;
import java.util.List;

public class TicketListItem {
    // 사용자 제한 부분
    private static final String TICKET_EXPIRE = "C002";
    private static final String TICKET_STOP = "C008";

    private Context context;
    /**
     * Recreated as an empty list each time setReserveItem runs for type 4; stays null until then.
     */
    private ArrayList<Integer> rsvIdxLists;
    private TicketList ticketData;
    private SmartList smartList;
    private EtcTicket etcTicketData;
    private List<RsvList> rsvLists;

    private int ticketStarRes;
    private String reserveItem;
    private String ticketUseDay;
    private String ticketDate;
    private String ticketUser;

    /**
     * 4 marks server, received and other-product items, 6 marks smart tickets; it decides whether
     * setReserveItem, getQrCd and setTicketUser read ticketData or smartList.
     */
    private int ticketRegType;

    private String etcTicketEtcNm;
    private String etcValidFromDt;
    private String etcValidTime;


    public final ObservableBoolean afterDayMark = new ObservableBoolean();
    public final ObservableBoolean isEnable = new ObservableBoolean();

    private boolean today = false;
    private boolean validToDt = false;
    private boolean btnEnter = false;
    private boolean btnCancel = false;
    private boolean btnBring = false;
    /**
     * Set by markStar; true only for an entered ticket whose EP count is between 0 and 5.
     */
    private boolean startView = false;

    /**
     * Puts a colon after the first two characters, e.g. "0930" gives "09:30"; input shorter than
     * four characters throws StringIndexOutOfBoundsException.
     */
    private String splitTime(String time) {
        String string = time.substring(0, 2) + ":";
        String string2 = string + time.substring(2,4);
        return string2;
    }

    public EtcTicket getEtcTicketData() {
        return etcTicketData;
    }

    public String getEtcTicketNm() {
        return etcTicketEtcNm;
    }

    /**
     * Returns "" rather than null because the time is only set for CP004 products.
     */
    public String getEtcValidTime() {
        if(etcValidTime != null) {
            return etcValidTime;
        }
        return "";
    }

    public TicketListItem(Context context) {
        this.context = context;
        ticketData = null;
        rsvLists = null;
        smartList = null;
        etcTicketData = null;

        afterDayMark.set(false);
        isEnable.set(true);
    }

    public void setDisabled() {
        isEnable.set(false);
    }


    /**
     * A received ticket shows no enter, cancel or bring button; ticketUser and reserveItem are
     * left untouched.
     */
    public void setRecvTicket(TicketList ticketData) {
        btnBring = false;

        ticketRegType = 4;
        this.ticketData = ticketData;

        btnEnter = false;
        btnCancel = false;

        setTicketUseDay(ticketData.getUseDay());
        setEnterDate(this.ticketData.getAmemberYn().equalsIgnoreCase("Y"), this.ticketData.getValidFromDt(),  this.ticketData.getValidToDt());
    }

    // SERVER ticket
    public void setRegTicket(TicketList ticketData, List<RsvList> rsvLists, EtcTicket etcTicketData) {


        // 기타 상품 데이터 표시
        if(ticketData == null  && rsvLists == null) {
            this.etcTicketData = etcTicketData;

            ticketRegType = 4;
            // When etcYn is not "Y" the method returns with only ticketRegType set, so the date,
            // name and use-day texts stay null.
            if(!this.etcTicketData.getEtcYn().equals("Y")) {
                return;
            }

            if(this.etcTicketData.getEtcValidFromDt() != null) {
                etcValidFromDt = this.etcTicketData.getEtcValidFromDt();
            }
            etcTicketEtcNm = this.etcTicketData.getEtcNm();

            // CP004 maps to use-day code -1 and also gets dates and a time; CP001 maps to -2; any
            // other type leaves ticketUseDay unset.
            if(this.etcTicketData.getEtcType().equals("CP004")){
                setTicketUseDay(-1);
                setEtcVisitDay(etcTicketData.getEtcValidFromDt(), etcTicketData.getEtcValidToDt());
                etcValidTime = setEtcReservedTime(etcTicketData.getEtcValidFromTm(), etcTicketData.getEtcValidToTm());

            } else if (this.etcTicketData.getEtcType().equals("CP001")){
                setTicketUseDay(-2);
            }
        } else {
            btnBring = false;
            ticketRegType = 4;
            ticketStarRes = R.drawable.ico_ep_star_s_none;
            this.ticketData = ticketData;
            this.rsvLists = rsvLists;

            // Enter and cancel are complements, so exactly one of the two buttons is shown.
            btnEnter = this.ticketData.getEnterYn().equalsIgnoreCase("Y");
            btnCancel = !btnEnter;

            boolean is_annual = this.ticketData.getAmemberYn().equalsIgnoreCase("Y");
            // 연간권 사용자 정보 집어넣기
            if(is_annual) {
                // btnEnter must already be set here because both setTicketUser overloads end in
                // markStar, which reads it.
                setTicketUser();

                // 일반 사용자 정보 집어넣기
            } else {
                setTicketUser(this.ticketData.getAdultCnt(), this.ticketData.getTeenagerCnt(), this.ticketData.getKidCnt(), this.ticketData.getSeniorCnt());
            }
            today = this.ticketData.getTodayYn().equalsIgnoreCase("Y");
            // Relies on btnEnter and ticketRegType 4 set above to choose the before-entry or EP
            // text.
            setReserveItem();
            setEnterDate(is_annual, this.ticketData.getValidFromDt(),  this.ticketData.getValidToDt());
            setTicketUseDay(this.ticketData.getUseDay());
        }
    }

    /**
     * Does nothing for smart or other-product items, which have no ticketData.
     */
    public void setQrCd(String qrCd) {
        if (ticketData != null) {
            ticketData.setQrCd(qrCd);
        }
    }

    public void setAfterDayMark() {
        afterDayMark.set(true);
    }


    public void setNonRegSmart(SmartList smartList) {
        btnBring = true;
        btnEnter = false;
        // Type 6 is set before setTicketUser so that markStar is skipped for smart tickets.
        ticketRegType = 6;
        this.smartList = smartList;
        today = this.smartList.getTodayYn().equalsIgnoreCase("Y");

        setTicketUseDay(this.smartList.getUseDay());
        setTicketUser(this.smartList.getAdultCnt(), this.smartList.getTeenagerCnt(), this.smartList.getKidCnt(), this.smartList.getSeniorCnt());
        setEnterDate(false, this.smartList.getValidFromDt(), this.smartList.getValidToDt());

        setReserveItem();
    }

    /**
     * For type 4, a ticket not yet entered shows the before-entry text; an entered one parses
     * pticketMk, e.g. "3" fills {N} with 3, while "0" or a negative value gives the done text; an
     * empty mark leaves "". Otherwise the smart product short name is used. A non-numeric mark
     * throws NumberFormatException.
     */
    public void setReserveItem() {
        String _reserveItem = "";
        if (ticketRegType == 4) {
            rsvIdxLists = new ArrayList<>();
            if(!btnEnter) {
                _reserveItem =  context.getString(R.string.ticket_dlg_before_enter);
            } else {
                String mk = ticketData.getPticketMk();
                if(!TextUtils.isEmpty(mk)) {
                    if(Integer.valueOf(mk) > 0) {
                        _reserveItem = context.getString(R.string.ticket_ever_power_left).replace("{N}", ticketData.getPticketMk());
                    } else {
                        _reserveItem = context.getString(R.string.ticket_ever_power_done);
                    }
                }
            }
        } else {
            _reserveItem =  smartList.getProdShtNm();
        }
        reserveItem = _reserveItem;
    }

    /**
     * A count of 1 shows only the label; other counts append a space and the number, e.g. adult
     * with 2 gives the adult label followed by " 2".
     */
    private String getUserCountStr(int res, int count) {
        String value = "";
        if(count == 1) {
            value = context.getString(res);
        } else {
            value = context.getString(res) + " " + count;
        }
        return value;
    }

    /**
     * Acts only when the ticket has been entered: EP 0 to 5 picks a drawable and shows the star,
     * any other value hides it and leaves the previous drawable.
     */
    private void markStar() {
        int ticketEp = ticketData.getTicketEp();

        if(btnEnter) {
            startView = true;
            if (ticketEp == 0) {
                ticketStarRes = R.drawable.ico_ep_star_s_none;
            } else if (ticketEp == 1) {
                ticketStarRes = R.drawable.ico_ep_star_s_num_01;
            } else if (ticketEp == 2) {
                ticketStarRes = R.drawable.ico_ep_star_s_num_02;
            } else if (ticketEp == 3) {
                ticketStarRes = R.drawable.ico_ep_star_s_num_03;
            } else if (ticketEp == 4) {
                ticketStarRes = R.drawable.ico_ep_star_s_num_04;
            } else if(ticketEp == 5) {
                ticketStarRes = R.drawable.ico_ep_star_s_max;
            } else {
                startView = false;
            }
        }
    }

    /**
     * A planned visit date wins; otherwise both ends are needed for a range, and a missing end
     * gives the unknown-date text.
     */
    private void setEtcVisitDay(String fromDt, String toDt) {
        String dateStr = "";

        if(etcTicketData.getEtcVisitPlanDt() != null) {
            dateStr = DateTime.getListDateFormat(etcTicketData.getEtcVisitPlanDt());
        } else {
            if(fromDt != null && toDt != null) {
                String from = DateTime.getListDateFormat(fromDt);
                String to = DateTime.getListDateFormat(toDt);

                dateStr = from + context.getString(R.string.ticket_date_tilde) + to;
            } else {
                dateStr = context.getString(R.string.home_ticket_etc_date_unknown);
            }
        }
        ticketDate = dateStr;
    }

    // 기타상품 예약 시간 문자열 (예약 시간이 없으면 종일로 표시)
    private String setEtcReservedTime(String fromDt, String toDt) {
        String dateStr = "";

        if (fromDt == null && toDt == null) {
            dateStr = context.getString(R.string.home_ticket_etc_allday);
        } else {
            if (fromDt != null && toDt != null && (fromDt.isEmpty() || toDt.isEmpty())) {
                dateStr = context.getString(R.string.home_ticket_etc_allday);
            } else if (!TextUtils.isEmpty(fromDt) && !TextUtils.isEmpty(toDt)) {
                String from = (new StringBuilder(fromDt)).insert(2, ":").toString();
                String to = (new StringBuilder(toDt)).insert(2, ":").toString();
                dateStr = from + context.getString(R.string.ticket_date_tilde) + to;
            } else if (!TextUtils.isEmpty(fromDt) && TextUtils.isEmpty(toDt)) {
                dateStr = "" + (new StringBuilder(fromDt)).insert(2, ":").toString();
            } else {
                dateStr = "";
            }
        }
        return dateStr;
    }

    /**
     * Annual passes show only the end date plus the until text; other tickets show a range, an
     * end-only form, or just the start text when the end is empty.
     */
    private void setEnterDate(boolean is_annual, String fromDt, String toDt) {
        String from = DateTime.getListDateFormat(fromDt);
        String to = DateTime.getListDateFormat(toDt);

        String str = "";

        if (is_annual) {
            str = to + context.getString(R.string.ticket_date_until);
        } else {
            if(!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
                str = from + context.getString(R.string.ticket_date_tilde) + to;
            } else if(TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
                str = to + context.getString(R.string.ticket_date_until);
            } else {
                str = from;
            }
        }

        ticketDate = str;
    }

    /**
     * 0 is an annual pass, -1 and -2 are the other-product codes set in setRegTicket, any other
     * value is a day count, e.g. 3 gives "3" plus the use-day suffix.
     */
    private void setTicketUseDay(int day) {
        String text = "";
        if (day == 0) {
            text = context.getString(R.string.ticket_annual);
        } else if (day == -1) {
            text = context.getString(R.string.ticket_etc_qpass);
        } else if (day == -2) {
            text = context.getString(R.string.ticket_etc_meal);
        } else {
            text = day + context.getString(R.string.ticket_use_day);
        }
        ticketUseDay = text;
    }


    /**
     * Categories are joined with ", ", and the third non-empty category starts a new line: adult
     * 2, teenager 1, kid 1 becomes adult 2 and teenager, a trailing comma after trim, a line
     * break, then kid. A fourth category stays on that line because major_cnt is 3 by then.
     */
    private void setTicketUser(int adultCnt, int teenagerCnt, int childCnt, int seniorCnt) {
        int major_cnt = 0;
        ticketUser = "";

        if(adultCnt > 0) {
            ticketUser += getUserCountStr(R.string.adult, adultCnt) ;
            major_cnt++;
        }

        if(teenagerCnt > 0) {
            ticketUser += getDivMark(ticketUser.length());
            ticketUser += getUserCountStr(R.string.teenager, teenagerCnt) ;
            major_cnt++;

        }
        if(childCnt > 0) {
            ticketUser += getDivMark(ticketUser.length());
            if(major_cnt == 2) {
                ticketUser = ticketUser.trim() + "\n";
            }
            ticketUser += getUserCountStr(R.string.kid, childCnt) ;
            major_cnt++;
        }

        if(seniorCnt > 0) {
            ticketUser += getDivMark(ticketUser.length());
            if(major_cnt == 2) {
                ticketUser = ticketUser.trim() + "\n";
            }
            ticketUser += getUserCountStr(R.string.senior, seniorCnt) ;
        }
        // Only type 4 tickets carry EP stars.
        if(ticketRegType == 4) {
            markStar();
        }
    }

    private void setTicketUser(){
        ticketUser = ticketData.getAmemberNm();
        markStar();
    }

    /**
     * Adds a separator only when some text already precedes it.
     */
    private String getDivMark(int position) {
        if(position > 0) {
            return ", ";
        } else {
            return "";
        }
    }

    // Getter & Setter
    public boolean getEnter() { return btnEnter; }

    public boolean isValidToDt() { return validToDt;}
    public boolean isAnnual() {
        // Needs ticketData, so this is valid only for server or received tickets.
        return ticketData.getAmemberYn().equalsIgnoreCase("Y");
    }

    public TicketList getRegTicketData() {
        return ticketData;
    }

    public SmartList getNonRegTicketData() {
        return smartList;
    }


    public ArrayList<Integer> getRsvIdxLists() {
        return rsvIdxLists;
    }

    public boolean isToday() { return  today;}

    public String getTicketDate() {
        return ticketDate;
    }

    public boolean isBtnEnter() { return btnEnter; }
    public boolean isBtnCancel() { return btnCancel; }
    public boolean isBtnBring() { return btnBring; }

    public boolean isStartView() { return startView; }

    /**
     * Returns the first non-zero category in the order adult, teenager, kid; senior is the
     * fallback even when every count is zero.
     */
    public String getUserDiv() {
        int resId = 0;

        if (ticketData.getAdultCnt() > 0) {
            resId = R.string.adult;
        } else if (ticketData.getTeenagerCnt() > 0) {
            resId = R.string.teenager;
        } else if (ticketData.getKidCnt() > 0) {
            resId = R.string.kid;
        } else {
            resId = R.string.senior;
        }

        return context.getString(resId);
    }

    public String getQrCd() {
        String qrCd = "";
        // Type 4 reads the server ticket's code, which setQrCd may have replaced; other types read
        // the smart ticket.
        if (ticketRegType == 4) {
            qrCd =  ticketData.getQrCd();
        } else {
            qrCd =  smartList.getQrCd();
        }
        return qrCd;
    }

    public String getPticketId() { return ticketData.getPticketId();}

    public String getAnnualName(){
        return ticketData.getAmemberNm();
    }

    public String getAmemberCardNo() {
        return ticketData.getAmemberCardNo();
    }

    public String getReserveItem() {
        // Membership status takes precedence over the cached text, but only when a server ticket
        // is present; the status code must be non-null.
        if (ticketData != null) {
            String pTicketType = ticketData.getAmemberStausCd();
            if (pTicketType.equalsIgnoreCase(TICKET_EXPIRE)) {
                return context.getString(R.string.ticket_error_outofdate);
            }else if(pTicketType.equalsIgnoreCase(TICKET_STOP)) {
                return context.getString(R.string.ticket_error_stop);
            }
        }
        return reserveItem;
    }

    public int getRsvSize() {
        // rsvIdxLists exists only after setReserveItem has run for a type 4 item.
        return rsvIdxLists.size();
    }

    public int getTicketRegType() { return ticketRegType; }

    /**
     * The raw day count as text, unlike the formatted label from getTicketUseDay.
     */
    public String getTicketDay() { return String.valueOf(ticketData.getUseDay()); }
    public String getTicketUseDay() {
        return ticketUseDay;
    }
    public String getTicketUser() { return ticketUser; }

    public int getStarResId() {
        return ticketStarRes;
    }
}
