/*
 * Adds the card list to the status and message of ResData; getList returns the stored list itself,
 * not a copy.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

import java.util.ArrayList;

/**
 * Reply of giftcard/getMyList: the member's cards.
 */
public class GiftCardList extends ResData {

    private ArrayList<GiftCard> list;

    public ArrayList<GiftCard> getList() {
        return list;
    }

    public void setList(ArrayList<GiftCard> list) {
        this.list = list;
    }
}
