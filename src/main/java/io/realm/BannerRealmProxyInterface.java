/*
 * Lists the Realm column accessors for a banner: four String values plus three reserved String
 * columns, each read with realmGet$ and written with realmSet$ by the implementing model class.
 */
package io.realm;

public interface BannerRealmProxyInterface {
    public String realmGet$ntcNo();
    public void realmSet$ntcNo(String value);
    public String realmGet$imgeUrl();
    public void realmSet$imgeUrl(String value);
    public String realmGet$linkFg();
    public void realmSet$linkFg(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
