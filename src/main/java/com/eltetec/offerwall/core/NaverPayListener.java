/*
 * Receives NaverPayOfferAdapter's report of whether its first item has offers.
 */
package com.eltetec.offerwall.core;

public interface NaverPayListener {
    void onCheckedChanged(boolean hasMOffers);
}
