/*
 * Declares Realm getter and setter pairs for eleven fields of one stored record. A model class
 * implementing it has each field read and written through its realmGet$ and realmSet$ method, so a
 * managed object reads from and writes to the database.
 */
package io.realm;

public interface NoticeRealmProxyInterface {
    /**
     * Boxed Integer rather than int, so the column accepts null. Unboxing a null result into an
     * int throws NullPointerException.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
    /**
     * Also a boxed Integer, so null is possible and callers must check before doing arithmetic.
     */
    public Integer realmGet$unreadCount();
    public void realmSet$unreadCount(Integer value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$memberUid();
    public void realmSet$memberUid(String value);
}
