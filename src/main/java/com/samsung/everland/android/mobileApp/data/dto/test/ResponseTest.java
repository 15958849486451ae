/*
 * Holds a parsed response whose json part carries the generic payload type T, while the other
 * parts stay untyped Object or String. Only getters exist, so the fields are filled by means
 * outside these methods and are null otherwise.
 */
package com.samsung.everland.android.mobileApp.data.dto.test;

public class ResponseTest<T> {
    private Object args;
    private String data;
    private Object files;
    private Object form;
    private Object headers;
    private Json<T> json;
    private String origin;
    private String url;

    public ResponseTest() {
    }

    public Object getArgs() {
        return args;
    }

    public String getData() {
        return data;
    }

    public Object getFiles() {
        return files;
    }

    public Object getForm() {
        return form;
    }

    public Object getHeaders() {
        return headers;
    }

    public Json<T> getJson() {
        return json;
    }

    public String getOrigin() {
        return origin;
    }

    public String getUrl() {
        return url;
    }

    /**
     * String fields are wrapped in single quotes and the others are printed through their own
     * toString; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ResponseTest{" +
                "args=" + args +
                ", data='" + data + '\'' +
                ", files=" + files +
                ", form=" + form +
                ", headers=" + headers +
                ", json=" + json +
                ", origin='" + origin + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
