/*
 * A plain mutable holder for the values a push message carries. Every value, dates, times and ids
 * included, stays the raw String it arrived as. Nothing here parses, trims or checks it, so
 * readers must convert and validate.
 */
package com.samsung.everland.android.mobileApp.data.dto;

/**
 * The data of a received push message, one field for each key that the message may carry; a key
 * that the message lacks leaves its field null.
 */
public class Push {
    private String title;
    private String body;
    private String type;
    /**
     * Text even if the sender uses digits, so compare ids as strings or parse them first.
     */
    private String id;
    /**
     * date and time are separate strings; joining or parsing them is left to whoever reads the
     * push.
     */
    private String date;
    private String time;
    private String langCd;
    /**
     * Stored unchecked, so either URL may be null, empty or malformed when read.
     */
    private String imgUrl;
    private String linkUrl;
    private String facilId;
    /**
     * Kept as text like the rest, so any numeric order needs parsing before sorting.
     */
    private String slotSeq;
    /**
     * slotFromTm and slotToTm are independent strings; nothing here checks that one comes before
     * the other.
     */
    private String slotFromTm;
    private String slotToTm;
    private String useFromTm;
    /**
     * Four separate name strings; this class never chooses among them, so each reader picks the
     * one to show.
     */
    private String facilNm;
    private String facilEnNm;
    private String facilCnNm;
    private String facilHkNm;
    private String memberUid;

    public String getTitle() {
        return title;
    }

    /**
     * Every setter stores its argument as given, null included, and never copies it or merges it
     * with the old value.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLangCd() {
        return langCd;
    }

    public void setLangCd(String langCd) {
        this.langCd = langCd;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getFacilId() {
        return facilId;
    }

    public void setFacilId(String facilId) {
        this.facilId = facilId;
    }

    public String getSlotSeq() {
        return slotSeq;
    }

    public void setSlotSeq(String slotSeq) {
        this.slotSeq = slotSeq;
    }

    public String getSlotFromTm() {
        return slotFromTm;
    }

    public void setSlotFromTm(String slotFromTm) {
        this.slotFromTm = slotFromTm;
    }

    public String getSlotToTm() {
        return slotToTm;
    }

    public void setSlotToTm(String slotToTm) {
        this.slotToTm = slotToTm;
    }

    public String getUseFromTm() {
        return useFromTm;
    }

    public void setUseFromTm(String useFromTm) {
        this.useFromTm = useFromTm;
    }

    public String getFacilNm() {
        return facilNm;
    }

    public void setFacilNm(String facilNm) {
        this.facilNm = facilNm;
    }

    public String getFacilEnNm() {
        return facilEnNm;
    }

    public void setFacilEnNm(String facilEnNm) {
        this.facilEnNm = facilEnNm;
    }

    public String getFacilCnNm() {
        return facilCnNm;
    }

    public void setFacilCnNm(String facilCnNm) {
        this.facilCnNm = facilCnNm;
    }

    public String getFacilHkNm() {
        return facilHkNm;
    }

    public void setFacilHkNm(String facilHkNm) {
        this.facilHkNm = facilHkNm;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }
}
