package com.samsung.everland.android.mobileApp.util;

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
            boolean traditional = "Hant".equals(script) || "HK".equals(country) || "TW".equals(country) || "MO".equals(country);
            return traditional ? "HK" : "CN";
        }
        return "EN";
    }

    public static boolean isKoreanLocale() {
        return "KR".equals(getLocale());
    }
}
