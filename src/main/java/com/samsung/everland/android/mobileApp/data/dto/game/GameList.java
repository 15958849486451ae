/*
 * Keeps one game entry as its own mutable object, built from a Game.GameItem. The only constructor
 * reads each of the item's eleven getters into matching fields, so a GameList always starts as a
 * snapshot of one item. The setters can then change the copy without affecting the source item,
 * because Strings are immutable and only references are copied. KEY is static and carries Realm's
 * @Ignore annotation.
 */
package com.samsung.everland.android.mobileApp.data.dto.game;

import io.realm.annotations.Ignore;

public class GameList {
    @Ignore
    private final static String KEY ="GameList";
    private String gameNo = "";
    private String gameSeq = "";
    private String gameNm = "";
    private String runUrl = "";
    private String giftImgUrl = "";
    private String gameImgUrl = "";
    private String startTm = "";
    private String endTm ="";
    private String useEp ="";
    private String status ="";
    private String nextStartTm ="";



    /**
     * Copies field by field, so a null item throws NullPointerException at the first getter call.
     * A value that is null in the item stays null here and replaces the "" default.
     */
    public GameList(Game.GameItem item) {
        gameNo = item.getGameNo();
        gameSeq = item.getGameSeq();
        gameNm = item.getGameNm();
        runUrl = item.getRunUrl();
        giftImgUrl = item.getGiftImgUrl();
        gameImgUrl = item.getGameImgUrl();
        startTm = item.getStartTm();
        endTm = item.getEndTm();
        useEp = item.getUseEp();
        status = item.getStatus();
        nextStartTm = item.getNextStartTm();
    }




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


    /**
     * Setters assign their argument as given, with no check, so null or empty values are stored
     * unchanged.
     */
    public void setEndTm(String endTm) {
        this.endTm = endTm;
    }
    public void setGameImgUrl(String gameImgUrl) { this.gameImgUrl = gameImgUrl; }
    public void setGameNm(String gameNm) {
        this.gameNm = gameNm;
    }
    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setGameSeq(String gameSeq) {
        this.gameSeq = gameSeq;
    }

    public void setGiftImgUrl(String giftImgUrl) {
        this.giftImgUrl = giftImgUrl;
    }

    public void setNextStartTm(String nextStartTm) {
        this.nextStartTm = nextStartTm;
    }

    public void setRunUrl(String runUrl) {
        this.runUrl = runUrl;
    }

    public void setStartTm(String startTm) {
        this.startTm = startTm;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseEp(String useEp) {
        this.useEp = useEp;
    }

}
