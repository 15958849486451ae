/*
 * Declares the Realm accessors for a home record stored under the KEY column: String timestamps,
 * counts, and four RealmLists linking to Reservation, Ticket, Annual and Banner objects. The
 * implementing model class routes field access through these pairs, so a managed object reads and
 * writes its stored row, and its lists hold links to separate rows.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.home.Banner;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;

public interface HomeRealmProxyInterface {
    public String realmGet$KEY();
    public void realmSet$KEY(String value);
    public String realmGet$rsvMdfDtm();
    public void realmSet$rsvMdfDtm(String value);
    public String realmGet$ticketMdfDtm();
    public void realmSet$ticketMdfDtm(String value);
    public String realmGet$bannerMdfDtm();
    public void realmSet$bannerMdfDtm(String value);
    /**
     * webCpnCnt is a primitive int, so it cannot be null and reads 0 when unset. acntEp is a boxed
     * Integer and can be null, so callers must check it before unboxing to avoid a
     * NullPointerException.
     */
    public int realmGet$webCpnCnt();
    public void realmSet$webCpnCnt(int value);
    public Integer realmGet$acntEp();
    public void realmSet$acntEp(Integer value);
    public String realmGet$cpnDistDtm();
    public void realmSet$cpnDistDtm(String value);
    public RealmList<Reservation> realmGet$rsvQrList();
    public void realmSet$rsvQrList(RealmList<Reservation> value);
    public RealmList<Ticket> realmGet$ticketQrList();
    public void realmSet$ticketQrList(RealmList<Ticket> value);
    public RealmList<Annual> realmGet$annualList();
    public void realmSet$annualList(RealmList<Annual> value);
    public RealmList<Banner> realmGet$bannerList();
    public void realmSet$bannerList(RealmList<Banner> value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
