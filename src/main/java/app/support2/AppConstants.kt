/*
 * Holds compile-time constants shared across the app: store link prefixes, the deep-link scheme,
 * database and temporary screenshot names, user-agent fragments and intent extra keys for a login
 * result.
 */
package app.support2

object AppConstants {

    const val MARKET_URL_PREFIX = "market://details?id="
    /**
     * Set from MARKET_URL_PREFIX at compile time, so editing that constant changes this one too.
     */
    const val STORE_LINK_PREFIX = MARKET_URL_PREFIX
    const val PACKAGE_NAME = "com.samsung.everland.android.mobileApp"
    const val CLEARTEXT_ERROR = "ERR_CLEARTEXT_NOT_PERMITTED"
    const val DEEPLINK_SCHEME = "everlanddeeplink"
    const val DSS_TAG = "dss"
    const val DATABASE_NAME = "iam-database"
    /**
     * Both flags are const false, so any branch on them is fixed at compile time.
     */
    const val DEBUG_ENABLED = false
    const val STAGING_ENABLED = false
    const val TEMP_SCREENSHOT_DIR = "temp_share_screenshot_images"
    const val TEMP_SCREENSHOT_FILE = "temp_share_screenshot.png"
    /**
     * The leading space separates each fragment from text it is appended after.
     */
    const val USER_AGENT_TAG = " EverlandHybrid"
    const val LANG_CODE_PARAM = " LangCode="
    const val FROM_APP_PARAM = " fromApp"
    const val INTENT_EXTRA_FB_ID = "INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_ID"
    const val INTENT_EXTRA_FB_USERNAME = "INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_NAME"
    const val INTENT_EXTRA_FB_EMAIL = "INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_EMAIL"
    const val INTENT_EXTRA_FB_PICTURE = "INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_PICTURE"
    const val INTENT_EXTRA_FB_FIRST_NAME = "INTENT_EXTRA_FACEBOOK_LOGIN_RESULT_FIRST_NAME"
}
