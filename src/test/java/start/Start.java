/*
 * Launches one app inside Robolectric, configured by system properties, and prints its screen as a
 * view tree. Runner replaces the global config so the Application class can be chosen per run.
 * start() then starts the named servers, creates the manifest's content providers, grants the
 * requested permissions, launches the activity and follows each activity it starts. settle runs
 * the looper until a next activity is pending, and print walks the visible views depth first.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts one program in Robolectric, the host: its Application (-Dstart.application, else the manifest's) and
 * its launcher Activity (-Dstart.activity), with the stand-in servers it calls (-Dstart.servers), then prints
 * what the screen shows. Run through Maven as the README
 * says; surefire's default pattern leaves this class out of the test run.
 */
@RunWith(Start.Runner.class)
public class Start {

    public static class Runner extends RobolectricTestRunner {
        /**
         * Binding GlobalConfigProvider to startConfig makes the chosen Application part of the
         * default config for every test this runner starts.
         */
        public Runner(Class<?> testClass) throws InitializationError {
            // Robolectric 4.18 no longer asks buildGlobalConfig(); its global config comes from this provider
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::startConfig).build());
        }

        @SuppressWarnings("unchecked")
        private static Config startConfig() {
            Config.Builder builder = new Config.Builder();
            // An absent property reads as "", which leaves the application unset in the built
            // Config.
            String application = System.getProperty("start.application", "");
            if (!application.isEmpty()) {
                try {
                    builder.setApplication((Class<? extends Application>) Class.forName(application));
                } catch (ClassNotFoundException e) {
                    // A wrong class name stops the run at startup instead of going on with another
                    // Application.
                    throw new IllegalArgumentException(e);
                }
            }
            return builder.build();
        }
    }

    @Test
    public void start() throws Exception {
        // stand-in servers the program calls (-Dstart.servers, class names with a static start())
        for (String server : System.getProperty("start.servers", "").split(",")) {
            // Each listed class needs a public static no-argument start(), and invoke(null) calls
            // it without an instance. An unset property splits into one empty string, which the
            // isEmpty check skips.
            if (!server.isEmpty()) Class.forName(server).getMethod("start").invoke(null);
        }
        // the manifest's content providers start with the process, as on a device (Firebase sets itself up in one)
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        // providers is null when the manifest declares none, and the loop then runs over an empty
        // array.
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            // create(provider) passes the manifest's ProviderInfo, so each provider is attached
            // with its declared info and its onCreate runs.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // runtime permissions already granted on this device (-Dstart.granted, like pm grant)
        for (String permission : System.getProperty("start.granted", "").split(",")) {
            if (!permission.isEmpty()) Shadows.shadowOf(app).grantPermissions(permission);
        }
        // start.activity has no default, so an unset property makes Class.forName throw and ends
        // the run.
        Class<? extends Activity> launcher =
                Class.forName(System.getProperty("start.activity")).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup();
        Activity shown = controller.get();
        settle(shown);
        // follow the screen that the launcher opens (the intro opens main once its checks are done)
        for (Intent next; (next = Shadows.shadowOf(shown).getNextStartedActivity()) != null && next.getComponent() != null; ) {
            // The loop stops once the shown activity started nothing, or started an intent with no
            // explicit component, such as an implicit one that cannot be built here.
            System.out.println("== " + shown.getClass().getName() + " started " + next.getComponent().getClassName());
            // The started intent is passed on so the next screen sees its extras. There is no
            // limit on how many screens are followed.
            shown = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle(shown);
        }
        System.out.println("== " + shown.getClass().getName() + " (" + shown.getTitle() + ")");
        print(shown.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over it");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    /** Lets the screen's clock run (a splash, timers, answers from the stand-ins) for up to ten seconds, until it starts another. */
    private static void settle(Activity shown) throws InterruptedException {
        // Up to 100 rounds of 100 ms looper time, which is 10 s of looper time and about 2 s of
        // real sleep. Peeking leaves the intent queued for the caller's getNextStartedActivity.
        for (int i = 0; i < 100 && Shadows.shadowOf(shown).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static void print(View view, String indent) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws a RuntimeException for ids that are not resource
                // ids, for example ones made by View.generateViewId, and the raw number is printed
                // instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" url=").append(((WebView) view).getUrl());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces, so the indentation shows the depth.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
