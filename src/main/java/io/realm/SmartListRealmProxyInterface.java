/*
 * Declares Realm getter and setter pairs for eleven SmartList fields. SmartList records are
 * collected in the smartList of a NonReg record.
 */
package io.realm;

public interface SmartListRealmProxyInterface {
    public String realmGet$KEY();
    public void realmSet$KEY(String value);
    public String realmGet$prodShtNm();
    public void realmSet$prodShtNm(String value);
    public String realmGet$validFromDt();
    public void realmSet$validFromDt(String value);
    public String realmGet$validToDt();
    public void realmSet$validToDt(String value);
    public String realmGet$qrCd();
    public void realmSet$qrCd(String value);
    /**
     * The four counts are primitive ints, so they cannot be null and default to 0. A total of
     * people is their sum, e.g. 2 + 1 + 0 + 0 gives 3.
     */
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
    /**
     * An int as well, so absence cannot be told apart from 0.
     */
    public int realmGet$useDay();
    public void realmSet$useDay(int value);
}
