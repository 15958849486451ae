package com.samsung.everland.android.mobileApp.view.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/**
 * The flower camera screen with the camera stand-in: flash, shutter, the search result page or
 * its message, and the camera permission notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FlowerActivityTest {

    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cameraScreenTakesAPhotoAndShowsTheResult() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        FlowerActivity activity = Robolectric.buildActivity(FlowerActivity.class).setup().get();
        ImageView flash = activity.findViewById(R.id.flashIcon);

        activity.findViewById(R.id.flashButton).performClick();
        assertEquals(R.drawable.flower_flash_off_btn, iconOf(flash));
        activity.findViewById(R.id.flashButton).performClick();
        assertEquals(R.drawable.flower_flash_on_btn, iconOf(flash));

        View shutter = activity.findViewById(R.id.shutterButton);
        shutter.performClick();
        assertFalse(shutter.isClickable());     // one capture at a time
        assertEquals(100, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        ShadowLooper.idleMainLooper();

        activity.onResult(true, 200, "https://flower.parkapp.example/result/1");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://flower.parkapp.example/result/1", page.getStringExtra("url"));
        assertEquals(103, page.getIntExtra("mode", 0));

        activity.onResult(false, 500, "분석할 수 없는 사진입니다.");
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tvNotice);
        assertEquals("분석할 수 없는 사진입니다.", notice.getText().toString());
        clickInDialog(R.id.btOneButton);
        assertEquals(View.GONE, activity.findViewById(R.id.photoView).getVisibility());
        assertTrue(shutter.isClickable());
    }

    @Test
    public void withoutCameraPermissionTheNoticeLeadsToTheAppSettings() {
        FlowerActivity activity = Robolectric.buildActivity(FlowerActivity.class).setup().get();

        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tvNotice);
        assertEquals(activity.getString(R.string.need_read_storage_permission), notice.getText().toString());
        clickInDialog(R.id.btOneButton);

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
