/*
 * A Realm row for one scheduled notice alarm. As the primary key, requestCode lets Realm hold at
 * most one row per code, so alarms that share a code share this row.
 */
package com.samsung.everland.android.mobileApp.data.dto;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Realm-persisted notice alarm, keyed by the request code that AlarmUtils builds; userCnt counts
 * the users that share it.
 */
@RealmClass
public class Alarm implements RealmModel {

    @PrimaryKey
    private int requestCode;
    private String memberUid;
    private String title;
    private String body;
    /**
     * Kept as a plain int; nothing here stops it from going below zero.
     */
    private int userCnt;
    /**
     * A long, so that millisecond values beyond the int range fit.
     */
    private long timeInMillis;
    private String type;
    private String reserved1;
    private String reserved2;
    private String reserved3;

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so set this
     * before saving.
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getUserCnt() {
        return userCnt;
    }

    public void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
