/*
 * Stores a banner as a Realm object whose primary key is the image URL rather than ntcNo, so two
 * banners with the same image map to one stored row. The three-argument constructor sets only
 * ntcNo, imgeUrl and linkUrl, leaving linkFg null, and no setter exists for linkFg.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Banner implements RealmModel
{
    public Banner()
    {
    }

    public Banner(String ntcNo, String bannerUrl, String webLinkUrl)
    {
        this.ntcNo = ntcNo;
        imgeUrl = bannerUrl;
        linkUrl = webLinkUrl;
    }

    private String ntcNo;

    @PrimaryKey
    private String imgeUrl;
    private String linkFg;
    private String linkUrl;

    private String reserved1;
    private String reserved2;
    private String reserved3;

    /**
     * Ignored by Realm, so it is false on every new object and on every object read back, and
     * setLoaded only changes the in-memory value.
     */
    @Ignore
    private boolean isLoaded;

    public String getImgeUrl() {
        return imgeUrl;
    }

    public String getLinkFg() {
        return linkFg;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getNtcNo() {
        return ntcNo;
    }

    public String getReserved1()
    {
        return reserved1;
    }

    public String getReserved2()
    {
        return reserved2;
    }

    public String getReserved3()
    {
        return reserved3;
    }

    public boolean isLoaded()
    {
        return isLoaded;
    }

    public void setLoaded(boolean loaded)
    {
        isLoaded = loaded;
    }

    public void setReserved1(String reserved1)
    {
        this.reserved1 = reserved1;
    }

    public void setReserved2(String reserved2)
    {
        this.reserved2 = reserved2;
    }

    public void setReserved3(String reserved3)
    {
        this.reserved3 = reserved3;
    }
}
