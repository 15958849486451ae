/*
 * Builds short or long Toasts from a string or a string resource; none of these helpers call
 * show(), so callers must do so.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static Toast makeShortToastRes(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }

    public static Toast makeShortToast(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast makeLongToast(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_LONG);
    }
}
