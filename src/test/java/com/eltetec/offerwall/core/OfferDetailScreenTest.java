package com.eltetec.offerwall.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


/** The ad detail screen, loading from and joining through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferDetailScreenTest {

    @Test
    public void theDetailShowsTheAdAndItsButtonJoinsIt() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ServerQueue.install(context);
        Intent intent = new Intent(context, EltetecDefaultDetailActivity.class);
        intent.putExtra(UserInfo.EXTRA_USER_INFO, new UserInfo("ELTETEC_APP_KEY", "user-1"));
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", "10002");
        EltetecDefaultDetailActivity activity =
                Robolectric.buildActivity(EltetecDefaultDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.eltetec_title);
        ServerQueue.await(() -> title.getText().length() > 0);

        assertEquals("Follow the park channel", title.getText().toString());
        assertEquals("Join now", ((TextView) activity.findViewById(R.id.eltetec_confirm)).getText().toString());

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.findViewById(R.id.eltetec_confirm).performClick();
        ServerQueue.await(() -> !LoginManager.getInstance().getPendingKeys(context).isEmpty());
        assertEquals("[10002]", LoginManager.getInstance().getPendingKeys(context).toString());
        assertFalse(activity.isFinishing());
    }
}
