/*
 * Prices are read by Gson; a missing price stays 0, since it is a primitive float.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * The product of a shopping (CPS) ad: its price, the discounted price if any, and a page that
 * compares prices.
 */
public class Product {
    @SerializedName("price")
    protected float price;

    /**
     * Boxed, so an absent discount stays null and can be told apart from a price of 0.
     */
    @SerializedName("discounted_price")
    protected Float discountedPrice;

    @SerializedName("price_check_url")
    protected String priceCheckUrl;

    public float getPrice() {
        return price;
    }

    public Float getDiscountedPrice() {
        return discountedPrice;
    }

    public String getPriceCheckUrl() {
        return priceCheckUrl;
    }
}
