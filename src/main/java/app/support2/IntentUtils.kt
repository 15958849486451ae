package app.support2

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import java.util.Locale

/**
 * Intents and locale answers shared by the web-view screens and the bridge plugins.
 */
object IntentUtils {
    /** The device's language, "ko" or "en" style. */
    @JvmStatic
    fun getLocaleLanguage(): String = Locale.getDefault().language

    /** The language the app shows: the one the page stored (APP_SETTING_LANGCODE), else the device's. */
    @JvmStatic
    fun languageCode(): String {
        val langCode = (PrefsHolder.prefs ?: throw RuntimeException("Prefs not initialized"))
            .getString("APP_SETTING_LANGCODE", null)
        return if (langCode.isNullOrEmpty()) getLocaleLanguage() else langCode
    }

    /** A gallery pick of images, several at once when allowMultiple. */
    @JvmStatic
    fun createImagePickerIntent(context: Context, allowMultiple: Boolean): Intent =
        Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }
}
