/*
 * The contact form's view of the user, filled by ContactViewModel.parseContactInfo: whether the
 * form is usable, the offers to ask about, and the agreement text and link.
 */
package com.eltetec.offerwall.core;

import java.util.List;

/** What the contact form shows for the user (offer_cs_app.pin): the offers to ask about and the agreement link. */
public class ContactInfo {
    /**
     * Defaults to true. The parser sets it to false only when cs_flag is exactly "N".
     */
    private boolean valid = true;
    private List<ContactItem> adOptions;
    private String adText;
    private String linkUrl;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /** Null when the user has no offers to ask about. */
    public List<ContactItem> getAdOptions() {
        return adOptions;
    }

    public void setAdOptions(List<ContactItem> adOptions) {
        this.adOptions = adOptions;
    }

    /**
     * True only when the agreement text is non-null and non-empty; an empty string counts as no
     * text.
     */
    public boolean hasAd() {
        return adText != null && !adText.isEmpty();
    }

    public String getAdText() {
        return adText;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
