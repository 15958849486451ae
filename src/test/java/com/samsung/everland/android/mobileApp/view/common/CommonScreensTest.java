/*
 * Builds the app's shared screens with Robolectric, with ParkServerRule serving each test. The
 * tutorial test starts HomeActivity twice with the same intent and scans the activities each
 * instance starts. The first pass must launch TutorialActivity, and finishing the tutorial stores
 * the marketingShown preference, which stops the launch on the second pass. The other tests each
 * build one screen or view and check one behaviour. The last of these calls the web view client's
 * SSL error callback directly and then presses the notice's right button.
 */
package com.samsung.everland.android.mobileApp.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static parkserver.ParkServerRule.clickInDialog;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.view.home.HomeActivity;
import com.samsung.everland.android.mobileApp.view.setting.OpenSrcLicenceActivity;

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

/** The older app's shared screens: the tutorial that home opens once, the fatal error screen, the licences, the wrapping text view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class CommonScreensTest {

    @Rule
    public ParkServerRule park = new ParkServerRule();

    /**
     * Sets the tutorial extra to true. Both passes use this same intent, so only the stored
     * preference differs between them.
     */
    private static Intent homeAfterUpdate() {
        return new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tutorial", true);
    }

    @Test
    public void tutorialOpensFromHomeOnceAndIsRemembered() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeAfterUpdate()).setup().get();
        // Runs the work posted to the main thread, so launches that home delays are recorded
        // before the queue of started intents is read.
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(home).getNextStartedActivity();
        // Home may start other screens first, so intents are skipped until the tutorial's. If none
        // matches, open ends as null and the next line throws.
        while (open != null && !TutorialActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(home).getNextStartedActivity();
        }
        // The tutorial must be opened with key extra 101. The default of -1 stands for a missing
        // extra.
        assertEquals(101, open.getIntExtra("key", -1));

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, open).setup().get();
        assertTrue(((ViewPager) tutorial.findViewById(R.id.viewPager)).getAdapter().getCount() > 0);
        tutorial.findViewById(R.id.btStart).performClick();
        // Tapping start finishes the tutorial and stores marketingShown as true, which the second
        // home launch reads.
        assertTrue(tutorial.isFinishing());
        assertTrue(Prefs.getBoolean("marketingShown", false));

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, homeAfterUpdate()).setup().get();
        ShadowLooper.idleMainLooper();
        // Drains every intent the second home started, and none of them may be the tutorial.
        for (Intent next = shadowOf(again).getNextStartedActivity(); next != null; next = shadowOf(again).getNextStartedActivity()) {
            assertFalse(TutorialActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void errorScreenShowsTheFatalNoticeAndKeepsBackClosed() {
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        // The notice is shown during setup, so the latest dialog is that notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(error.getString(R.string.fatal_error_msg),
                ((TextView) notice.findViewById(R.id.tvNotice)).getText().toString());
        // Back is handled without finishing the screen.
        error.onBackPressed();
        assertFalse(error.isFinishing());
    }

    @Test
    public void openSourceLicencesShowUnderTheirTitle() {
        OpenSrcLicenceActivity licences = Robolectric.buildActivity(OpenSrcLicenceActivity.class).setup().get();
        // The subtitle sits in the action bar's custom view, not in the activity layout, and the
        // return button is found there too.
        TextView title = licences.getSupportActionBar().getCustomView().findViewById(R.id.tvActionBarSubTitle);
        assertEquals(licences.getString(R.string.web_title_open_src), title.getText().toString());
        licences.getSupportActionBar().getCustomView().findViewById(R.id.returnBtn).performClick();
        assertTrue(licences.isFinishing());
    }

    @Test
    public void wrappingTextIsEmptiedByNoText() {
        TextViewWrap text = new TextViewWrap(RuntimeEnvironment.getApplication());
        text.setText("a b");
        // Clearing with null must leave an empty string rather than keep the earlier text.
        text.setText(null);
        assertEquals("", text.getText().toString());
    }

    @Test
    public void aPageWithAnUntrustedCertificateIsNotOpenedWhenTheUserGoesOn() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "Notice").putExtra("url", "https://stk.parkapp.example/epsvc/web/notice");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webView);
        boolean[] proceeded = {false};
        // The array lets the anonymous handler record a call to proceed. cancel is left empty
        // because only proceed is checked.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }

            @Override
            public void cancel() {
            }
        };

        // Calls the client's SSL error callback directly with a null error. The notice it shows is
        // answered on the next line.
        shadowOf(view).getWebViewClient().onReceivedSslError(view, handler, null);
        clickInDialog(R.id.btRightButton);          // the notice's right button
        // Even after the right button is pressed, proceed must not have been called.
        assertFalse(proceeded[0]);
    }
}
