/*
 * Every method opens a Realm, runs one query or one transaction, and closes the Realm before
 * returning, so no Realm instance outlives a call. Reads either go through first or copy each
 * match one by one, because objects tied to a closed Realm can no longer be used. The default
 * Realm holds the app data, and getKeyRealm opens the separate key file.
 */
package com.samsung.everland.android.mobileApp.data.source.local;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Realm helper of the app. Reads hand out detached copies, so callers may change them freely and
 * store them again with replaceObjectSync; writes replace the stored object with the same primary
 * key. KeyStore records live in their own Realm file.
 */
public class Database {
    /**
     * File name of the separate Realm that getKeyObject and replaceKeyObject use.
     */
    private static final String KEY_REALM = "key.realm";

    private Database() {}

    /**
     * Sets up Realm; the Application calls it once at start.
     */
    public static void init(Context context) {
        Realm.init(context);
    }

    public static <T extends RealmModel> T getObject(Class<T> clazz) {
        Realm realm = Realm.getDefaultInstance();
        // Returns a copy of the first stored object of the class, or null when none is stored.
        return first(realm, realm.where(clazz));
    }

    public static <T extends RealmModel> T getObject(Class<T> clazz, String key, String value) {
        Realm realm = Realm.getDefaultInstance();
        return first(realm, realm.where(clazz).equalTo(key, value));
    }

    public static <T extends RealmModel> T getObject(Class<T> clazz, String key, Integer value) {
        Realm realm = Realm.getDefaultInstance();
        return first(realm, realm.where(clazz).equalTo(key, value));
    }

    public static List<RealmModel> getObjectList(Class<? extends RealmModel> clazz, String key, String value) {
        Realm realm = Realm.getDefaultInstance();
        List<RealmModel> list = new ArrayList<>();
        // Each match is copied before the Realm closes; when nothing matches, the result is an
        // empty list, never null.
        for (RealmModel object : realm.where(clazz).equalTo(key, value).findAll()) {
            list.add(realm.copyFromRealm(object));
        }
        realm.close();
        return list;
    }

    public static void replaceObjectSync(final RealmModel object) {
        Realm realm = Realm.getDefaultInstance();
        // The write runs as one transaction, so it either commits completely or not at all.
        realm.executeTransaction(r -> r.insertOrUpdate(object));
        realm.close();
    }

    public static void deleteObject(final Class<? extends RealmModel> clazz, final String key, final Integer value) {
        Realm realm = Realm.getDefaultInstance();
        // Deletes every match, not only the first; when nothing matches, the store stays
        // unchanged.
        realm.executeTransaction(r -> r.where(clazz).equalTo(key, value).findAll().deleteAllFromRealm());
        realm.close();
    }

    public static void deleteObjectAll(final Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getDefaultInstance();
        // Removes all objects of the class in a single transaction.
        realm.executeTransaction(r -> r.delete(clazz));
        realm.close();
    }

    public static <T extends RealmModel> T getKeyObject(Context context, Class<T> clazz) {
        Realm realm = getKeyRealm(context);
        return first(realm, realm.where(clazz));
    }

    public static void replaceKeyObject(Context context, final RealmModel object) {
        Realm realm = getKeyRealm(context);
        realm.executeTransaction(r -> r.insertOrUpdate(object));
        realm.close();
    }

    private static Realm getKeyRealm(Context context) {
        // Runs Realm.init again so this path needs only a Context; the builder sets just the file
        // name and keeps Realm's defaults for everything else.
        Realm.init(context);
        return Realm.getInstance(new RealmConfiguration.Builder().name(KEY_REALM).build());
    }

    /**
     * The copy is taken before close because the managed object is invalid once realm.close()
     * runs; when nothing matches, null is passed through.
     */
    private static <T extends RealmModel> T first(Realm realm, RealmQuery<T> query) {
        T object = query.findFirst();
        T copy = object == null ? null : realm.copyFromRealm(object);
        realm.close();
        return copy;
    }
}
