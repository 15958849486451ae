/*
 * Covers BuzzPermission's notification-permission flows, which answer through a single-value
 * stream while a helper activity does the asking. Each test subscribes with test() and takes the
 * started activity intent from the shadow application. It then builds that activity with
 * Robolectric and feeds it the system's answer, after which the observer holds one GrantStatus.
 * When the permission is already held, no activity is started.
 */
package com.zenvitec.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zenvitec.permission.internal.PermissionActivity;
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuzzPermissionTest {

    @Test
    public void askedPermissionReportsTheUsersAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        // Subscribing here with test() happens before the started intent is read, so the observer
        // is already in place when the activity answers.
        TestObserver<GrantStatus> result = new BuzzPermission().requestNotificationPermissionIfNeeded(app).test();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        // Only create() is run, because the answer is then delivered by hand through
        // onRequestPermissionsResult.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, started).create().get();
        // The grant array lines up index for index with the permission array.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});

        result.assertValue(GrantStatus.DENIED);
    }

    @Test
    public void dismissedDialogReportsDenied() {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<GrantStatus> result = new BuzzPermission().requestNotificationPermissionIfNeeded(app).test();

        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        // The dialog went away without an answer, so the system gives no results.
        activity.onRequestPermissionsResult(0, new String[0], new int[0]);

        // Empty arrays carry no grant at all, and they still produce a single DENIED value rather
        // than no value.
        result.assertValue(GrantStatus.DENIED);
    }

    @Test
    public void heldPermissionIsGrantedWithoutAsking() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        new BuzzPermission().requestNotificationPermissionIfNeeded(app).test().assertValue(GrantStatus.GRANTED);
        // A null next intent shows that no permission screen was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void settingsRoundTripReportsThePermissionFoundOnReturn() {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<GrantStatus> result = new BuzzPermission().startSettingsActivityForNotification(app).test();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionForwardSettingsActivity.class.getName(), started.getComponent().getClassName());
        PermissionForwardSettingsActivity activity =
                Robolectric.buildActivity(PermissionForwardSettingsActivity.class, started).setup().get();
        // The forwarding activity starts the app-details settings screen for a result, and that
        // result brings control back to it.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // The user switched notifications on in the settings screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // RESULT_CANCELED with no data still gives GRANTED, so the status comes from checking the
        // permission on return, not from the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);

        result.assertValue(GrantStatus.GRANTED);
    }
}
