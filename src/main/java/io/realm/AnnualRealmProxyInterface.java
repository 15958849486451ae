/*
 * Defines the Realm accessor contract for an annual record, with one getter and one setter per
 * stored column. The implementing model class calls these instead of touching its fields directly,
 * so a managed object reads and writes its database row.
 */
package io.realm;

public interface AnnualRealmProxyInterface {
    public String realmGet$articleCd();
    public void realmSet$articleCd(String value);
    public String realmGet$articleNm();
    public void realmSet$articleNm(String value);
    /**
     * usableDp is the only primitive column here, so it is never null. Every other value,
     * including expireYmd and photoMdfDtm, is a String and is stored as text rather than as a
     * date.
     */
    public int realmGet$usableDp();
    public void realmSet$usableDp(int value);
    public String realmGet$memberLevel();
    public void realmSet$memberLevel(String value);
    public String realmGet$memberName();
    public void realmSet$memberName(String value);
    public String realmGet$memberLevelNm();
    public void realmSet$memberLevelNm(String value);
    public String realmGet$qrCd();
    public void realmSet$qrCd(String value);
    public String realmGet$expireYmd();
    public void realmSet$expireYmd(String value);
    public String realmGet$cardStatCd();
    public void realmSet$cardStatCd(String value);
    public String realmGet$photoMdfDtm();
    public void realmSet$photoMdfDtm(String value);
    public String realmGet$selectDayYn();
    public void realmSet$selectDayYn(String value);
    public String realmGet$enterYn();
    public void realmSet$enterYn(String value);
    public String realmGet$cardNo();
    public void realmSet$cardNo(String value);
    public String realmGet$selectTicketYn();
    public void realmSet$selectTicketYn(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
