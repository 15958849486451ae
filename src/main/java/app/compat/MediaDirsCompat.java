/*
 * Returns the app's external media directories straight from the given Context.
 */
package app.compat;

import android.content.Context;

import java.io.File;

public abstract class MediaDirsCompat {
    public static File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
