/*
 * Mutable holder for a card number and a token together with two paging values, all kept as
 * strings.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard.request;

public class RCardUsed {

    private String cardNo;
    private String token;
    /**
     * pageNumber and cntPerPage are strings, not numbers, so nothing here rejects "abc" or a
     * negative count; a caller holding an int converts it first, e.g. String.valueOf(10) gives
     * "10".
     */
    private String pageNumber;
    private String cntPerPage;

    public String getCardNo() {
        return cardNo;
    }

    public String getCntPerPage() {
        return cntPerPage;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getToken() {
        return token;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCntPerPage(String cntPerPage) {
        this.cntPerPage = cntPerPage;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "RCardUsed{" +
                "cardNo='" + cardNo + '\'' +
                ", token='" + token + '\'' +
                ", pageNumber='" + pageNumber + '\'' +
                ", cntPerPage='" + cntPerPage + '\'' +
                '}';
    }
}
