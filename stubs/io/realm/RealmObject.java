/*
 * Stand-in for Realm's io.realm.RealmObject (Realm's native core does not load on the JVM): the
 * base class of a stored model.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
