/*
 * Keeps one app-wide SharedPreferences instance behind static read, write, remove and clear calls.
 * The instance is set only through Builder.build, which calls the private init. Until that has
 * happened, every accessor goes through getPrefs and throws a RuntimeException. Each write opens a
 * fresh editor and finishes it with apply. The new value is visible to later reads at once, while
 * the disk write happens in the background.
 */
package com.samsung.everland.android.mobileApp.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

/**
 * @Class : Prefs.java
 * @Desc : share preference control
 */
public class Prefs {
    /**
     * Shared by every static method. It stays null until Builder.build runs, and a later build
     * replaces it.
     */
    private static SharedPreferences prefs;

    /**
     * Removes every key and applies the change. The returned editor has already been applied, so
     * anything put on it afterwards needs its own apply or commit to take effect.
     */
    public static SharedPreferences.Editor clear() {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.clear().apply();
        return edit;
    }

    public static boolean contains(String key) {
        return getPrefs().contains(key);
    }

    public static Map<String, ?> getAll() {
        return getPrefs().getAll();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    /**
     * Every other static method reaches the store through this guard, so any call made before
     * Builder.build fails here.
     */
    public static SharedPreferences getPrefs() {
        if (prefs != null) {
            return prefs;
        }
        throw new RuntimeException("Prefs not initialized");
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static void init(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static void remove(String key) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.remove(key);
        edit.apply();
    }

    public static final class Builder {
        private Context context;
        private String name;

        /**
         * A context is required. A null or empty name falls back to the package name, so a package
         * "com.example.app" opens the preferences file "com.example.app".
         */
        public void build() {
            if (context == null) {
                throw new RuntimeException("Context needed");
            }
            if (TextUtils.isEmpty(name)) {
                name = context.getPackageName();
            }
            Prefs.init(context, name);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }
    }
}
