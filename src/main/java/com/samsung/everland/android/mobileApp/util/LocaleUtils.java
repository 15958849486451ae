/*
 * Translates between the JVM default locale and the four language codes the app uses. getLocale is
 * the single source: the Korean check, the settings label and changeLocale's no-op test all derive
 * from it. changeLocale writes the new locale both to Locale.setDefault and to the resources
 * configuration, so later getLocale calls see the switch.
 */
package com.samsung.everland.android.mobileApp.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.samsung.everland.android.mobileApp.R;

import java.util.Locale;

/**
 * The language code that the park API takes: KR, EN, CN (simplified Chinese) or HK (traditional
 * Chinese), from the current locale; any other language is EN.
 */
public class LocaleUtils {

    private LocaleUtils() {}

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("ko".equals(language)) {
            return "KR";
        }
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            String script = locale.getScript();
            // Traditional Chinese is recognised by script or by region. zh-Hant, zh-HK, zh-TW and
            // zh-MO give HK, while zh-CN or plain zh gives CN.
            boolean traditional = "Hant".equals(script) || "HK".equals(country) || "TW".equals(country) || "MO".equals(country);
            return traditional ? "HK" : "CN";
        }
        return "EN";
    }

    public static boolean isKoreanLocale() {
        return "KR".equals(getLocale());
    }

    /**
     * The string resource that names the current language.
     */
    public static int getCurLocaleResId() {
        switch (getLocale()) {
            case "KR":
                return R.string.setting_lang_kr;
            case "CN":
                return R.string.setting_lang_cn;
            case "HK":
                return R.string.setting_lang_hk;
            default:
                return R.string.setting_lang_en;
        }
    }

    /**
     * Switches the app to the language of the code (KR, EN, CN or HK); false when it is already
     * in use.
     */
    public static boolean changeLocale(Context context, String code) {
        // The code is compared with the current one case-insensitively, so "kr" while already
        // Korean returns false without changing anything.
        if (code == null || code.equalsIgnoreCase(getLocale())) {
            return false;
        }
        Locale locale;
        // An unknown code such as "JP" falls through to Locale.US, which getLocale then reports as
        // EN.
        switch (code.toUpperCase(Locale.ROOT)) {
            case "KR":
                locale = Locale.KOREA;
                break;
            case "CN":
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case "HK":
                locale = new Locale("zh", "HK");
                break;
            default:
                locale = Locale.US;
        }
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return true;
    }
}
