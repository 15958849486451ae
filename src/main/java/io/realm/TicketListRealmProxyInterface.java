/*
 * Declares Realm getter and setter pairs for nineteen fields of TicketList, the element type of
 * the ticketList in RegTickets. Fourteen fields are Strings, which may be null. Five are ints,
 * which cannot be null and default to 0. For a managed object, each call reads or writes the
 * database, and writes need an open write transaction.
 */
package io.realm;

public interface TicketListRealmProxyInterface {
    public String realmGet$pticketId();
    public void realmSet$pticketId(String value);
    /**
     * Uses int here, while RsvList keeps the matching value as a String, so copying between them
     * needs a parse.
     */
    public int realmGet$ticketEp();
    public void realmSet$ticketEp(int value);
    public String realmGet$enterYn();
    public void realmSet$enterYn(String value);
    public String realmGet$qrCd();
    public void realmSet$qrCd(String value);
    public String realmGet$validFromDt();
    public void realmSet$validFromDt(String value);
    public String realmGet$validToDt();
    public void realmSet$validToDt(String value);
    /**
     * The ints from here to seniorCnt cannot be null. With counts 2, 1, 1 and 0, the sum of people
     * is 4.
     */
    public int realmGet$useDay();
    public void realmSet$useDay(int value);
    public int realmGet$adultCnt();
    public void realmSet$adultCnt(int value);
    public int realmGet$teenagerCnt();
    public void realmSet$teenagerCnt(int value);
    public int realmGet$kidCnt();
    public void realmSet$kidCnt(int value);
    public int realmGet$seniorCnt();
    public void realmSet$seniorCnt(int value);
    public String realmGet$todayYn();
    public void realmSet$todayYn(String value);
    public String realmGet$pticketMk();
    public void realmSet$pticketMk(String value);
    public String realmGet$amemberYn();
    public void realmSet$amemberYn(String value);
    public String realmGet$amemberNm();
    public void realmSet$amemberNm(String value);
    public String realmGet$amemberCardNo();
    public void realmSet$amemberCardNo(String value);
    public String realmGet$amemberArticleCd();
    public void realmSet$amemberArticleCd(String value);
    public String realmGet$amemberArticleNm();
    public void realmSet$amemberArticleNm(String value);
    /**
     * Realm pairs accessors with fields by name, so this spelling must match the model field
     * exactly.
     */
    public String realmGet$amemberStausCd();
    public void realmSet$amemberStausCd(String value);
}
