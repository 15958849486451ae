/*
 * A data holder for one offer-list answer: its ads and the offerwall data shown with them.
 * getAdList returns the list passed to setItems, and both values are null until set.
 */
package com.eltetec.offerwall.core;

import java.util.ArrayList;

/** One answer of the offer list: its ads and the banners and check-in shown with them. */
public class OfferList {
    private ArrayList<Ad> items;
    private OfferwallData offerwallData;

    public void setItems(ArrayList<Ad> items) {
        this.items = items;
    }

    public void setOfferwallData(OfferwallData offerwallData) {
        this.offerwallData = offerwallData;
    }

    public ArrayList<Ad> getAdList() {
        return items;
    }

    public OfferwallData getOfferwallData() {
        return offerwallData;
    }
}
