/*
 * Serializable banner entry that adds one text value, which defaults to an empty string rather
 * than null.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class FilterSelection extends BannerBase implements Serializable {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
