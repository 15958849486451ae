/*
 * The point history periods. The constant order matters twice: the ordinal is the server's
 * period_type, and ordinal plus one is the radio id in the history filter dialog. Reordering the
 * constants changes both.
 */
package com.eltetec.offerwall.core;

/** The point history's periods; the ordinal is the period_type the server takes. */
public enum DatePeriod {
    week("1주일"),
    month("1개월"),
    threeMonths("3개월");

    private final String label;

    DatePeriod(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
