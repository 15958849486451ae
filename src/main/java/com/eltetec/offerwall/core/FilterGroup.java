/*
 * Serializable holder for a code, a title and a list of PointHistoryItem entries. Every field
 * stays null until its setter is called.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;
import java.util.List;

public class FilterGroup implements Serializable {

    private String code;
    private String title;
    private List<PointHistoryItem> items;

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PointHistoryItem> getItems() {
        return items;
    }

    public void setItems(List<PointHistoryItem> items) {
        this.items = items;
    }
}
