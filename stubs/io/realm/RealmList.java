/*
 * Stand-in for Realm's io.realm.RealmList (Realm's native core does not load on the JVM): a plain
 * list of the objects of a to-many field.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
