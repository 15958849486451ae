/*
 * Stand-in for Realm's io.realm.RealmResults (Realm's native core does not load on the JVM): the
 * objects that a query found.
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    /**
     * Works outside a write transaction here; Realm throws there.
     */
    public boolean deleteAllFromRealm() {
        for (E object : this) {
            realm.remove(object);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
