/*
 * Holds the request and response data for the game calls: the game list, the game-exception
 * lookup, the game ticket lookup and the BP-to-EP conversion. All of these are inner, non-static
 * classes of Game, so each needs an enclosing Game instance. The private constructor means outside
 * code gets that instance only through newInstance, then calls the get...Send methods to make
 * request objects. Request classes hold String fields that start as "" and are filled through
 * setters. The response classes offer only getters, and nothing in this file assigns their fields.
 */
package com.samsung.everland.android.mobileApp.data.dto.game;

import java.util.List;

public class Game {

    /**
     * This is the only way outside code can get a Game, since the constructor is private. That
     * Game then serves as the enclosing instance for the request objects built below.
     */
    public static Game newInstance() {return new Game();}

    /**
     * Each call builds a new request whose fields are all "". Nothing is cached, so values set on
     * one returned object never show up in another.
     */
    public RequestGameSend getGameSend() { return new RequestGameSend(); }
    public RequestGameExceptionSend getGameExceptionSend() { return new RequestGameExceptionSend(); }

    /**
     * Like the other factory methods, this returns a fresh conversion request on every call, tied
     * to this Game.
     */
    public RequestGameBpToTicketEpSend getGameBpToTicketEpSend() { return new RequestGameBpToTicketEpSend(); }

    /**
     * Kept private so that instances come only from newInstance.
     */
    private Game() {

    }

    /*********************************************************
     * 게임 BP 보유권 EP 전환 요청
     *********************************************************/
    public class RequestGameBpToTicketEpSend {
        /**
         * Every field defaults to "" rather than null, so an unset value reads back as an empty
         * string. changeBp is held as text, so no numeric parsing or range check happens here.
         */
        private String acntTkn = "";
        private String gameNo = "";
        private String pticketId ="";
        private String changeBp ="";

        public String getAcntTkn() {
            return acntTkn;
        }

        public String getChangeBp() {
            return changeBp;
        }

        public String getGameNo() {
            return gameNo;
        }

        public String getPticketId() {
            return pticketId;
        }

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }

        public void setChangeBp(String changeBp) {
            this.changeBp = changeBp;
        }

        public void setGameNo(String gameNo) {
            this.gameNo = gameNo;
        }

        public void setPticketId(String pticketId) {
            this.pticketId = pticketId;
        }
    }
    /*********************************************************
     * 모바일 앱 게임 목록조회
     *********************************************************/
    public class RequestGameSend {
        /**
         * This is the only field of the list request, and it starts as "" until setAcntTkn is
         * called.
         */
        private String acntTkn = "";

        public String getAcntTkn() {
            return acntTkn;
        }

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }
    }

    /**
     * gameList has no initial value, so getGameList returns null until the list is assigned. It
     * never returns an empty list by default.
     */
    public class GameRecv {
        private List<GameItem> gameList;

        public List<GameItem> getGameList() {
            return gameList;
        }
    }

    /**
     * Every field, including the times and useEp, is a String defaulting to "", so no parsing
     * happens here. GameList copies all eleven of these values.
     */
    public class GameItem {
        private String gameNo = "";
        private String gameSeq = "";
        private String gameNm = "";
        private String runUrl = "";
        private String giftImgUrl = "";
        private String gameImgUrl = "";
        private String startTm = "";
        private String endTm = "";
        private String useEp = "";
        private String status = "";
        private String nextStartTm = "";

        public String getEndTm() {
            return endTm;
        }

        public String getGameImgUrl() { return gameImgUrl; }

        public String getGameNm() {
            return gameNm;
        }

        public String getGameNo() {
            return gameNo;
        }

        public String getGameSeq() {
            return gameSeq;
        }

        public String getGiftImgUrl() { return giftImgUrl; }

        public String getNextStartTm() {
            return nextStartTm;
        }

        public String getRunUrl() {
            return runUrl;
        }
        public String getStartTm() {
            return startTm;
        }

        public String getStatus() { return status; }

        public String getUseEp() {
            return useEp;
        }
    }

    /*********************************************************
     * 게임 예외자 조회
     *********************************************************/
    public class RequestGameExceptionSend {
        /**
         * Both fields start as "" and change only through the setters below.
         */
        private String acntTkn = "";
        private String pticketId = "";


        public String getAcntTkn() {
            return acntTkn;
        }

        public String getPticketId() {
            return pticketId;
        }

        public void setAcntTkn(String acntTkn) {
            this.acntTkn = acntTkn;
        }

        public void setPticketId(String pticketId) {
            this.pticketId = pticketId;
        }
    }
    /*********************************************************
     * 게임 보유권 조회
     *********************************************************/
    public class GameTicketRecv {
        /**
         * acntEp is a primitive int, so it reads 0 when unset, while ticketList reads null.
         */
        private int acntEp;
        private List<TicketList> ticketList;

        public int getAcntEp() {
            return acntEp;
        }

        public List<TicketList> getTicketList() {
            return ticketList;
        }
    }
    /**
     * Thirteen fields are Strings defaulting to "" and six are ints defaulting to 0 (useDay, the
     * four per-group counts and ticketEp). GameTicketList copies all nineteen values.
     */
    public class TicketList {
        private String pticketId = "";
        private String qrCd ="";
        private String todayYn= "";
        private String validFromDt= "";
        private String validToDt= "";
        private String pticketMk= "";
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
    }

}
