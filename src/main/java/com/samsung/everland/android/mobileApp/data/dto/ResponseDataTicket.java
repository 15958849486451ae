/*
 * Adds one int field to the typed reply, read through getValue; TicketRepository.addTicket is the
 * call that returns this type.
 */
package com.samsung.everland.android.mobileApp.data.dto;

/**
 * The addTicket reply: a ResponseData that also carries value, a count that the ticket screens
 * read when registration fails repeatedly.
 */
public class ResponseDataTicket<T> extends ResponseData<T> {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
