/*
 * Gives typed accessors for remotely fetched app settings kept in a preferences DataStore. The
 * constructor builds a ConfigsService from the context's configsDataStore and a ConfigsApiClient
 * for the given app id and Retrofit instance. fetchConfigsIfOutdated refreshes the stored values,
 * and each getter reads one key, passing a fallback that is usually the default declared on the
 * matching Config entry. Suspending getters read with getDataStorePreference, while the plain ones
 * use getDataStorePreferenceFromLocal and can be called outside a coroutine. The companion
 * republishes several of those defaults for use without an instance.
 */
package com.zenvitec.config

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvitec.config.internal.Config
import com.zenvitec.config.internal.ConfigsApiClient
import com.zenvitec.config.internal.ConfigsService
import com.zenvitec.config.internal.configsDataStore
import retrofit2.Retrofit

class RemoteConfigs(context: Context, appId: String, retrofit: Retrofit) {
    private val configsService: ConfigsService =
        ConfigsService(
            context.configsDataStore,
            ConfigsApiClient(appId, retrofit),
        )

    /**
     * forceFetch defaults to false, so a plain call leaves it to ConfigsService to decide whether
     * the stored values are outdated.
     */
    suspend fun fetchConfigsIfOutdated(forceFetch: Boolean = false) {
        configsService.fetchConfigsIfOutdated(forceFetch)
    }

    // 1. Native Overlay
    suspend fun isAlmeLinEnabled() =
        configsService.getDataStorePreference(
            booleanPreferencesKey(Config.NATIVE_OVERLAY_ENABLED.key),
            (Config.NATIVE_OVERLAY_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * Key type, cast and default must agree with the Config entry. If
     * NATIVE_OVERLAY_OFF_REVENUE_TYPES stopped being a StringConfig, this cast would throw
     * ClassCastException at call time.
     */
    suspend fun almeLinOffRevenueTypesJsonArrayString() =
        configsService.getDataStorePreference(
            stringPreferencesKey(Config.NATIVE_OVERLAY_OFF_REVENUE_TYPES.key),
            (Config.NATIVE_OVERLAY_OFF_REVENUE_TYPES.type as Config.Type.StringConfig).defaultValue,
        )

    suspend fun almeLinDisplayIntervalSec() =
        configsService.getDataStorePreference(
            intPreferencesKey(Config.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC.key),
            (Config.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC.type as Config.Type.IntConfig).defaultValue,
        )

    // 2. Auto refresh
    suspend fun isAutoRefreshEnabled() =
        configsService.getDataStorePreference(
            booleanPreferencesKey(Config.NATIVE_AUTO_REFRESH_ENABLED.key),
            (Config.NATIVE_AUTO_REFRESH_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    // 3. Opt-in Pop Configs
    suspend fun isOptInPopEnabled() =
        configsService.getDataStorePreference(
            booleanPreferencesKey(Config.POP_ACTIVATION_MODAL_ENABLED.key),
            (Config.POP_ACTIVATION_MODAL_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * The fallback comes from the caller instead of a Config entry, so this getter does no cast.
     * It returns whatever long is stored under the key, or defaultValueInMillis when
     * ConfigsService falls back.
     */
    fun getPreviewInterval(defaultValueInMillis: Long): Long =
        configsService.getDataStorePreferenceFromLocal(
            longPreferencesKey(Config.POP_PREVIEW_INTERVAL_MIN.key),
            defaultValueInMillis,
        )

    fun getPopTutorialUrl(): String =
        configsService.getDataStorePreferenceFromLocal(
            stringPreferencesKey(Config.POP_TUTORIAL_URL.key),
            (Config.POP_TUTORIAL_URL.type as Config.Type.StringConfig).defaultValue,
        )

    fun getCustomPreviewMessageEnabled(): Boolean =
        configsService.getDataStorePreferenceFromLocal(
            booleanPreferencesKey(Config.POP_CUSTOM_PREVIEW_MESSAGE_ENABLED.key),
            (Config.POP_CUSTOM_PREVIEW_MESSAGE_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * Read independently of getPopFrequencyMaxInterval, so any ordering between the two values has
     * to be kept by the code that uses them.
     */
    fun getPopFrequencyMinInterval(): Long =
        configsService.getDataStorePreferenceFromLocal(
            longPreferencesKey(Config.POP_FREQUENCY_MIN_INTERVAL_MIN.key),
            (Config.POP_FREQUENCY_MIN_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue,
        )

    fun getPopFrequencyMaxInterval(): Long =
        configsService.getDataStorePreferenceFromLocal(
            longPreferencesKey(Config.POP_FREQUENCY_MAX_INTERVAL_MIN.key),
            (Config.POP_FREQUENCY_MAX_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue,
        )

    /**
     * Returns a Long even though it is a count, because the Config entry is a LongConfig and the
     * key is a longPreferencesKey; the two must stay in step.
     */
    fun getPopFrequencyMinAdsCount(): Long =
        configsService.getDataStorePreferenceFromLocal(
            longPreferencesKey(Config.POP_FREQUENCY_MIN_ADS_COUNT.key),
            (Config.POP_FREQUENCY_MIN_ADS_COUNT.type as Config.Type.LongConfig).defaultValue,
        )

    suspend fun getBuzzBannerAppKey(): String =
        configsService.getDataStorePreference(
            stringPreferencesKey(Config.BUZZ_BANNER_APP_KEY.key),
            (Config.BUZZ_BANNER_APP_KEY.type as Config.Type.StringConfig).defaultValue,
        )

    suspend fun getBuzzBannerSecret(): String =
        configsService.getDataStorePreference(
            stringPreferencesKey(Config.BUZZ_BANNER_APP_SECRET.key),
            (Config.BUZZ_BANNER_APP_SECRET.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * Suspending like the app key and secret getters, so it must be awaited from a coroutine; the
     * value comes back as a plain string with the Config default as fallback.
     */
    suspend fun getPopBottomBannerPlacementId(): String =
        configsService.getDataStorePreference(
            stringPreferencesKey(Config.POP_BOTTOM_BANNER_PLACEMENT_ID.key),
            (Config.POP_BOTTOM_BANNER_PLACEMENT_ID.type as Config.Type.StringConfig).defaultValue,
        )

    suspend fun getFeedBottomBannerPlacementId(): String =
        configsService.getDataStorePreference(
            stringPreferencesKey(Config.FEED_BOTTOM_BANNER_PLACEMENT_ID.key),
            (Config.FEED_BOTTOM_BANNER_PLACEMENT_ID.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * Returns the stored theme JSON as text; nothing here parses or checks it.
     */
    suspend fun getBuzzBenefitWebThemeJsonString() =
        configsService.getDataStorePreference(
            stringPreferencesKey(Config.BUZZ_BENEFIT_WEB_THEME.key),
            (Config.BUZZ_BENEFIT_WEB_THEME.type as Config.Type.StringConfig).defaultValue,
        )

    suspend fun getBuzzBenefitWebThemeMode() =
        configsService.getDataStorePreference(
            stringPreferencesKey(Config.BUZZ_BENEFIT_WEB_THEME_MODE.key),
            (Config.BUZZ_BENEFIT_WEB_THEME_MODE.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * Each value repeats the cast used by the matching getter, so it equals the fallback that
     * getter passes to ConfigsService. The casts run when the companion is first initialised, and
     * a mismatched Config type fails at that point.
     */
    companion object {
        val NATIVE_OVERLAY_ENABLED_DEFAULT = (Config.NATIVE_OVERLAY_ENABLED.type as Config.Type.BooleanConfig).defaultValue

        val NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT = (Config.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC.type as Config.Type.IntConfig).defaultValue

        val POP_FREQUENCY_MIN_INTERVAL_MIN_DEFAULT = (Config.POP_FREQUENCY_MIN_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue

        val POP_FREQUENCY_MAX_INTERVAL_MIN_DEFAULT = (Config.POP_FREQUENCY_MAX_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue

        val POP_FREQUENCY_MIN_ADS_COUNT_DEFAULT = (Config.POP_FREQUENCY_MIN_ADS_COUNT.type as Config.Type.LongConfig).defaultValue

        val POP_TUTORIAL_URL_DEFAULT = (Config.POP_TUTORIAL_URL.type as Config.Type.StringConfig).defaultValue
        val POP_CUSTOM_PREVIEW_MESSAGE_ENABLED_DEFAULT = (Config.POP_CUSTOM_PREVIEW_MESSAGE_ENABLED.type as Config.Type.BooleanConfig).defaultValue
    }
}
