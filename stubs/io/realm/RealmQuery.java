/*
 * Stand-in for Realm's io.realm.RealmQuery (Realm's native core does not load on the JVM): finds
 * the stored objects of one class whose fields equal the given values.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final List<E> objects;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value);
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    /**
     * Returns a fixed list that later writes do not change, unlike Realm's live results.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        for (E object : objects) {
            if (matches(object)) {
                results.add(object);
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object have = Realm.fieldValue(object, fields.get(i));
            Object want = values.get(i);
            if (have instanceof Number && want instanceof Number) {
                if (((Number) have).longValue() != ((Number) want).longValue()) {
                    return false;
                }
            } else if (have == null ? want != null : !have.equals(want)) {
                return false;
            }
        }
        return true;
    }
}
