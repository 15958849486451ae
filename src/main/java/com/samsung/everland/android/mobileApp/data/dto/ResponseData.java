/*
 * Extends Response with a payload whose type each call fixes, for example RegTickets for
 * getRegTickets.
 */
package com.samsung.everland.android.mobileApp.data.dto;

/**
 * A park API reply with its payload in data.
 */
public class ResponseData<T> extends Response {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Leaves out message and trip and prints only the status and the payload's own toString.
        return "ResponseData{" +
                "status=" + getStatus() +
                ", data=" + data +
                '}';
    }
}
