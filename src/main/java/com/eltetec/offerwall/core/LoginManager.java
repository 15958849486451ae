/*
 * Keeps the SDK's state in one private preferences file under the application context. Lists of
 * offer keys are stored as one comma-joined string and read back by splitting it. resetSession and
 * reset clear lists when a session starts or a list has been refreshed. Writes use apply, which
 * updates memory at once and writes to disk later.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The SDK's saved state, kept in the app's preferences: the keys passed to init, the agreement,
 * the offers already joined or waiting for completion, and the flags of the screens.
 */
public class LoginManager {
    private static final String PREFS = "eltetec_offerwall";
    private static final String PUB_KEY = "pubkey";
    private static final String USER_KEY = "usrkey";
    private static final String CURRENT_USER_KEY = "current_usrkey";
    private static final String AGREEMENT = "agreement";
    private static final String COMPLETED_KEYS = "completed_keys";
    private static final String PENDING_KEYS = "pending_keys";
    private static final String LOGIN_KEYS = "login_keys";
    private static final String POINT = "ad_point";

    /**
     * Made lazily by getInstance with no locking.
     */
    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        // The application context keeps preferences from holding on to an Activity.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public void savePubKey(Context context, String pubKey) {
        prefs(context).edit().putString(PUB_KEY, pubKey).apply();
    }

    public void saveUserKey(Context context, String userKey) {
        prefs(context).edit().putString(USER_KEY, userKey).apply();
    }

    public String getSavedUserKey(Context context) {
        return prefs(context).getString(USER_KEY, null);
    }

    /** The user key the current session started with; empty before the first session. */
    public String getCurrentUserKey(Context context) {
        return prefs(context).getString(CURRENT_USER_KEY, "");
    }

    /** Starts a new session for the saved user: joined and pending offers and logins are dropped. */
    public void resetSession(Context context, boolean agreed) {
        // Copies the saved user key into the current one and clears the lists and the cached point
        // in one edit.
        prefs(context).edit()
                .putString(CURRENT_USER_KEY, getSavedUserKey(context))
                .remove(COMPLETED_KEYS).remove(PENDING_KEYS).remove(LOGIN_KEYS).remove(POINT)
                .apply();
        // The agreement is dropped in a second edit only when the caller says it was not agreed.
        if (!agreed) {
            prefs(context).edit().remove(AGREEMENT).apply();
        }
    }

    /** The publisher's code, which selects its offerwall layout: the publisher key given to init. */
    public String getCategoryCode(Context context) {
        return prefs(context).getString(PUB_KEY, "");
    }

    public String getSdkType(Context context) {
        // Returns the same value as getCategoryCode, the publisher key.
        return getCategoryCode(context);
    }

    public void storeAgreement(Context context, String agreement) {
        prefs(context).edit().putString(AGREEMENT, agreement).apply();
    }

    /** An empty agreement (stored on each view creation) is none. */
    public boolean hasStoredAgreement(Context context) {
        // Both a missing value and "" count as no agreement.
        return !TextUtils.isEmpty(prefs(context).getString(AGREEMENT, null));
    }

    public boolean isAgreed(Context context) {
        return hasStoredAgreement(context);
    }

    public void setPermissionGranted(Context context, boolean granted) {
        putBoolean(context, "permission_granted", granted);
    }

    public boolean isPermissionDenied(Context context) {
        // The default is granted, so this stays false until permission is explicitly set to false.
        return !prefs(context).getBoolean("permission_granted", true);
    }

    public void setSessionFlag(Context context, boolean flag) {
        putBoolean(context, "session_flag", flag);
    }

    public void refresh(Context context, boolean flag) {
        // Same as setSessionFlag.
        setSessionFlag(context, flag);
    }

    public void setState(Context context, boolean state) {
        putBoolean(context, "contact_state", state);
    }

    public void setContactEnabled(Context context, boolean enabled) {
        putBoolean(context, "contact_enabled", enabled);
    }

    public boolean isMobileNewDismissed(Context context) {
        return prefs(context).getBoolean("mobile_new_dismissed", false);
    }

    public void setMobileNewDismissed(Context context, boolean dismissed) {
        putBoolean(context, "mobile_new_dismissed", dismissed);
    }

    public void setTicketTermAgreed(Context context, boolean agreed) {
        putBoolean(context, "ticket_term_agreed", agreed);
    }

    private ArrayList<String> getKeys(Context context, String name) {
        // A key holding a comma would come back split into two keys.
        String joined = prefs(context).getString(name, "");
        ArrayList<String> keys = new ArrayList<>();
        // "".split would give one empty element, so an empty value is turned into an empty list
        // instead.
        if (!TextUtils.isEmpty(joined)) {
            keys.addAll(Arrays.asList(joined.split(",")));
        }
        return keys;
    }

    private void saveKeys(Context context, String name, ArrayList<String> keys) {
        prefs(context).edit().putString(name, TextUtils.join(",", keys)).apply();
    }

    /** Offers the user has completed; they are left out of the next list. */
    public ArrayList<String> getCheckedKeys(Context context) {
        return getKeys(context, COMPLETED_KEYS);
    }

    public void addCompletedKey(Context context, String key) {
        ArrayList<String> keys = getCheckedKeys(context);
        // Empty and duplicate keys are ignored, so each completed offer appears once.
        if (!TextUtils.isEmpty(key) && !keys.contains(key)) {
            keys.add(key);
            saveKeys(context, COMPLETED_KEYS, keys);
        }
    }

    /** The offer whose participation waits for its result; an empty key clears it. */
    public ArrayList<String> getPendingKeys(Context context) {
        return getKeys(context, PENDING_KEYS);
    }

    public void savePendingKey(Context context, String key) {
        // The list is replaced, so it holds at most one key, and an empty key leaves it empty.
        ArrayList<String> keys = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            keys.add(key);
        }
        saveKeys(context, PENDING_KEYS, keys);
    }

    /** Forgets the completed and pending offers once a new list has taken them into account. */
    public void reset(Context context) {
        prefs(context).edit().remove(COMPLETED_KEYS).remove(PENDING_KEYS).apply();
    }

    /** The offer that waits for the user to log in to its app, or empty. */
    public String getLoginKey(Context context) {
        ArrayList<String> keys = getKeys(context, LOGIN_KEYS);
        // The last key is the most recent one added by storeLogin.
        return keys.isEmpty() ? "" : keys.get(keys.size() - 1);
    }

    public void storeLogin(Context context, String key) {
        ArrayList<String> keys = getKeys(context, LOGIN_KEYS);
        // Removing before adding moves an existing key to the end, so it is stored once and counts
        // as the most recent.
        keys.remove(key);
        keys.add(key);
        saveKeys(context, LOGIN_KEYS, keys);
    }

    public void clearLogin(Context context, String key) {
        ArrayList<String> keys = getKeys(context, LOGIN_KEYS);
        keys.remove(key);
        saveKeys(context, LOGIN_KEYS, keys);
    }

    /** True when no point is held, so a fresh one must be requested. */
    public boolean isPointCached(Context context) {
        return getCachedPoint(context) == null;
    }

    public EltetecAdPointInfo getCachedPoint(Context context) {
        String saved = prefs(context).getString(POINT, null);
        if (saved == null) {
            return null;
        }
        // The stored value is four comma-separated integers, so "10,20,30,40" gives those four
        // numbers in that order; fewer parts or a non-number throws to the caller.
        String[] coins = saved.split(",");
        return new EltetecAdPointInfo(Integer.parseInt(coins[0]), Integer.parseInt(coins[1]),
                Integer.parseInt(coins[2]), Integer.parseInt(coins[3]));
    }

    public void clearCachedPoint(Context context) {
        prefs(context).edit().remove(POINT).apply();
    }
}
