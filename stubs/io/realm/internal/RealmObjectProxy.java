/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm's native core does not load on
 * the JVM). The in-memory Realm of this folder stores the model classes themselves and makes no
 * proxies, so no object is ever one.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
