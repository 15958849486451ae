/*
 * Combines the inherited response fields with one GiftCard in data and a list of GiftCardUsed
 * entries; each getter returns null until its setter has run.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

import java.util.ArrayList;

public class GiftCardUsedList extends ResData {

    private GiftCard data;
    private ArrayList<GiftCardUsed> list;

    public GiftCard getData() {
        return data;
    }

    public ArrayList<GiftCardUsed> getList() {
        return list;
    }

    public void setData(GiftCard data) {
        this.data = data;
    }

    public void setList(ArrayList<GiftCardUsed> list) {
        this.list = list;
    }
}
