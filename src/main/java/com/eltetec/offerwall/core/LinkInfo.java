/*
 * Holds six strings describing one link entry and implements Serializable, so an instance can be
 * put into Intent extras or a Bundle whole.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class LinkInfo implements Serializable {

    private String name;
    private String primaryKey;
    private String url;
    private String description;
    private String category;
    private String imageUrl;

    /**
     * The constructor stores every argument as given, without null or format checks, so callers
     * must validate values such as url and imageUrl themselves.
     */
    public LinkInfo (String name, String primaryKey, String url, String description, String category, String imageUrl){
        this.name = name;
        this.primaryKey = primaryKey;
        this.url = url;
        this.description = description;
        this.category = category;
        this.imageUrl = imageUrl;
    }


    public String getName() {
        return primaryKey;
    }

    public String getPrimaryKey() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setName(String name) {
        this.primaryKey = name;
    }

    public void setPrimaryKey(String primaryKey) {
        this.name = primaryKey;
    }

    /**
     * These setters replace their fields directly and check nothing, so an empty or null value is
     * kept as is.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
