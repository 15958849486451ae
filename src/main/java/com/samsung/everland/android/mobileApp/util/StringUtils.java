package com.samsung.everland.android.mobileApp.util;

import android.content.Context;

import java.text.DecimalFormat;

/**
 * String formatting of the screens.
 */
public class StringUtils {

    private StringUtils() {}

    /**
     * The string resource resId with its format arguments filled in.
     */
    public static String getFormatString(Context context, int resId, Object... args) {
        return String.format(context.getString(resId), args);
    }

    /**
     * An amount with thousands separators, e.g. 45000 -> "45,000".
     */
    public static String priceFormat(int price) {
        return new DecimalFormat("#,###").format(price);
    }

    /**
     * The whole minutes of a countdown, two digits.
     */
    public static String finishMinute(long millisUntilFinished) {
        return String.format("%02d", millisUntilFinished / 60000);
    }

    /**
     * The seconds past the whole minutes of a countdown, two digits.
     */
    public static String finishSecond(long millisUntilFinished) {
        return String.format("%02d", (millisUntilFinished / 1000) % 60);
    }

    /**
     * The text without its emoji (characters outside the basic plane and the symbol blocks).
     */
    public static String removeEmojiExist(String text) {
        return text.replaceAll("[\\x{1F000}-\\x{1FFFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]", "");
    }
}
