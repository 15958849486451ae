/*
 * Mutable pair of token and orderByType strings with plain accessors.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class ROwnerId {
    private String token;
    /**
     * orderByType accepts any string and stays null until setOrderByType is called.
     */
    private String orderByType;

    public String getOrderByType() { return orderByType; }

    public String getToken() {
        return token;
    }

    public void setOrderByType(String orderByType) { this.orderByType = orderByType;  }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ROwnerId{" +
                "token='" + token + '\'' +
                ", orderByType='" + orderByType + '\'' +
                '}';
    }
}
