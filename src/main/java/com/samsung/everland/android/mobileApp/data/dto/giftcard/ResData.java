/*
 * Base of GiftCardList and GiftCardOtc, which add their payload fields to this status and message.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

/**
 * Common part of the gift card and ilmo replies: the status code (200 on success) and the
 * server's message.
 */
public class ResData {
    /**
     * Protected, so subclasses can read and write the fields directly, not only through the
     * accessors.
     */
    protected int status;
    protected String message;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints only message and status, so subclasses that do not override it leave their own
        // fields out.
        return "ResData{" +
                "message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
