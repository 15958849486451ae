/*
 * Rendering two messages with the same id must leave a single posted notification, the later one,
 * on a single channel. Robolectric's shadow of the notification manager counts what was posted,
 * returns it by id and lists the channels.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.zenvitec.booster.internal.feature.notification.domain.Message;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationRendererTest {

    @Test
    public void messageIsPostedUnderItsIdAndReplacesAnEarlierOne() {
        Application app = RuntimeEnvironment.getApplication();
        // The renderer and its icon factory are both built on the Robolectric application, so what
        // they post lands in the shadowed manager read below.
        NotificationRenderer renderer = new NotificationRenderer(app, new NotificationSmallIconFactory(app));

        // Both calls pass id 7 and null as the second argument; only the text differs, so the id
        // alone must decide replacement.
        renderer.render(new Message(7, "Attendance", "Check in today"), null);
        renderer.render(new Message(7, "Attendance", "Two days left"), null);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A count of 1 after two renders shows the second post replaced the first under id 7
        // instead of adding a second entry.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Two days left", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("BuzzBooster", notification.getChannelId());
        // The renderer creates the channel itself, and a repeat render does not add another, since
        // two renders leave exactly one.
        assertEquals(1, shadowOf(manager).getNotificationChannels().size());
    }
}
