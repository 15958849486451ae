/*
 * Stateless text helpers that turn raw values into display text: amounts, countdown milliseconds,
 * server date strings and personal data. The date and masking helpers treat null as "" and return
 * input that is too short unchanged, rather than failing on substring.
 */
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
        // String.format uses the default locale, so digits follow the current language setting.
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
        // Example: 125000 ms gives 125000 / 60000 = 2, printed "02"; minutes past 99 simply print
        // with more digits.
        return String.format("%02d", millisUntilFinished / 60000);
    }

    /**
     * The seconds past the whole minutes of a countdown, two digits.
     */
    public static String finishSecond(long millisUntilFinished) {
        // For 125000 ms, 125000 / 1000 is 125 and 125 % 60 is 5, printed "05".
        return String.format("%02d", (millisUntilFinished / 1000) % 60);
    }

    /**
     * The text without its emoji (characters outside the basic plane and the symbol blocks).
     */
    public static String removeEmojiExist(String text) {
        return text.replaceAll("[\\x{1F000}-\\x{1FFFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]", "");
    }

    /**
     * A server time (yyyyMMddHHmmss) as the gift card screens show it, e.g. "20260301140000" ->
     * "2026.03.01 14:00"; a shorter text keeps what it has.
     */
    public static String dateFormat(String dtm) {
        // Texts of 8 to 11 characters get only the day. From 12 characters on, characters 8-9 and
        // 10-11 become hour and minute, and any seconds are dropped.
        if (dtm == null || dtm.length() < 8) return dtm == null ? "" : dtm;
        String day = dateFormatDayWithoutTime(dtm);
        return dtm.length() >= 12 ? day + " " + dtm.substring(8, 10) + ":" + dtm.substring(10, 12) : day;
    }

    /**
     * The day of a server date or time (yyyyMMdd...), e.g. "20301231" -> "2030.12.31".
     */
    public static String dateFormatDayWithoutTime(String dt) {
        if (dt == null || dt.length() < 8) return dt == null ? "" : dt;
        return dt.substring(0, 4) + "." + dt.substring(4, 6) + "." + dt.substring(6, 8);
    }

    /**
     * A name with its middle hidden, e.g. "김하늘" -> "김*늘", "이바" -> "이*".
     */
    public static String coveredName(String name) {
        if (name == null || name.length() < 2) return name == null ? "" : name;
        // Two characters keep only the first, since there is no middle to hide.
        if (name.length() == 2) return name.charAt(0) + "*";
        StringBuilder covered = new StringBuilder().append(name.charAt(0));
        for (int i = 1; i < name.length() - 1; i++) covered.append('*');
        return covered.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * A card number in groups of four, e.g. "GC00000000000001" -> "GC00-0000-0000-0001".
     */
    public static String cardNumberFormat(String cardNo) {
        if (cardNo == null) return "";
        StringBuilder formatted = new StringBuilder();
        // A length not divisible by four leaves a short last group, so 10 characters become groups
        // of 4, 4 and 2.
        for (int i = 0; i < cardNo.length(); i += 4) {
            if (i > 0) formatted.append('-');
            formatted.append(cardNo, i, Math.min(i + 4, cardNo.length()));
        }
        return formatted.toString();
    }

    /**
     * A phone number with its middle part hidden, from its first and last parts, e.g. "010" and
     * "5678" -> "010-****-5678".
     */
    public static String coveredPhoneNumber(String first, String last) {
        // Null parts become empty, so two nulls give "-****-".
        return (first == null ? "" : first) + "-****-" + (last == null ? "" : last);
    }
}
