/*
 * Stores one facility image reference in Realm, keyed by its URL. Persisted values go through
 * realmGet$/realmSet$ so that a Realm-managed proxy subclass reads and writes the stored row
 * instead of the plain field. Both constructors inject the proxy context first, so a proxy is
 * ready before any field is set.
 */
package com.samsung.everland.android.mobileApp.data.dto.facility;

import io.realm.ImageRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

// Realm 의 LocalData 에서 시설 이미지 정보에 사용될 클래스.
@RealmClass
public class Image implements RealmModel, ImageRealmProxyInterface {
    /**
     * imgUrl is the primary key, so the same URL always refers to the same stored Image row. No
     * two rows share a URL.
     */
    @PrimaryKey
    private String imgUrl;

    private String reserved1;
    private String reserved2;
    private String reserved3;

    /**
     * Realm requires this no-argument constructor to create instances when loading from storage.
     */
    public Image(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public Image(String imgUrl){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The URL is set through realmSet$ rather than the field, so that on a proxy the value is
        // written to the stored row.
        realmSet$imgUrl(imgUrl);
    }

    public String getImgUrl() {
        return realmGet$imgUrl();
    }

    public void setImgUrl(String imgUrl) {
        realmSet$imgUrl(imgUrl);
    }

    public String getReserved1() {
        return realmGet$reserved1();
    }

    public void setReserved1(String reserved1) {
        realmSet$reserved1(reserved1);
    }

    public String getReserved2() {
        return realmGet$reserved2();
    }

    public void setReserved2(String reserved2) {
        realmSet$reserved2(reserved2);
    }

    public String getReserved3() {
        return realmGet$reserved3();
    }

    public void setReserved3(String reserved3) {
        realmSet$reserved3(reserved3);
    }

    @Override
    public String realmGet$imgUrl() {
        return imgUrl;
    }

    @Override
    public void realmSet$imgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String realmGet$reserved1() {
        return reserved1;
    }

    @Override
    public void realmSet$reserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    @Override
    public String realmGet$reserved2() {
        return reserved2;
    }

    @Override
    public void realmSet$reserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    @Override
    public String realmGet$reserved3() {
        return reserved3;
    }

    @Override
    public void realmSet$reserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    @Override
    public String toString() {
        // Reads the URL through realmGet$, so a managed image prints its stored value. The
        // reserved fields are left out of the text.
        return "Image{" +
                "imgUrl='" + realmGet$imgUrl() + '\'' +
                '}';
    }
}
