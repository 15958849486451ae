package com.samsung.everland.android.mobileApp.data.dto.giftcard;

import java.util.ArrayList;

public class GiftCardSentList  extends ResData {

    private ArrayList<GiftCardSent> list;

    public ArrayList<GiftCardSent> getList() {
        return list;
    }

    public void setList(ArrayList<GiftCardSent> list) {
        this.list = list;
    }
}
