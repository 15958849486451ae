/*
 * Keeps a single stored list of SmartList entries as a Realm object with a fixed primary key, and
 * lets that list travel in a Parcel. Both constructors set KEY to the class's simple name, so
 * every instance has the same key and Realm can hold at most one such row. Only smartList goes
 * into the Parcel; KEY is rebuilt on read rather than sent.
 */
package com.samsung.everland.android.mobileApp.data.dto.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.NonRegSmartRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

/**
 * 미등록 스마트 예약
 */
@RealmClass
public class NonRegSmart extends RealmObject implements Parcelable, RealmModel, Cloneable,
        NonRegSmartRealmProxyInterface {
    @PrimaryKey
    private String KEY;
    private RealmList<SmartList> smartList;

    /**
     * Leaves smartList null, so on a new object getSmartList returns null and removeItems throws
     * NullPointerException until setSmartList is called.
     */
    public NonRegSmart() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$KEY(NonRegSmart.class.getSimpleName());
    }

    public NonRegSmart(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$KEY(NonRegSmart.class.getSimpleName());
        // readTypedList fills an existing list, so an empty RealmList is set before reading.
        realmSet$smartList(new RealmList<SmartList>());
        in.readTypedList(realmGet$smartList(), SmartList.CREATOR);
    }

    public static final Creator<NonRegSmart> CREATOR = new Creator<NonRegSmart>() {
        @Override
        public NonRegSmart createFromParcel(Parcel in) {
            return new NonRegSmart(in);
        }

        @Override
        public NonRegSmart[] newArray(int size) {
            return new NonRegSmart[size];
        }
    };

    public RealmList<SmartList> getSmartList() {
        return realmGet$smartList();
    }

    public void setSmartList(RealmList<SmartList> smartLists) {
        realmSet$smartList(smartLists);
    }

    /**
     * Clears the list in place; on a managed object this changes stored data and so needs a Realm
     * write transaction.
     */
    public void removeItems() {
        realmGet$smartList().clear();
    }

    /** RealmObject 에서 Clone Object 하기 위해 */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same smartList instance. It
        // does not throw here because the class implements Cloneable.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeTypedList(realmGet$smartList());
    }

    @Override
    public String realmGet$KEY() {
        return KEY;
    }

    @Override
    public RealmList realmGet$smartList() {
        return smartList;
    }

    @Override
    public void realmSet$KEY(String value) {
        this.KEY = value;
    }

    @Override
    public void realmSet$smartList(RealmList value) {
        this.smartList = value;
    }
}
