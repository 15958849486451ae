/*
 * Runs IntroActivity from creation to the start of HomeActivity by answering its dialogs through
 * ShadowDialog. Location and camera permissions are granted first so no system request comes
 * between the dialogs. The test confirms two dialogs in order, then keeps answering an optional
 * update dialog while it waits for the next started activity. Finally it builds HomeActivity from
 * that intent and checks that its menu area is present.
 */
package com.samsung.everland.android.mobileApp.view.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import parkserver.ParkServerRule;

/**
 * The older app's start: the permission notice, the location terms, the version check with its
 * update notice, and on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class IntroActivityTest {

    @Rule
    public ParkServerRule server = new ParkServerRule();

    /**
     * Clicks a button in the latest dialog and idles the main looper so the click's follow-up
     * runs; it fails when there is no dialog.
     */
    private static void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View button = dialog.findViewById(id);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startEndsOnTheHomeScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

        click(R.id.btRightButton);                 // permission notice: confirm
        // The terms checkbox container is tapped before the right button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.cbLbsAgreeCont).performClick();
        click(R.id.btRightButton);                 // location terms: agree and confirm
        Intent home = null;
        // Up to 500 rounds of 10 ms. The update dialog is answered only when its left button is
        // actually shown; a dialog whose left button exists but is hidden is left alone.
        for (int i = 0; i < 500 && home == null; i++) {
            ShadowLooper.idleMainLooper();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.btLeftButton) != null
                    && d.findViewById(R.id.btLeftButton).isShown()) {
                click(R.id.btLeftButton);          // update notice: later
            }
            // getNextStartedActivity consumes the intent, so once it is non-null it is kept and
            // ends the loop.
            home = shadowOf(intro).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // Built from the captured intent, so any extras the intro passed reach HomeActivity.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findViewById(R.id.menuBtnAreaCont));
    }
}
