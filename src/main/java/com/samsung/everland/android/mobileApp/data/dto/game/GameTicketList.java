/*
 * Keeps one ticket as its own mutable object, built from a Game.TicketList. The constructor copies
 * all nineteen ticket values one by one. It also adds an isCheck flag that the source type lacks.
 * The flag starts false on every new copy and is changed only through setCheck, so a selection
 * state can be kept next to the ticket data without touching the source. All other setters simply
 * overwrite the copied values.
 */
package com.samsung.everland.android.mobileApp.data.dto.game;

import io.realm.annotations.Ignore;

public class GameTicketList {
    @Ignore
    private final static String KEY = "GameTicketList";
    private String pticketId= "";
    private String qrCd ="";
    private String todayYn= "";
    private String validFromDt= "";
    private String validToDt= "";
    private String pticketMk= "";
    /**
     * The int fields default to 0 here, but the constructor always overwrites them with the
     * source's values, which also default to 0.
     */
    private int useDay    = 0 ;
    private String enterYn= "";
    private int	seniorCnt = 0  ;
    private int	adultCnt = 0 ;
    private int	teenagerCnt = 0;
    private int	kidCnt = 0      ;
    private int	ticketEp = 0       ;
    private String amemberYn= "";
    private String amemberNm= "";
    private String amemberStausCd= "";
    private String amemberCardNo= "";
    private String amemberArticleCd= "";
    private String amemberArticleNm= "";
    /**
     * This flag exists only on this copy, since Game.TicketList has no such field. It is never set
     * by the constructor, so it stays false until setCheck is called.
     */
    private boolean isCheck = false;

    /**
     * Takes every value from the source ticket, so a null argument throws NullPointerException at
     * the first getter. The String fields take whatever reference the source holds, including
     * null, and the ints copy exact values. For example, a source with adultCnt 2 and kidCnt 1
     * gives a copy returning 2 and 1 until a setter changes them.
     */
    public GameTicketList(Game.TicketList list) {
        pticketId = list.getPticketId();
        qrCd = list.getQrCd();
        todayYn = list.getTodayYn();
        validFromDt = list.getValidFromDt();
        validToDt = list.getValidToDt();
        pticketMk = list.getPticketMk();
        useDay = list.getUseDay();
        enterYn = list.getEnterYn();
        seniorCnt =list.getSeniorCnt();
        adultCnt = list.getAdultCnt();
        teenagerCnt = list.getTeenagerCnt();
        kidCnt = list.getKidCnt();
        ticketEp = list.getTicketEp();
        amemberYn = list.getAmemberYn();
        amemberNm = list.getAmemberNm();
        amemberStausCd = list.getAmemberStausCd();
        amemberCardNo = list.getAmemberCardNo();
        amemberArticleCd = list.getAmemberArticleCd();
        amemberArticleNm = list.getAmemberArticleNm();
    }

    public int getAdultCnt() {
        return adultCnt;
    }

    public String getAmemberArticleCd() {
        return amemberArticleCd;
    }

    public String getAmemberArticleNm() {
        return amemberArticleNm;
    }

    public String getAmemberCardNo() {
        return amemberCardNo;
    }

    public String getAmemberNm() {
        return amemberNm;
    }

    public String getAmemberStausCd() {
        return amemberStausCd;
    }

    public String getAmemberYn() {
        return amemberYn;
    }

    public String getEnterYn() {
        return enterYn;
    }

    public int getKidCnt() {
        return kidCnt;
    }

    public String getPticketId() {
        return pticketId;
    }

    public String getPticketMk() {
        return pticketMk;
    }

    public String getQrCd() {
        return qrCd;
    }

    public int getSeniorCnt() {
        return seniorCnt;
    }

    public int getTeenagerCnt() {
        return teenagerCnt;
    }

    public int getTicketEp() {
        return ticketEp;
    }

    public String getTodayYn() {
        return todayYn;
    }

    public int getUseDay() {
        return useDay;
    }

    public String getValidFromDt() {
        return validFromDt;
    }

    public String getValidToDt() {
        return validToDt;
    }

    /**
     * This reports the selection state kept by setCheck, and it is false for any freshly built
     * copy.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Counts are stored as given with no range check, so negative values are accepted.
     */
    public void setAdultCnt(int adultCnt) {
        this.adultCnt = adultCnt;
    }

    public void setAmemberArticleCd(String amemberArticleCd) {
        this.amemberArticleCd = amemberArticleCd;
    }

    public void setAmemberArticleNm(String amemberArticleNm) {
        this.amemberArticleNm = amemberArticleNm;
    }

    public void setAmemberCardNo(String amemberCardNo) {
        this.amemberCardNo = amemberCardNo;
    }

    public void setAmemberNm(String amemberNm) {
        this.amemberNm = amemberNm;
    }

    public void setAmemberStausCd(String amemberStausCd) {
        this.amemberStausCd = amemberStausCd;
    }

    public void setAmemberYn(String amemberYn) {
        this.amemberYn = amemberYn;
    }

    /**
     * Only this method changes the selection flag. Building a new GameTicketList from the same
     * source resets the flag to false.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setEnterYn(String enterYn) {
        this.enterYn = enterYn;
    }

    public void setKidCnt(int kidCnt) {
        this.kidCnt = kidCnt;
    }

    public void setPticketId(String pticketId) {
        this.pticketId = pticketId;
    }

    public void setPticketMk(String pticketMk) {
        this.pticketMk = pticketMk;
    }

    public void setQrCd(String qrCd) {
        this.qrCd = qrCd;
    }

    public void setSeniorCnt(int seniorCnt) {
        this.seniorCnt = seniorCnt;
    }

    public void setTeenagerCnt(int teenagerCnt) {
        this.teenagerCnt = teenagerCnt;
    }

    /**
     * ticketEp is overwritten as given, with no link to the account's EP total held in
     * GameTicketRecv.
     */
    public void setTicketEp(int ticketEp) {
        this.ticketEp = ticketEp;
    }

    public void setTodayYn(String todayYn) {
        this.todayYn = todayYn;
    }

    /**
     * useDay is stored as given, with no check against validFromDt or validToDt.
     */
    public void setUseDay(int useDay) {
        this.useDay = useDay;
    }

    public void setValidFromDt(String validFromDt) {
        this.validFromDt = validFromDt;
    }

    public void setValidToDt(String validToDt) {
        this.validToDt = validToDt;
    }
}
