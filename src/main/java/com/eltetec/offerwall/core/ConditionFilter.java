/*
 * Filter choices for offers, each pairing a numeric code with a display label. The codes do not
 * follow declaration order.
 */
package com.eltetec.offerwall.core;

public enum ConditionFilter {
    all(9, "전체"),
    save(0, "적립"),
    deduct(1, "차감");

    private final String label;
    private final int code;

    ConditionFilter(int code, String label) {
        this.label = label;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
