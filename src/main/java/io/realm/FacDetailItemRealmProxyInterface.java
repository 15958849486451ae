/*
 * Declares the Realm accessors for a facility detail item, mixing plain String columns with three
 * RealmList columns that link to Image, PlayTime and Slot objects. The implementing model class
 * routes every field access through these pairs. On a managed object, a getter reads the stored
 * row and a setter writes it, and setters must run inside a Realm write transaction. The list
 * columns hold links to rows of those classes.
 */
package io.realm;

import com.samsung.everland.android.mobileApp.data.dto.facility.Image;
import com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime;
import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;

public interface FacDetailItemRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$limitImgUrl();
    public void realmSet$limitImgUrl(String value);
    /**
     * openTm and closeTm are separate Strings, so comparing times means parsing both, and nothing
     * here enforces their format.
     */
    public String realmGet$openTm();
    public void realmSet$openTm(String value);
    public String realmGet$closeTm();
    public void realmSet$closeTm(String value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    public String realmGet$facilMOrder();
    public void realmSet$facilMOrder(String value);
    public String realmGet$useEp();
    public void realmSet$useEp(String value);
    public String realmGet$availDtlDesc();
    public void realmSet$availDtlDesc(String value);
    public String realmGet$closeStatCd();
    public void realmSet$closeStatCd(String value);
    public String realmGet$disabledRsvAble();
    public void realmSet$disabledRsvAble(String value);
    public String realmGet$facilDesc();
    public void realmSet$facilDesc(String value);
    public String realmGet$waitText();
    public void realmSet$waitText(String value);
    public String realmGet$waitLvl();
    public void realmSet$waitLvl(String value);
    /**
     * waitMm is a String, not a number, so any arithmetic on a wait value needs parsing first.
     */
    public String realmGet$waitMm();
    public void realmSet$waitMm(String value);
    public String realmGet$mdfDtm();
    public void realmSet$mdfDtm(String value);
    public String realmGet$vLineAbleYn();
    public void realmSet$vLineAbleYn(String value);
    public RealmList<Image> realmGet$imgUrlList();
    public void realmSet$imgUrlList(RealmList<Image> value);
    public RealmList<PlayTime> realmGet$facilPlayList();
    public void realmSet$facilPlayList(RealmList<PlayTime> value);
    public RealmList<Slot> realmGet$slotList();
    public void realmSet$slotList(RealmList<Slot> value);
    /**
     * vLineAbleTm and vLineStatCd are stored apart from vLineAbleYn. All three are independent
     * String columns, and nothing here keeps them consistent with each other.
     */
    public String realmGet$vLineAbleTm();
    public void realmSet$vLineAbleTm(String value);
    public String realmGet$vLineStatCd();
    public void realmSet$vLineStatCd(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
