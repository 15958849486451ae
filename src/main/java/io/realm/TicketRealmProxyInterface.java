/*
 * Declares Realm getter and setter pairs for twelve fields of one record: seven Strings and five
 * ints. The String values may be null. The int values cannot be null and read as 0 until set.
 * Calls on a managed object go to the database, and setters there need a write transaction.
 */
package io.realm;

public interface TicketRealmProxyInterface {
    public String realmGet$qrCd();
    public void realmSet$qrCd(String value);
    public String realmGet$validFromDt();
    public void realmSet$validFromDt(String value);
    public String realmGet$validToDt();
    public void realmSet$validToDt(String value);
    public int realmGet$useDay();
    public void realmSet$useDay(int value);
    /**
     * The four counts are separate int columns. Their sum, e.g. 1 + 0 + 2 + 0 = 3, is worked out
     * by callers.
     */
    public int realmGet$adultCnt();
    public void realmSet$adultCnt(int value);
    public int realmGet$teenagerCnt();
    public void realmSet$teenagerCnt(int value);
    public int realmGet$kidCnt();
    public void realmSet$kidCnt(int value);
    public int realmGet$seniorCnt();
    public void realmSet$seniorCnt(int value);
    public String realmGet$enterYn();
    public void realmSet$enterYn(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
