package com.eltetec.offerwall.core;

public class ContactInfo {
    private boolean valid;

    public boolean isValid() {
        return valid;
    }
}
