/*
 * Follows notices from two sources into the signed-in member's notice list: a push handed to
 * FirebaseMessageService, and an alarm scheduled with AlarmUtils and delivered to
 * NoticeAlarmReceiver. signIn clears stored notices, alarms and the notiDateTime key and signs in
 * member M100 before every test, because these stores are reached through static members.
 * HomeRepository.getNoticeList is then read to see what was kept. The last two tests set
 * notiDateTime back two days to show that older notices are cleared while an alarm set after the
 * clearing stays.
 */
package com.samsung.everland.android.mobileApp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.data.dto.Alarm;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Notice;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * Push notices and notice alarms: both end in the member's notice list and a notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class NoticeTest {

    /**
     * Set in signIn; it gives the system services and is the receiver's context.
     */
    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Clearing both tables and the day key first makes the counts below start at zero and
        // keeps the day check from acting on a value another test left.
        Database.deleteObjectAll(Notice.class);
        Database.deleteObjectAll(Alarm.class);
        Prefs.remove("notiDateTime");
        // Pushes are matched against this member UID, which is why the M200 push is dropped.
        UserInfo.self.setState(UserInfo.MEMBER);
        UserInfo.self.setMemberUid("M100");
    }

    /**
     * Builds an NTC push in which only memberUid and id change, so a test can address another
     * member or repeat the same notice.
     */
    private static RemoteMessage push(String memberUid, String id) {
        return new RemoteMessage.Builder("everland")
                .addData("type", "NTC").addData("id", id)
                .addData("title", "Parade").addData("body", "Starts at 2 pm")
                .addData("time", "1400").addData("memberUid", memberUid)
                .build();
    }

    @Test
    public void pushForTheMemberIsListedAndNotified() {
        FirebaseMessageService service = Robolectric.setupService(FirebaseMessageService.class);
        service.onMessageReceived(push("M100", "7"));
        // Running the main looper lets any work the service posted finish before the list and the
        // notifications are read.
        ShadowLooper.idleMainLooper();

        List<Notice> notices = HomeRepository.getInstance().getNoticeList();
        assertEquals(1, notices.size());
        assertEquals("Parade", notices.get(0).getTitle());
        assertEquals(Integer.valueOf(7), notices.get(0).getId());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification was posted for the push.
        assertEquals(1, shadowOf(nm).size());

        // the same notice again is not listed twice
        service.onMessageReceived(push("M100", "7"));
        assertEquals(1, HomeRepository.getInstance().getNoticeList().size());
    }

    @Test
    public void pushForAnotherMemberIsDropped() {
        FirebaseMessageService service = Robolectric.setupService(FirebaseMessageService.class);
        service.onMessageReceived(push("M200", "8"));
        ShadowLooper.idleMainLooper();

        // A push addressed to M200 leaves the list empty while M100 is signed in.
        assertTrue(HomeRepository.getInstance().getNoticeList().isEmpty());
    }

    @Test
    public void alarmRingsIntoTheNoticeListAndCancelsWhenNoUserIsLeft() {
        // Schedules an ENTR alarm for 23:59, and the count passed to ring is saved as the alarm's
        // user count.
        AlarmUtils.with(app).time(23, 59).memberUid("M100").type("ENTR")
                .key("H100V05010", "2", "1230").contents("Entry", "Your entry time").ring(2);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.getNextScheduledAlarm();
        assertNotNull(scheduled);
        // The saved alarm is found by its request code, and the same key is used later to cancel
        // it.
        Alarm saved = Database.getObject(Alarm.class, "requestCode", 501021230);
        assertEquals(2, saved.getUserCnt());

        // Fires the alarm by hand: the intent saved in the scheduled PendingIntent goes straight
        // to the receiver, which adds the notice.
        Intent fired = shadowOf(scheduled.operation).getSavedIntent();
        new NoticeAlarmReceiver().onReceive(app, fired);
        List<Notice> notices = HomeRepository.getInstance().getNoticeList();
        assertEquals(1, notices.size());
        assertEquals("Entry", notices.get(0).getTitle());

        // Each cancel(1) lowers the user count by one, so from two users the first call keeps the
        // alarm and the second deletes it and unschedules it.
        AlarmUtils.with(app).key("H100V05010", "2", "1230").cancel(1);
        assertEquals(1, Database.getObject(Alarm.class, "requestCode", 501021230).getUserCnt());
        AlarmUtils.with(app).key("H100V05010", "2", "1230").cancel(1);
        assertNull(Database.getObject(Alarm.class, "requestCode", 501021230));
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void unreadCountFollowsNewAndReadNotices() {
        FirebaseMessageService service = Robolectric.setupService(FirebaseMessageService.class);
        service.onMessageReceived(push("M100", "1"));
        service.onMessageReceived(push("M100", "2"));
        service.onMessageReceived(push("M100", "3"));
        // Three different ids count as three unread notices, and decreaseNoticeDispCount takes one
        // away.
        assertEquals(3, HomeRepository.getInstance().getNoticeDispCount());

        HomeRepository.getInstance().decreaseNoticeDispCount();
        assertEquals(2, HomeRepository.getInstance().getNoticeDispCount());
    }

    @Test
    public void anAlarmSetAfterTheDaysClearingIsKept() {
        // A time two days back, in the yyyyMMddHHmmss form, makes the next list read treat the
        // stored day as past.
        String twoDaysAgo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
                .format(new Date(System.currentTimeMillis() - 2L * 24 * 3600 * 1000));
        Prefs.putString("notiDateTime", twoDaysAgo);
        assertTrue(HomeRepository.getInstance().getNoticeList().isEmpty());     // the day's clearing

        // This alarm is saved after that clearing has run.
        AlarmUtils.with(app).time(23, 59).memberUid("M100").type("ENTR")
                .key("H100V05010", "2", "1230").contents("Entry", "Your entry time").ring(2);
        // A later read of the list must leave the alarm row in place.
        HomeRepository.getInstance().getNoticeList();
        assertNotNull(Database.getObject(Alarm.class, "requestCode", 501021230));
    }

    @Test
    public void noticesOfAnEarlierDayAreDropped() {
        FirebaseMessageService service = Robolectric.setupService(FirebaseMessageService.class);
        service.onMessageReceived(push("M100", "4"));
        assertEquals(1, HomeRepository.getInstance().getNoticeList().size());

        String twoDaysAgo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
                .format(new Date(System.currentTimeMillis() - 2L * 24 * 3600 * 1000));
        Prefs.putString("notiDateTime", twoDaysAgo);
        // With the stored day set back, the next read drops the notice that was received earlier.
        assertTrue(HomeRepository.getInstance().getNoticeList().isEmpty());
    }
}
