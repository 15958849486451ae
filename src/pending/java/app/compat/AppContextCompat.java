/*
 * Provides Context helpers for permission checks and for ColorStateList lookup. The permission
 * checks return 0 for granted and -1 for denied; checkOpPermission also returns -2 when the
 * permission is held but its app op check fails. getColorStateListCompat uses the cache map, lock
 * and per-thread TypedValue held in ColorStateListCache. It reads and writes the map only inside
 * that lock. The methods share no other state and need no call order.
 */
package app.compat;

import permission.AppOpsApi29;
import permission.AppOpsHelper;
import permission.NotificationManagerHolder;
import permission.NotificationPermission;

import colors.ColorStateListCache;
import colors.ColorStateListCacheEntry;
import colors.ColorStateListCacheKey;
import colors.ColorStateListLoader;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public abstract class AppContextCompat {
    public static final Object placeholder = null;

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // POST_NOTIFICATIONS exists on the platform only from API 33, so below that its result
        // comes from whether notifications are enabled: enabled gives 0 and disabled gives -1.
        // Every other permission, and this one from API 33 on, falls through to the platform check
        // for this process's pid and uid.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return NotificationPermission.areNotificationsEnabled(new NotificationManagerHolder(context).notificationManager) ? 0 : -1;
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Checks the manifest permission first and its mapped app op second. A -1 from checkPermission
     * returns at once. A permission with no mapped op counts as granted. Only then is the op
     * checked against a package name.
     */
    public static int checkOpPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int result = 0;
        int permissionCheckResult = context.checkPermission(permission, pid, uid);
        if (permissionCheckResult == -1) return -1;

        String permissionToOp = AppOpsHelper.permissionToOp(permission);
        if (permissionToOp == null) return 0;

        // A null package name is replaced by the first package registered for this uid; a null or
        // empty list returns -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            result = -1;
            if (packagesForUid == null || packagesForUid.length <= 0) return result;
            packageName = packagesForUid[0];
        }

        int permissionResult;
        int myUid = android.os.Process.myUid();
        String packageName2 = context.getPackageName();
        String checkPackageName = packageName;

        // uid and myUid both come from Process.myUid, so this branch is taken only when
        // getPackageName returned null and the lookup above supplied a package; the op is then
        // noted for that package.
        if (myUid != uid || !Objects.equals(packageName2, checkPackageName)) {
            // App이 다른 package를 check
            permissionResult = AppOpsHelper.noteOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), permissionToOp, checkPackageName);
        } else if (Build.VERSION.SDK_INT >= 29) {
            // target App과 caller App이 같은 context
            AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
            // From API 29 the op must pass twice: first for the Binder calling uid with the
            // package name, then, only if that gives 0, for this uid with the context's op package
            // name.
            permissionResult = AppOpsApi29.checkOpNoThrow(appOpsManager, permissionToOp, Binder.getCallingUid(), checkPackageName);
            result = permissionResult;
            if (result == 0) {
                String packageName3 = AppOpsApi29.getOpPackageName(context);
                permissionResult = AppOpsApi29.checkOpNoThrow(appOpsManager, permissionToOp, uid, packageName3);
            }
        } else {
            // target App pre Android 10 fallback
            permissionResult = AppOpsHelper.noteOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), permissionToOp, checkPackageName);
        }

        // Any op mode other than 0 maps to -2; for example a mode of 1 returns -2 even though the
        // permission itself was granted.
        return (permissionResult == 0) ? 0 : -2;
    }

    // 캐시에서 ColorStateList를 찾고, 없으면 XML에서 inflate 하여 캐시에 저장
    public static ColorStateList getColorStateListCompat(Context context, int id) {
        ColorStateList colorStateList2;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();

        // The key pairs the Resources with the Theme, but a cached entry is still checked against
        // the current configuration and theme hash, so an entry made under an older configuration
        // is not reused.
        ColorStateListCacheKey key = new ColorStateListCacheKey(resources, theme);
        Object obj = ColorStateListCache.lock; // WeakHashMap lock
        synchronized (obj) {
            SparseArray<ColorStateListCacheEntry> sparseArray2 = (SparseArray) ColorStateListCache.cache.get(key);
            ColorStateListCacheEntry matchedEntry = null;
            if (sparseArray2 != null && sparseArray2.size() > 0) {
                ColorStateListCacheEntry entry = (ColorStateListCacheEntry) sparseArray2.get(id);
                if (entry != null) {
                    // An entry is valid only if it was made under an equal configuration and the
                    // same theme hash, with 0 standing for a null theme; a stale entry is removed
                    // so the slot is refilled below.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))) {
                        matchedEntry = entry;
                    } else {
                        sparseArray2.remove(id);
                    }
                }
            }

            // SparseArray에 해당하는 colorStateList가 존재
            if (matchedEntry != null) {
                colorStateList2 = matchedEntry.value;
            } else {
                colorStateList2 = null;
            }
        }

        ColorStateList colorStateList = colorStateList2;
        if (colorStateList == null) {
            // The TypedValue is kept per thread and reused across calls, so the value lookup runs
            // outside the lock without threads sharing one instance.
            ThreadLocal<TypedValue> threadLocal = ColorStateListCache.typedValueHolder;
            TypedValue typedValue = (TypedValue) threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }

            // With resolveRefs true, an id that points at another resource yields the final
            // value's type.
            resources.getValue(id, typedValue, true);
            int type = typedValue.type;

            // color 값 타입(28~31)이 아닌 경우에만 XML에서 inflate
            if (type < 28 || type > 31) {
                ColorStateList inflated = null;
                XmlResourceParser xml = resources.getXml(id);
                // An exception from inflation is only logged; the null result then sends this call
                // to ColorStateListLoader.load below.
                try {
                    inflated = colors.ColorStateListInflater.inflate(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
                colorStateList = inflated;
            }
            if (colorStateList != null) {
                // Storing takes the lock again because another thread may have cached the same id
                // in the meantime; SparseArray.append then replaces that value rather than adding
                // a duplicate key.
                synchronized (ColorStateListCache.lock) {
                    WeakHashMap weakHashMap = ColorStateListCache.cache;
                    SparseArray<ColorStateListCacheEntry> sparseArray3 = (SparseArray) weakHashMap.get(key);
                    if (sparseArray3 == null) {
                        sparseArray3 = new SparseArray<>();
                        weakHashMap.put(key, sparseArray3);
                    }
                    sparseArray3.append(id, new ColorStateListCacheEntry(colorStateList, key.resources.getConfiguration(), theme));
                }
            } else {
                // Reached for plain color values (types 28 to 31) and after failed inflation; the
                // loader's result is returned uncached, so such ids take this path on every call.
                colorStateList = ColorStateListLoader.load(resources, id, theme);
            }
        }

        return colorStateList;
    }
}
