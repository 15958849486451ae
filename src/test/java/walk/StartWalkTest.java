package walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static walk.Walk.show;
import static walk.Walk.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.view.home.HomeActivity;
import com.samsung.everland.android.mobileApp.view.intro.IntroActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import parkserver.ParkServerRule;

/** Each program from its start, by touch, on a phone of 360 x 740 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {

    @Rule
    public ParkServerRule park = new ParkServerRule();

    private static Dialog dialog(String screen) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        show(dialog.getWindow().getDecorView(), screen);
        return dialog;
    }

    @Test
    @Config(application = EverlandApplication.class)
    public void olderApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        show(intro.getWindow().getDecorView(), "older-intro");
        tap(dialog("older-permission-notice").findViewById(R.id.btRightButton));
        Dialog terms = dialog("older-location-terms");
        tap(terms.findViewById(R.id.cbLbsAgreeCont));
        tap(terms.findViewById(R.id.btRightButton));
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Dialog update = ShadowDialog.getLatestDialog();
            if (update != terms && update.isShowing()) tap(dialog("older-update-notice").findViewById(R.id.btLeftButton));
            next = shadowOf(intro).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        show(home.getWindow().getDecorView(), "older-home");
    }
}
