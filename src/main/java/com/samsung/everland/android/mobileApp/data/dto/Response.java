/*
 * Holds the fields that every park call returns and that callers check first: they test status and
 * message, then take the new token from trip. ResponseData adds a typed payload on top, and
 * toString prints all three fields for logging.
 */
package com.samsung.everland.android.mobileApp.data.dto;

/**
 * Common part of every park API reply: the status code (200 on success), the server's message
 * ("SUCCESS" when a use request went through) and the refreshed account token that a successful
 * reply carries in trip.
 */
public class Response {
    private int status;
    private String message;
    private String trip;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTrip() {
        return trip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }

    @Override
    public String toString() {
        // Prints all three fields, and a null string shows as null.
        return "Response{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", trip='" + trip + '\'' +
                '}';
    }
}
