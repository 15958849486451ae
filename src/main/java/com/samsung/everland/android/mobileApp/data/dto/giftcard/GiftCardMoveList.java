/*
 * Pairs the inherited response fields with a list of GiftCardMove entries; getList returns null
 * until setList has run.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

import java.util.ArrayList;

public class GiftCardMoveList extends ResData {

    private ArrayList<GiftCardMove> list;

    public ArrayList<GiftCardMove> getList() {
        return list;
    }

    public void setList(ArrayList<GiftCardMove> list) {
        this.list = list;
    }
}
