/*
 * Builds log records for crash, shield, analysis, ANR and thread-check reports, and rebuilds
 * records from stored log files. The builders name each record as a type prefix plus epoch seconds
 * plus ".json", and parseLogFile maps those same prefixes back to a type, so the two prefix tables
 * must change together. Fields are filled the same way throughout: a holds the file name, b the
 * type, d the app version, e the reason, f the call stack and g the timestamp in seconds.
 * renderItems separately walks the navigator's visible entries and makes one composer call per
 * entry.
 */
package app.support2

import android.content.pm.PackageManager
import app.support2.h5_2
import app.support2.m0_2
import app.support2.o5_2
import app.support2.p0
import app.support2.s4_2
import org.json.JSONArray
import java.io.File

internal object ReportLogs {

    fun buildCrashLog(e: Throwable?, type: s6.b_2): s6.d_2 {
        val item = s6.d_2()
        item.b = type

        val context = a6.r_2.a()
        val packageName = context.packageName
        var version: String? = null
        // If the package lookup throws NameNotFoundException, the version stays null rather than
        // failing the record.
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            version = packageInfo?.versionName
        } catch (ignore: PackageManager.NameNotFoundException) { }
        item.d = version

        // The innermost cause is not sought: only the first cause is used, so an IOException
        // wrapped in a RuntimeException yields the IOException's text.
        item.e = if (e == null) null else (e.cause?.toString() ?: e.toString())

        // Stack frames of the throwable and then of each cause are appended in order to one flat
        // JSON array; the walk stops at a null cause or a self-referencing cause. A null throwable
        // leaves f null.
        item.f = run {
            var jCauses: JSONArray? = null
            if (e != null) {
                jCauses = JSONArray()
                var peri: Throwable = e
                var cause: Throwable?
                while (true) {
                    for (info in peri.stackTrace) {
                        jCauses.put(info.toString())
                    }
                    cause = peri.cause
                    if (cause == null || cause == peri) {
                        break
                    }
                    peri = cause
                }
            }
            jCauses?.toString()
        }

        val now = System.currentTimeMillis()
        // Timestamps are whole seconds, for example 1234567 ms gives 1234 and the name
        // "crash_log_1234.json".
        item.g = now / 1000
        // Types without a prefix get "Unknown" with no trailing underscore, which parseLogFile
        // will also classify as Unknown.
        val prefix = when (type) {
            s6.b_2.CrashReport -> "crash_log_"
            s6.b_2.CrashShield -> "shield_log_"
            s6.b_2.Analysis -> "analysis_log_"
            s6.b_2.AnrReport -> "anr_log_"
            s6.b_2.ThreadCheck -> "thread_check_log_"
            else -> "Unknown"
        }
        item.a = StringBuffer().append(prefix).append(now / 1000).append(".json").toString()

        return item
    }

    fun buildAnrLog(
        reason: String?,
        callstack: String?
    ): s6.d_2 {
        val item = s6.d_2()
        item.b = s6.b_2.AnrReport

        val context = a6.r_2.a()
        val packageName = context.packageName
        var version: String? = null
        try {
            val packageInfo = context.getPackageManager().getPackageInfo(packageName, 0)
            version = packageInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        item.d = version

        item.e = reason
        item.f = callstack
        val now = System.currentTimeMillis()
        item.g = now / 1000
        item.a =
            StringBuffer().append("anr_log_").append(now / 1000).append(".json").toString()

        return item
    }

    fun parseLogFile(file: File): s6.d_2 {
        val item: s6.d_2 = s6.d_2()
        item.a = file.getName()

        val name: String = file.getName()
        // No prefix here starts another, so the order of these checks does not change the result.
        item.b =
            if (name.startsWith("crash_log_")) {
                s6.b_2.CrashReport
            } else if (name.startsWith("shield_log_")) {
                s6.b_2.CrashShield
            } else if (name.startsWith("thread_check_log_")) {
                s6.b_2.ThreadCheck
            } else if (name.startsWith("analysis_log_")) {
                s6.b_2.Analysis
            } else if (name.startsWith("anr_log_")) {
                s6.b_2.AnrReport
            } else {
                s6.b_2.Unknown
            }

        // Lookup uses the bare file name, not the path; when it returns null only a and b are set,
        // and a missing timestamp becomes 0.
        val jObj = m0_2.g(name)
        if (jObj != null) {
            item.g = jObj.optLong("timestamp", 0)
            item.d = jObj.optString("app_version", null)
            item.e = jObj.optString("reason", null)
            item.f = jObj.optString("callstack", null)
            item.c = jObj.optJSONArray("feature_names")
        }

        return item
    }

    /** Composes one item for each visible entry collected from [navigator]. */
    fun renderItems(
        navigator: D1.i_2,
        composer: J.y_2,
        changed: Int
    ) {
        composer.T(875187441)
        // With changed = 0 and composer.e returning false, dirty becomes 2, so (2 and 0xb) xor 2
        // is 0 and the body runs only when composer.x() is false.
        val dirty = if ((changed and 0xe) == 0) (if (composer.e(navigator)) 4 else 2) or changed else changed
        if (((dirty and 0xb) xor 2) != 0 || !composer.x()) {
            val stateHolder = o5_2.a(composer)
            val entriesState = J.z_2.v(navigator.b().e, composer)
            val visibleEntries = p0.e(entriesState.value as List<C1.h_2>, composer)
            p0.c(visibleEntries, entriesState.value as List<C1.h_2>, composer, 64)
            val iterator = visibleEntries.listIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as C1.h_2
                val destination = entry.b as D1.h_2
                // One call per visible entry, each receiving that entry's destination field i.
                s4_2.a(
                    C.A_2(3, navigator, entry),
                    destination.i,
                    h5_2.b(composer, -819896195, D1.g_2(entry, stateHolder, destination, navigator)),
                    composer,
                    384
                )
            }
        } else {
            composer.N()
        }
        // The value stored on the scope is built from the original changed flags and the
        // navigator, not from dirty.
        val scope = composer.s()
        if (scope != null) {
            scope.d = C.h_2(changed, 1, navigator)
        }
    }
}
