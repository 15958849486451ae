/*
 * Declares Realm getter and setter pairs for seventeen string fields of one stored record. Every
 * field is a String, including values named as counts or times, so nothing is converted here. A
 * model class implementing this has each field read and written through these methods. Realm's
 * proxy sends those calls to the database for managed objects.
 */
package io.realm;

public interface ReservationRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$prsvQrCd();
    public void realmSet$prsvQrCd(String value);
    /**
     * Kept as a String, not a number, so callers must parse it before any arithmetic and handle
     * null or non-numeric text.
     */
    public String realmGet$headCnt();
    public void realmSet$headCnt(String value);
    public String realmGet$rsvReqNo();
    public void realmSet$rsvReqNo(String value);
    public String realmGet$ageFgCd();
    public void realmSet$ageFgCd(String value);
    public String realmGet$amemberNm();
    public void realmSet$amemberNm(String value);
    public String realmGet$useFromTm();
    public void realmSet$useFromTm(String value);
    public String realmGet$useToTm();
    public void realmSet$useToTm(String value);
    public String realmGet$brdFromTm();
    public void realmSet$brdFromTm(String value);
    public String realmGet$brdToTm();
    public void realmSet$brdToTm(String value);
    public String realmGet$vrSendPushYn();
    public void realmSet$vrSendPushYn(String value);
    public String realmGet$rsvType();
    public void realmSet$rsvType(String value);
    public String realmGet$facilId();
    public void realmSet$facilId(String value);
    /**
     * Spelled pTicketId here, while the other ticket interfaces use pticketId. Code copying values
     * between them must call each accessor by its own exact name.
     */
    public String realmGet$pTicketId();
    public void realmSet$pTicketId(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
