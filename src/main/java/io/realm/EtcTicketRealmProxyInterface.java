/*
 * Gives Realm a getter and setter pair for each column of an EtcTicket record, and the
 * implementing model class sends every field read and write through them. All fifteen values,
 * including flags, dates and the amount, are kept as text.
 */
package io.realm;

public interface EtcTicketRealmProxyInterface {
    public String realmGet$etcYn();
    public void realmSet$etcYn(String value);
    public String realmGet$etcUseYn();
    public void realmSet$etcUseYn(String value);
    public String realmGet$etcEnterYn();
    public void realmSet$etcEnterYn(String value);
    public String realmGet$etcNm();
    public void realmSet$etcNm(String value);
    public String realmGet$etcType();
    public void realmSet$etcType(String value);
    public String realmGet$etcValidYn();
    public void realmSet$etcValidYn(String value);
    /**
     * The validity window is split into separate date and time columns for each end. A full start
     * needs both etcValidFromDt and etcValidFromTm, and a full end needs both etcValidToDt and
     * etcValidToTm.
     */
    public String realmGet$etcValidFromDt();
    public void realmSet$etcValidFromDt(String value);
    public String realmGet$etcValidFromTm();
    public void realmSet$etcValidFromTm(String value);
    public String realmGet$etcValidToDt();
    public void realmSet$etcValidToDt(String value);
    public String realmGet$etcValidToTm();
    public void realmSet$etcValidToTm(String value);
    public String realmGet$etcPackAmt();
    public void realmSet$etcPackAmt(String value);
    public String realmGet$etcVisitPlanDt();
    public void realmSet$etcVisitPlanDt(String value);
    public String realmGet$etcGroupNm();
    public void realmSet$etcGroupNm(String value);
    public String realmGet$etcValidCancelType();
    public void realmSet$etcValidCancelType(String value);
    public String realmGet$etcQrCd();
    public void realmSet$etcQrCd(String value);
}
