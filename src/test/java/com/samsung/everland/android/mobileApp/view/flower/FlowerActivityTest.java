/*
 * Runs the flower camera screen under Robolectric. With the camera permission granted, it toggles
 * the flash, fires the shutter with a local flower server running, and expects the best match's
 * page to open in WebActivity. It then feeds a failed result and checks the notice dialog and the
 * reset of the screen. A second test writes a photo and searches it through FlowerPresenter
 * directly. A third leaves the permission out and follows the notice to the app settings.
 */
package com.samsung.everland.android.mobileApp.view.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.clickInDialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import parkserver.FlowerServer;
import parkserver.ParkServerRule;

/**
 * The flower camera screen with the camera stand-in: flash, shutter, the search result page or
 * its message, the photo's search through its presenter, and the camera permission notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FlowerActivityTest {

    /**
     * Gives the resource id that the drawable was created from, as recorded by the Robolectric
     * shadow, so icons can be compared by id.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cameraScreenTakesAPhotoAndShowsTheResult() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The permission is granted before setup; without it setup shows the permission notice, as
        // the last test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        FlowerActivity activity = Robolectric.buildActivity(FlowerActivity.class).setup().get();
        ImageView flash = activity.findViewById(R.id.flashIcon);

        // The first click turns the flash icon off and the second turns it back on.
        activity.findViewById(R.id.flashButton).performClick();
        assertEquals(R.drawable.flower_flash_off_btn, iconOf(flash));
        activity.findViewById(R.id.flashButton).performClick();
        assertEquals(R.drawable.flower_flash_on_btn, iconOf(flash));

        View shutter = activity.findViewById(R.id.shutterButton);
        // The server closes at the end of this block, after the page check and before the failure
        // message is fed in.
        try (FlowerServer server = FlowerServer.start()) {
            shutter.performClick();
            assertFalse(shutter.isClickable());     // one capture at a time
            assertEquals(100, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
            // Draining the looper shows the captured frame.
            ShadowLooper.idleMainLooper();
            ImageView photo = activity.findViewById(R.id.photoView);
            assertEquals(View.VISIBLE, photo.getVisibility());
            assertNotNull(photo.getDrawable());     // the camera's frame, shown

            // the saved photo is ranked: the page of the best match opens
            Intent[] page = new Intent[1];
            assertTrue(ParkServerRule.await(() -> (page[0] = shadowOf(activity).getNextStartedActivity()) != null));
            assertEquals(WebActivity.class.getName(), page[0].getComponent().getClassName());
            assertTrue(page[0].getStringExtra("url").startsWith("https://flower.parkapp.example/flower/"));
            assertEquals(103, page[0].getIntExtra("mode", 0));
        }

        // Called directly with a failure; the dialog shows the message exactly as given.
        activity.onResult(false, 500, "분석할 수 없는 사진입니다.");
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tvNotice);
        assertEquals("분석할 수 없는 사진입니다.", notice.getText().toString());
        clickInDialog(R.id.btOneButton);
        // Closing the dialog hides the photo and makes the shutter clickable again.
        assertEquals(View.GONE, activity.findViewById(R.id.photoView).getVisibility());
        assertTrue(shutter.isClickable());
    }

    @Test
    public void photoSearchOpensThePageOfTheBestMatch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FlowerActivity activity = Robolectric.buildActivity(FlowerActivity.class).setup().get();
        // the photo as the screen saves it: a red flower
        File photo = new File(activity.getFilesDir().getParentFile(), "flower/flower.jpg");
        // A 64 by 64 image filled with one color, written as a JPEG.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(190, 40, 50));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ImageIO.write(image, "jpg", photo);

        try (FlowerServer server = FlowerServer.start()) {
            // The activity serves as both the context and the view of the presenter; the result
            // opens the page as the shutter path does.
            new FlowerPresenter(activity, activity).requestAnalysis(photo);
            Intent[] page = new Intent[1];
            assertTrue(ParkServerRule.await(() -> (page[0] = shadowOf(activity).getNextStartedActivity()) != null));
            assertEquals(WebActivity.class.getName(), page[0].getComponent().getClassName());
            assertEquals("https://flower.parkapp.example/flower/1", page[0].getStringExtra("url"));
        }
    }

    @Test
    public void withoutCameraPermissionTheNoticeLeadsToTheAppSettings() {
        // No permission is granted here, so setup itself shows the notice.
        FlowerActivity activity = Robolectric.buildActivity(FlowerActivity.class).setup().get();

        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tvNotice);
        assertEquals(activity.getString(R.string.need_read_storage_permission), notice.getText().toString());
        clickInDialog(R.id.btOneButton);

        // The notice's button opens the app details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
