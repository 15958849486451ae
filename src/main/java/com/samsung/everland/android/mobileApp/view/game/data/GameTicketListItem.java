/*
 * Wraps a TicketList for the game screens. setEnterTicket must run first: it stores the ticket,
 * marks the type as ENTER_TICKET, resets the star image, derives isEnter from enterYn and sets the
 * user label. Both label setters then call markStar, which picks a small star drawable from the
 * ticket's ep, and only for entered tickets. The getters that read the ticket need setEnterTicket
 * to have run. The nested GameTicketList holds the ticket fields, which start as empty strings and
 * zeros, and GameTicketRecv wraps a list of them.
 */
package com.samsung.everland.android.mobileApp.view.game.data;

import android.content.Context;

import androidx.annotation.Keep;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;
import com.samsung.everland.android.mobileApp.view.game.common.GameListener;

import java.util.List;

public class GameTicketListItem {


    private TicketList ticketList;

    private int ticketRegType;
    private String ticketUser;
    private int ticketStarRes;

    /**
     * startView becomes true only when markStar finds an entered ticket with ep 0 to 5.
     */
    private boolean isEnter = false;
    private boolean startView=false;

    private Context context;

    public GameTicketListItem(Context context) {

    }

    public boolean getEnter(){return isEnter;}


    /**
     * Does nothing unless isEnter is true. For ep 0 to 5 it sets the matching small star and
     * startView to true; for example, ep 3 gives the 03 image. Any other ep sets startView to
     * false and leaves ticketStarRes at the none image that setEnterTicket set.
     */
    private void markStar(){

        int ep = ticketList.getTicketEp();

        if (isEnter){

            startView=true;

            if (ep == 0) {
                ticketStarRes = R.drawable.ico_ep_star_s_none;
            } else if (ep == 1) {
                ticketStarRes = R.drawable.ico_ep_star_s_num_01;
            } else if (ep == 2) {
                ticketStarRes = R.drawable.ico_ep_star_s_num_02;
            } else if (ep == 3) {
                ticketStarRes = R.drawable.ico_ep_star_s_num_03;
            } else if (ep == 4) {
                ticketStarRes = R.drawable.ico_ep_star_s_num_04;
            } else if (ep == 5) {
                ticketStarRes = R.drawable.ico_ep_star_s_max;
            } else
                startView=false;
        }
    }

    /**
     * ticketList is only set by setEnterTicket, so this and getTicketEp need that call first.
     */
    public String getPticketId() { return ticketList.getPticketId();}

    public int getTicketEp() { return ticketList.getTicketEp(); }

    public String getTicketUser() { return ticketUser; }

    private void setTicketAmemberUser(){

        ticketUser = ticketList.getAmemberNm();

        markStar();
    }

    private void setTicketUser(String user){

        ticketUser = user;

        markStar();
    }

   /**
    * The order of steps matters: ticketList and isEnter are set before either user setter runs,
    * because those setters call markStar, which reads both.
    */
   public void setEnterTicket(TicketList ticketList){

        this.ticketList = ticketList;

        ticketRegType = GameListener.ENTER_TICKET;

        // Resetting the star first means a ticket that is not entered, or has an ep out of range,
        // keeps the none image.
        ticketStarRes = R.drawable.ico_ep_star_s_none;

       // 입장 여부 설정
       isEnter = this.ticketList.getEnterYn().equalsIgnoreCase("Y") ;

       // 사용자 설정
       if (this.ticketList.getAmemberYn().equalsIgnoreCase("Y") ){
           setTicketAmemberUser();
       }else {
           setTicketUser("대인");
       }

    }

    /**
     * Compares amemberYn case-insensitively, the same way setEnterTicket does.
     */
    public boolean isAnnual() {
        return ticketList.getAmemberYn().equalsIgnoreCase("Y") ? true : false;
    }


    @Keep
    public class GameTicketList {
        private String pticketId = "";
        private String qrCd = "";
        private String todayYn = "";
        private String validFromDt = "";
        private String validToDt = "";
        private String pticketMk = "";
        private int useDay = 0;
        private String enterYn = "";
        private int seniorCnt = 0;
        private int adultCnt = 0;
        private int teenagerCnt = 0;
        private int kidCnt = 0;
        private int ticketEp = 0;
        private String amemberYn = "";
        private String amemberNm = "";
        private String amemberStausCd = "";
        private String amemberCardNo = "";
        private String amemberArticleCd = "";
        private String amemberArticleNm = "";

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

    @Keep
    public class GameTicketRecv {

        private List<GameTicketList> gameTicketList;

        public List<GameTicketList> getGameTicketList() {
            return gameTicketList;
        }
    }
}
