/*
 * Serializable banner that adds display text, starting as an empty string, to what BannerBase
 * holds.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class TextBanner extends BannerBase implements Serializable {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
