/*
 * Builds and posts a notification in fluent style: a caller sets type, texts, optional image, link
 * and id on one instance, then calls show. show makes sure the channel exists, builds a tap intent
 * aimed at the intro activity by class name and posts a text notification at once. If an image url
 * is set, it fetches the image on a background thread and reposts under the same id. The id serves
 * both as the notification id and as the pending intent's request code.
 */
package com.samsung.everland.android.mobileApp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.samsung.everland.android.mobileApp.R;
import com.squareup.picasso.Picasso;

/**
 * Shows a notice in the notification bar. Tapping it starts the app's IntroActivity with the
 * "launch" extra that the notice type stands for (and the link, if any, as the intent data), so
 * the home screen opens the matching page.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "everland";
    private static final String INTRO = "com.samsung.everland.android.mobileApp.view.intro.IntroActivity";

    private final Context context;
    private String type;
    private String title;
    private String body;
    private String imageUrl;
    private String linkUrl;
    /**
     * Stays 0 when never set, so notices posted without an id share one slot and replace each
     * other.
     */
    private int id;

    public NotificationUtils(Context context) {
        // Uses the application context because the image thread may outlive the caller.
        this.context = context.getApplicationContext();
    }

    public NotificationUtils type(String type) {
        this.type = type;
        return this;
    }

    public NotificationUtils contents(String title, String body) {
        this.title = title;
        this.body = body;
        return this;
    }

    public NotificationUtils imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public NotificationUtils linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public NotificationUtils id(int id) {
        this.id = id;
        return this;
    }

    public void show() {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on. Creating a channel with an existing id does
            // not add a second one, so doing it on every show is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.noti_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }

        Intent intent = new Intent();
        intent.setClassName(context, INTRO);
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP reuses
        // a running intro and drops the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", String.valueOf(id));
        String launch = launchOf(type);
        if (launch != null) {
            intent.putExtra("launch", launch);
        }
        // The id is also stored under the type itself, e.g. type CPN adds the extra "CPN" with the
        // id. A null type adds the key "null".
        intent.putExtra(String.valueOf(type), String.valueOf(id));
        if (!TextUtils.isEmpty(linkUrl)) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(linkUrl));
        }
        // Using id as the request code keeps the pending intents of different notices apart, and
        // FLAG_UPDATE_CURRENT makes a repeated id carry the latest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());

        // The picture, if any, replaces the text style once it has been fetched.
        if (!TextUtils.isEmpty(imageUrl)) {
            // Picasso's get blocks, so it runs off the main thread. A failed fetch is only logged,
            // and the text notification already posted stays.
            new Thread(() -> {
                try {
                    Bitmap picture = Picasso.with(context).load(imageUrl).get();
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(body));
                    manager.notify(id, builder.build());
                } catch (Exception e) {
                    Logger.d("NotificationUtils", "image : " + e);
                }
            }).start();
        }
    }

    /**
     * The IntroActivity "launch" value of a notice type.
     */
    private static String launchOf(String type) {
        // Null or unknown types get no launch extra, so the intro opens without a target page.
        if (type == null) {
            return null;
        }
        switch (type) {
            case "ONBOARD":
                return "launch_onboard";
            case "ETC":
            case "GAME":
            case "VLINE":
                return "launch_etc";
            case "NTC":
            case "BIRTHDAY":
                return "launch_bulletin";
            case "ENTR":
                return "launch_annual";
            case "DROP":
                return "launch_cancel";
            case "CPN":
            case "CPON":
            case "NOUSECPN":
                return "launch_coupon";
            default:
                return null;
        }
    }

    public static void removeAll(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
