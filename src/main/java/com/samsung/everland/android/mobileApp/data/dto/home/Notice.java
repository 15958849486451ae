/*
 * Holds one message record as a Realm object. Every field is stored as a column, with id as the
 * primary key. The fields are read and written only through plain getters and setters, with no
 * checks or conversions.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Notice implements RealmModel {

    /**
     * id is the Realm primary key, so Notice objects with the same id map to one stored row. As a
     * boxed Integer it may also be null.
     */
    @PrimaryKey
    private Integer id;

    /**
     * 회원 식별 번호
     */
    private String memberUid;

    /**
     * 메시지 제목
     */
    private String title;

    /**
     * SMS 발송일시
     */
    private String time;

    /**
     * 메세지 타입
     */
    private String type;

    /**
     * 메세지 본문
     */
    private String body;

    /**
     * 링크가 있을 경우 링크 정보
     */
    private String link;

    /**
     * 읽지 않은 메세지 개수
     */
    private Integer unreadCount;

    /**
     * reserved1 to reserved3 are stored columns that this class gives no meaning. They are only
     * carried through their getters and setters.
     */
    private String reserved1;

    private String reserved2;

    private String reserved3;

    public String getBody() {
        return body;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public String getReserved1() {
        return reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    /**
     * Returns the send time exactly as stored, as text; this class does no parsing or formatting.
     */
    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * May return null, since unreadCount is a boxed Integer that nothing here initialises.
     */
    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Set id before the object is first stored. Realm does not let the primary key of a managed
     * object change.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

}
