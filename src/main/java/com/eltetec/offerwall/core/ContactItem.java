/*
 * An immutable dialog row. The one-argument constructor leaves adInfo null for inquiry-type rows.
 * The choice dialog reads getLabel for types and getAdInfo for offers.
 */
package com.eltetec.offerwall.core;

/** A row of the contact form's choice dialog: an inquiry type, or an offer with its AdInfo. */
public class ContactItem {
    private final String label;
    private final AdInfo adInfo;

    public ContactItem(String label) {
        this(label, null);
    }

    public ContactItem(String label, AdInfo adInfo) {
        this.label = label;
        this.adInfo = adInfo;
    }

    public String getLabel() {
        return label;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
