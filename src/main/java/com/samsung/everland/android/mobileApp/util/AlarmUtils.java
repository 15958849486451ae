/*
 * Schedules and cancels exact notice alarms through AlarmManager and keeps a record of each one in
 * the local database. with(Context) returns the shared instance and resets its pending Alarm. The
 * fluent setters key, type, memberUid, time and contents then fill that Alarm before ring or
 * cancel acts on it. The request code from key() does two jobs: it is the PendingIntent id and the
 * database key ("requestCode"). ring() adds to a stored user count, while cancel(int) subtracts
 * from it and removes the alarm once the count reaches zero. cancelAll and restart work on every
 * stored alarm of a member, for example to unschedule and reschedule them.
 */
package com.samsung.everland.android.mobileApp.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.samsung.everland.android.mobileApp.data.dto.Alarm;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.service.NoticeAlarmReceiver;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlarmUtils {

    private static AlarmUtils instance;
    private final Context context;
    private static final String ALARM_KEY = "requestCode";
    private static final String TAG = "AlarmUtils";

    private Alarm alarm;

    private AlarmUtils(Context context) {
        // Use the application context, which will ensure that you don't accidentally leak an Activity's context.
        this.context = context.getApplicationContext();
    }

    /**
     * The instance is built only on the first call, so the application context of that call is
     * kept. Every call then calls init(), which discards any half-built alarm, so a chain must
     * start with with().
     */
    public static AlarmUtils with(Context context) {
        if (instance == null) {
            synchronized (AlarmUtils.class) {
                instance = new AlarmUtils(context);
            }
        }
        instance.init();
        return instance;
    }

    private void init() {
        alarm = new Alarm();
    }

    /**
     * On empty input the request code is left unset, and ringInternal and cancelInternal then
     * refuse this alarm.
     */
    public AlarmUtils key(String boardId, String articleId, String goalId) {
        if (TextUtils.isEmpty(boardId) || TextUtils.isEmpty(articleId) || TextUtils.isEmpty(goalId)) {
            Logger.d(TAG, "invalid key params");
            return this;
        }

        // 게시판ID(앞 5자리 제외) + 게시글ID + 목표ID 만 조합
        String keyString = boardId.substring(5) + articleId + goalId;
        // Drops the first five characters of boardId and keeps only the digits. Example:
        // "BRD0012", "A345", "7" gives "12A3457", then 123457. If no digits remain, parseLong("")
        // throws NumberFormatException, and a string of more than 19 digits also throws.
        long requestCode = Long.parseLong(keyString.replaceAll("[\\D]",""));
        // Folds codes above the int range back into it so that the cast below keeps a valid value.
        // Different keys can then share one code.
        if (requestCode > Integer.MAX_VALUE) {
            requestCode = requestCode % Integer.MAX_VALUE;
        }
        alarm.setRequestCode((int)requestCode);

        return this;
    }

    public AlarmUtils type(String type) {
        alarm.setType(type);
        return this;
    }

    public AlarmUtils memberUid(String memberUid) {
        alarm.setMemberUid(memberUid);
        return this;
    }

    /**
     * Sets today's date at the given hour and minute, with seconds zeroed and the current
     * milliseconds kept. A time already past leaves the alarm time as it was. Example: at 14:30,
     * time(14,30) is accepted and time(14,29) is rejected.
     */
    public AlarmUtils time(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        int alarmHour = now.get(Calendar.HOUR_OF_DAY);
        int alarmMinute = now.get(Calendar.MINUTE);
        if (hour == alarmHour && minute < alarmMinute || hour < alarmHour) {
            Logger.d(TAG, "setting time already passed");
            return this;
        }
        now.set(Calendar.HOUR_OF_DAY, hour);
        now.set(Calendar.MINUTE, minute);
        now.set(Calendar.SECOND, 0);
        alarm.setTimeInMillis(now.getTimeInMillis());
        return this;
    }

    public AlarmUtils contents(String title, String body) {
        alarm.setTitle(title);
        alarm.setBody(body);
        return this;
    }

    public void ring(int userCnt) {
        if (userCnt <= 0) {
            Logger.d(TAG, "increaseUserCount must be bigger than 0");
            return;
        }

        // Scheduling happens before the count update. If ringInternal returns early, the record is
        // still saved with the increased count.
        ringInternal(alarm);

        Alarm saved = (Alarm) Database.getObject(Alarm.class, ALARM_KEY, alarm.getRequestCode());
        if (saved != null) {
            // Adds to the stored count for the same request code. Example: stored 2 plus userCnt 1
            // saves 3.
            alarm.setUserCnt(saved.getUserCnt() + userCnt);
        }
        else {
            alarm.setUserCnt(userCnt);
        }
        Database.replaceObjectSync(alarm);
    }

    /**
     * Unschedules the alarm and deletes its record whatever its user count.
     */
    public void cancel() {
        cancelInternal(alarm);
        Database.deleteObject(Alarm.class, ALARM_KEY, alarm.getRequestCode());
    }

    public void cancel(int decreaseUserCount) {
        if (decreaseUserCount <= 0) {
            Logger.d(TAG, "decreaseUserCount must be bigger than 0");
            return;
        }

        Alarm saved = (Alarm) Database.getObject(Alarm.class, ALARM_KEY, alarm.getRequestCode());
        if (saved != null) {
            int userCnt = saved.getUserCnt() - decreaseUserCount;
            // Example: stored 3 minus 1 saves 2, while stored 3 minus 3 reaches 0 and removes the
            // alarm entirely. No stored record means nothing happens.
            if (userCnt <= 0) {
                cancel();
            }
            else {
                saved.setUserCnt(userCnt);
                Database.replaceObjectSync(saved);
            }
        }
    }

    /**
     * Only unschedules the system alarms. The database records stay, so restart can schedule them
     * again.
     */
    public void cancelAll(String memberUid) {
        if (TextUtils.isEmpty(memberUid)) return;

        List<Alarm> alarms = getAlarms(memberUid);
        for (Alarm alarm : alarms) {
            cancelInternal(alarm);
        }
    }

    public void restart(String memberUid)  {
        if (TextUtils.isEmpty(memberUid)) return;

        List<Alarm> alarms = getAlarms(memberUid);
        Calendar now = Calendar.getInstance();
        for (Alarm alarm : alarms) {
            Logger.d(TAG, "alarm:" + alarm.getTimeInMillis() + " now:" + now.getTimeInMillis());
            // Only alarms still in the future are scheduled again. Past ones are skipped but not
            // deleted.
            if (alarm.getTimeInMillis() > now.getTimeInMillis()) {
                ringInternal(alarm);
            }
        }
    }

    private List<Alarm> getAlarms(String memberUid) {
        List<RealmModel> realmResults = Database.getObjectList(Alarm.class, "memberUid", memberUid);
        List<Alarm> alarms = new ArrayList<>(realmResults.size());
        for (RealmModel saved : realmResults) {
            alarms.add((Alarm) saved);
        }
        return alarms;
    }

    private void ringInternal(Alarm alarm) {
        // A missing member uid, a zero time or a zero request code stops scheduling. Only a log
        // entry is written and no exception is thrown.
        if (TextUtils.isEmpty(alarm.getMemberUid()) || alarm.getTimeInMillis() == 0 || alarm.getRequestCode() == 0) {
            Logger.trace(TAG, "memberUid/time/key must be set");
            return;
        }

        try {
            Intent intent = new Intent("com.samsung.everland.android.mobileApp.service.ALARM_RING");
            intent.putExtra("type", alarm.getType());
            intent.putExtra("title", alarm.getTitle());
            intent.putExtra("body", alarm.getBody());
            intent.putExtra("id", alarm.getRequestCode());
            intent.putExtra("memberUid", alarm.getMemberUid());
            intent.setClass(context, NoticeAlarmReceiver.class);
            // The request code makes the PendingIntent unique per alarm, and FLAG_UPDATE_CURRENT
            // replaces the extras of an earlier intent with the same code.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if (alarmManager != null) {
                // setAlarmClock fires at the exact time and uses the same PendingIntent as the
                // intent shown for the alarm clock.
                alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(alarm.getTimeInMillis(), pendingIntent), pendingIntent);
            }
        }
        catch (Exception e) {
            Logger.trace(TAG, "ring : " + e.toString());
        }
    }

    private void cancelInternal(Alarm alarm) {
        if (alarm.getRequestCode() == 0) {
            Logger.trace(TAG, "key must be set");
            return;
        }

        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                Intent intent = new Intent("com.samsung.everland.android.mobileApp.service.ALARM_RING");
                // must match the intent used in ringInternal for the PendingIntent to be found
                intent.setClass(context, NoticeAlarmReceiver.class);
                // Intent equality ignores extras, so this action, class and request code find the
                // PendingIntent made in ringInternal. If none exists, FLAG_UPDATE_CURRENT creates
                // one, which is cancelled at once.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                if (pendingIntent != null) {
                    alarmManager.cancel(pendingIntent);
                    pendingIntent.cancel();
                }
            }
        }
        catch (Exception e) {
            Logger.trace(TAG, "cancel : " + e.toString());
        }
    }
}
