/*
 * Serializable holder for a parsed offerwall reply: a list of Ad entries plus one OfferwallData
 * object, both null until their setters run.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;
import java.util.ArrayList;

public class OfferwallResponse implements Serializable {
    private ArrayList<Ad> ads;
    private OfferwallData data;

    public ArrayList<Ad> getAds() {
        return ads;
    }

    public OfferwallData getData() {
        return data;
    }

    public void setAds(ArrayList<Ad> ads) {
        this.ads = ads;
    }

    public void setData(OfferwallData data) {
        this.data = data;
    }
}
