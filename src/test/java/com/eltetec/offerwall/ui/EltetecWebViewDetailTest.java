/*
 * Starts the detail web view activity with a user, an app key, a detail URL and a title in its
 * intent. It checks that an http address loads in a web view under that title, and that any other
 * scheme closes the activity.
 */
package com.eltetec.offerwall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad detail shown as a web page (OfferwallUtils.openDetailWebView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EltetecWebViewDetailTest {

    /**
     * setup carries the activity through create, start and resume, so its views and web view exist
     * when this returns.
     */
    private EltetecDefaultDetailWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EltetecDefaultDetailWebViewActivity.class);
        intent.putExtra(UserInfo.EXTRA_USER_INFO, new UserInfo("ELTETEC_APP_KEY", "user-1"));
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", "10001");
        intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL", url);
        intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE", "Park event");
        return Robolectric.buildActivity(EltetecDefaultDetailWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void theDetailPageOpensInAWebViewUnderItsTitle() {
        EltetecDefaultDetailWebViewActivity activity = open("https://api.offerwall.example/detail/10001");

        assertEquals("Park event", ((TextView) activity.findViewById(R.id.eltetec_header_title)).getText().toString());
        android.view.ViewGroup container = activity.findViewById(R.id.eltetec_webview_container);
        // The web view is added in code as the container's first child.
        WebView webView = (WebView) container.getChildAt(0);
        // The Robolectric shadow records the last URL loaded into the web view.
        assertEquals("https://api.offerwall.example/detail/10001", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aDetailWithoutAnHttpAddressClosesAtOnce() {
        // A market: address is not http, so the activity is already finishing when setup returns.
        assertTrue(open("market://details?id=com.example").isFinishing());
    }
}
