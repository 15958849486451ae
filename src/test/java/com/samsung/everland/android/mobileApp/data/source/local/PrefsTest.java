/*
 * Checks that the static Prefs helpers write through to the SharedPreferences file chosen when
 * Prefs.Builder is built, so build must run before any put or get. One test names the file and
 * reads the value back both through Prefs and from the file itself; the other passes an empty name
 * and finds the value in the file named after the package.
 */
package com.samsung.everland.android.mobileApp.data.source.local;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsTest {

    @Test
    public void builtPrefsKeepValuesInTheNamedFile() {
        Context context = RuntimeEnvironment.getApplication();
        new Prefs.Builder().setContext(context).setPrefsName("everland").build();

        Prefs.putString("token", "abc");
        Prefs.putBoolean("push", true);

        assertEquals("abc", Prefs.getString("token", null));
        // Reading the private file directly shows that the value was really stored there.
        assertEquals("abc", context.getSharedPreferences("everland", Context.MODE_PRIVATE).getString("token", null));
        assertEquals(true, Prefs.getBoolean("push", false));
    }

    @Test
    public void emptyNameFallsBackToThePackageName() {
        Context context = RuntimeEnvironment.getApplication();
        new Prefs.Builder().setContext(context).setPrefsName("").build();

        Prefs.putInt("count", 3);

        assertEquals(3, context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt("count", 0));
    }
}
