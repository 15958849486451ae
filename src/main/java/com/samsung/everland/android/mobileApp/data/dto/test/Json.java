/*
 * The data field has a getter but no setter, and nothing in the class assigns it, so it is filled
 * from outside these methods; toString prints the payload.
 */
package com.samsung.everland.android.mobileApp.data.dto.test;

/**
 * The echoed JSON body of a test request, holding the posted payload in data.
 */
public class Json<T> {
    private T data;

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Json{" +
                "data=" + data +
                '}';
    }
}
