/*
 * Declares the accessor pairs Realm uses for an alarm model. Each realmGet$/realmSet$ pair reads
 * or writes one stored column, and the implementing model class routes its field access through
 * them.
 */
package io.realm;

public interface AlarmRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$memberUid();
    public void realmSet$memberUid(String value);
    /**
     * requestCode, userCnt and timeInMillis are primitives, so these columns cannot hold null and
     * an unset value reads back as 0.
     */
    public int realmGet$requestCode();
    public void realmSet$requestCode(int value);
    public int realmGet$userCnt();
    public void realmSet$userCnt(int value);
    public long realmGet$timeInMillis();
    public void realmSet$timeInMillis(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$reserved1();
    public void realmSet$reserved1(String value);
    public String realmGet$reserved2();
    public void realmSet$reserved2(String value);
    public String realmGet$reserved3();
    public void realmSet$reserved3(String value);
}
