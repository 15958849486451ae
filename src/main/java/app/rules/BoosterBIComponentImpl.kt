// ViewModelInitializer's class and initializer, and the booster's BI component, are internal to their modules
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.rules

import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.intro.IntroViewModel
import app.support2.PrefsHolder
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker_MembersInjector
import com.samsung.everland.iam.data.dto.auth.ResVersion
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.StringUtils

// holder is an initializer array, an event repository provider or an intro view model, depending on the role in use.
class BoosterBIComponentImpl(@JvmField var holder: Any?) : ViewModelProvider.Factory, BoosterBIComponent, Callback<ResVersion> {

    /**
     * With the no-arg constructor holder is null, so it must be assigned before create, inject or
     * either callback runs; each of those casts it to the type its role needs.
     */
    constructor() : this(null)

    /**
     * Scans every initializer without stopping early, so if two share the requested class the last
     * one wins; when none match, the IllegalArgumentException names the class.
     */
    override fun <T : ViewModel> create(cls: Class<T>, extras: CreationExtras): T {
        var result: ViewModel? = null
        for (initializer in holder as Array<ViewModelInitializer<*>>) {
            if (initializer.clazz == cls) {
                // The cast to T is unchecked, so an initializer whose product does not fit T fails
                // later, at the caller's use of the result.
                result = initializer.initializer.invoke(extras) as T
            }
        }
        return result as? T ?: throw IllegalArgumentException("No initializer set for given class ${cls.name}")
    }

    override fun inject(instance: UserEventTracker) {
        // Here holder must be a provider of EventRepository; every injection gets a new
        // SendBIEvent.
        UserEventTracker_MembersInjector.injectSendBIEvent(instance, SendBIEvent(((holder as Provider<EventRepository>)).get()))
    }

    /**
     * A failed version request does not block startup: the check is marked done and the activity
     * is asked to go on to main if it is ready.
     */
    override fun onFailure(call: Call<ResVersion>, t: Throwable) {
        val context = holder as IntroViewModel
        val tag = context.logTag
        t.toString()
        val activity = context.activity
        activity.isUpdateChecked = true
        activity.navigateToMainIfReady()
    }

    /**
     * Picks the showUpdateDialog mode from the server reply: 2 when a newer version is forced, 1
     * when a newer version is optional and not stored in prefs, otherwise 0.
     */
    override fun onResponse(call: Call<ResVersion>, response: Response<ResVersion>) {
        val context = holder as IntroViewModel
        val tag = context.logTag
        response.toString()
        val resVersion = response.body()
        val activity = context.activity
        // A reply with no body is handled like a network failure, not like a reply saying no
        // update is needed.
        if (resVersion == null) {
            activity.isUpdateChecked = true
            activity.navigateToMainIfReady()
            return
        }
        val context2 = context.getApplication<android.app.Application>()
        var packageInfo: android.content.pm.PackageInfo? = null
        // A NameNotFoundException is swallowed; packageInfo then stays null, versionName becomes
        // empty and the check below falls through to mode 0.
        try {
            packageInfo = context2.packageManager.getPackageInfo(context2.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val versionName = if (packageInfo != null) packageInfo.versionName!! else ""

        resVersion.appVer
        val appVer = resVersion.appVer
        // Without both a server version and a local version nothing is compared, and mode 0 is
        // shown directly.
        if (appVer == null || TextUtils.isEmpty(appVer) || TextUtils.isEmpty(versionName)) {
            activity.showUpdateDialog(0, resVersion.appVer)
            return
        }
        val currentVersion = StringUtils.versionToInt(versionName)
        val latestVersion = StringUtils.versionToInt(appVer)
        // For example, if versionToInt maps appVer to a larger number than the installed
        // versionName, the update paths below apply; an equal or smaller number goes to the final
        // else.
        if (latestVersion > currentVersion) {
            // The match is exact and case-sensitive: only "Y" forces mode 2, and the stored
            // preference is not read in that case.
            if ("Y" == resVersion.forceYn) {
                activity.showUpdateDialog(2, resVersion.appVer)
                return
            }
            // PrefsHolder.prefs must be set before this callback runs, or the RuntimeException
            // ends it without any dialog.
            val prefs = PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized")
            val optionalVersion = prefs.getString("OPTIONAL_APP_VERSION", null)
            // An OPTIONAL_APP_VERSION equal to the offered appVer shows mode 0 instead of 1; this
            // class only reads that key and never writes it.
            if (optionalVersion != null && resVersion.appVer == optionalVersion) {
                activity.showUpdateDialog(0, resVersion.appVer)
            } else {
                activity.showUpdateDialog(1, resVersion.appVer)
            }
        } else {
            activity.showUpdateDialog(0, resVersion.appVer)
        }
    }
}
