/*
 * Stores one Realm row per memberUid, pairing a cpnDistDtm string with an isNew flag and three
 * reserved strings; every field has a getter and a setter.
 */
package com.samsung.everland.android.mobileApp.data.dto.home;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class NewCoupon implements RealmModel
{
    /**
     * Primary key, so no two stored NewCoupon rows can share a memberUid.
     */
    @PrimaryKey
    private String memberUid;
    private String cpnDistDtm;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    /**
     * Persisted, unlike Banner's isLoaded, so the flag survives a read back from Realm; as a
     * primitive it is false until setNew is called.
     */
    private boolean isNew;

    public NewCoupon()
    {
    }

    public String getCpnDistDtm() {
        return cpnDistDtm;
    }

    public String getMemberUid() {
        return memberUid;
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

    public boolean isNew()
    {
        return isNew;
    }

    public void setCpnDistDtm(String cpnDistDtm) {
        this.cpnDistDtm = cpnDistDtm;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public void setNew(boolean aNew)
    {
        isNew = aNew;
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
