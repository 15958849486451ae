/*
 * Extends RCardRegistration with one more string, so the employee number goes out in the same body
 * as the registration fields.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

/**
 * Request body of giftcard/putRegiAppGroup: a card registration with the employee number
 * ("none" when the card asks for none).
 */
public class RCardRegistrationCorp extends RCardRegistration {
    private String empNo;

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }
}
