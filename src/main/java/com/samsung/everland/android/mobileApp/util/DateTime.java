/*
 * Static helpers that return the current date or time as strings and reformat fixed-width digit
 * strings, such as yyyyMMdd dates or HHmm times, for display. Each current-time getter goes
 * through getDateTime, which formats the device clock in the default locale and time zone. The
 * string reformatting helpers cut or insert characters at fixed positions, so input shorter than
 * expected throws StringIndexOutOfBoundsException; null or empty input is returned unchanged.
 */
package com.samsung.everland.android.mobileApp.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime {

    public static String getCurrentDateTime() {
        return getDateTime("yyyyMMddHHmmss");
    }

    public static String getCurrentDate() {
        return getDateTime("yyyy/MM/dd");
    }

    public static String getCurrentDateSub() {
        return getDateTime("yyyyMMdd");
    }

    public static String getCurrentTime() {
        return getDateTime("HHmm");
    }

    public static String getYear() {
        return getDateTime("yyyy");
    }

    private static String getDateTime(String format) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe and must not
        // be shared without locking.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    // HHmm 시간에 분 단위 delta를 더한다
    public static String getDeltaTime(String time, int delta) {
        int cHour = Integer.valueOf(time.substring(0, 2));
        int cMinute = Integer.valueOf(time.substring(2));
        // Converts to minutes and back. For example, 0950 with delta 20 gives 610, which becomes
        // 1010. Hours are not taken modulo 24, so 2350 plus 20 gives 2410.
        int total = (cHour * 60) + (cMinute + delta);

        cHour = total / 60;
        cMinute = total % 60;

        String result = cHour >= 10 ? String.valueOf(cHour) : "0" + String.valueOf(cHour);
        result += cMinute >= 10 ? String.valueOf(cMinute) : "0" + String.valueOf(cMinute);
        return result;
    }

    /**
     * 년, 월, 일을 가져온다.
     */
    public static String[] getDate(Context context) {
        long time = System.currentTimeMillis();
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        SimpleDateFormat month = new SimpleDateFormat("MM");
        SimpleDateFormat day = new SimpleDateFormat("dd");

        String[] date = {year.format(time), month.format(time), day.format(time)};

        // 한국어가 아니면 월 이름(January)으로
        if (!context.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ko")) {
            SimpleDateFormat mm = new SimpleDateFormat("MMMM");
            date[1] = mm.format(time);
        }

        return date;
    }

    /**
     * 미리 정의된 포멧에 따라 날짜를 표시할 형식으로 변경한다
     * (Example) format : {Y}.{M}.{D} > 2017.10.08
     */
    public static String getStrDateFormat(String format, String src) {
        if (!TextUtils.isEmpty(src)) {
            if (format.contains("{Y}"))
                format = format.replace("{Y}", src.substring(0, 4));
            if (format.contains("{M}"))
                format = format.replace("{M}", src.substring(4, 6));
            if (format.contains("{D}"))
                format = format.replace("{D}", src.substring(6, 8));

            return format;
        }

        return src;
    }

    /**
     * 티켓 날짜 표시를 위한 간단한 구분자를 넣는다
     * (Example) Before > 20161031, After 2016/10/31
     */
    public static String getTicketDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            StringBuilder sb = new StringBuilder(date);
            // The second insert is at 7, not 6, because the first slash has already moved the rest
            // one place: 20161031 becomes 2016/1031 and then 2016/10/31.
            sb.insert(4, '/');
            sb.insert(7, '/');
            return sb.toString();
        }
        return date;
    }

    public static String getTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            StringBuilder sb = new StringBuilder(time);
            sb.insert(2, ':');

            if (sb.length() > 5) {
                // Cuts off seconds and anything after them, so 093000 becomes 09:3000 and then
                // 09:30.
                sb.setLength(5);
            }

            return sb.toString();
        }
        return time;
    }

    // 리스트 Date format : yyyyMMdd -> yyyy/MM/dd
    public static String getListDateFormat(String src) {
        if (!TextUtils.isEmpty(src)) {
            return src.substring(0, 4) + "/" + src.substring(4, 6) + "/" + src.substring(6, 8);
        }
        return src;
    }

    /*서버에서 받은 시간 문자열에서 시/분만 가져온다*/
    public static String getServerCheckHour(String src) {
        String shour = "00";

        if (!TextUtils.isEmpty(src)) {
            // Returns the characters at index 2 and 3, or 00 when src is null or empty.
            shour = new StringBuilder(src).substring(2, 4);
        } else {
            shour = "00";
        }

        return shour;
    }

    public static String getServerCheckMinute(String src) {
        String sminute = "01";

        if (!TextUtils.isEmpty(src)) {
            sminute = new StringBuilder(src).substring(5, 7);
        } else {
            sminute = "01";
        }

        return sminute;
    }

    /*해당 월의 마지막 날*/
    public static int getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, so a 1-based month is shifted down. Day 1 is always valid;
        // for example, 2024 and 2 gives 29.
        cal.set(year, month - 1, 1);

        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        return lastDay;
    }

    public static String getCurrentTime(int delta) {
        StringBuilder sb = new StringBuilder();
        // delta is a count of minutes from midnight; 125 gives 02:05. Hours are not taken modulo
        // 24.
        int cHour = delta / 60;
        int cMinute = (delta % 60);

        if (cHour == 0) {
            sb.append("00");
        } else {
            if (cHour < 10) {
                sb.append("0");
            }
            sb.append(cHour);
        }

        sb.append(":");

        if (cMinute == 0) {
            sb.append("00");
        } else {
            if (cMinute < 10) {
                sb.append("0");
            }
            sb.append(cMinute);
        }

        return sb.toString();
    }
}
