/*
 * Holds a ticket id while the app's task is alive and reports it through
 * GameActivityViewModel.getGameExceptionRequest when the service is destroyed or restarted.
 * onStartCommand records the id from a fresh start. onTaskRemoved flags a restart and starts the
 * service again with the same id, and that start sends the request immediately. onDestroy also
 * saves the id in Prefs under "pticketId" before sending it. The GameListener callbacks are empty,
 * so the request results are ignored.
 */
package com.samsung.everland.android.mobileApp.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.game.GameList;
import com.samsung.everland.android.mobileApp.data.dto.game.GameTicketList;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.view.game.GameActivityViewModel;
import com.samsung.everland.android.mobileApp.view.game.common.GameListener;

import java.util.List;

public class GameTaskService extends Service implements GameListener {

    private GameActivityViewModel viewModel;
    /**
     * Set only in onTaskRemoved. Once it is true, every later start on this instance takes the
     * reporting branch of onStartCommand.
     */
    boolean isReStart = false;

    String pticketId = "";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Intent notificationIntent = new Intent(this, GameTaskService.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(this, "noti_game_channel");
        notifBuilder.setContentTitle("");
        notifBuilder.setContentText("");
        notifBuilder.setSmallIcon(R.drawable.ic_noti);
        notifBuilder.setContentIntent(pendingIntent);
        notifBuilder.setTicker("");
        notifBuilder.setPriority(-2); // minimum priority
        notifBuilder.setVibrate(new long[]{100, 200, 100, 200});

        // A service started with startForegroundService must call startForeground soon after
        // starting, and onTaskRemoved uses that call on Android O and later. Notification id 1 is
        // cancelled and the service asks to stop straight after.
        startForeground(1, notifBuilder.build());

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
        notificationManager.cancelAll();
        stopSelf();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The id is saved before the request, so it survives even if the request never completes.
        Prefs.putString("pticketId", pticketId);
        viewModel = new GameActivityViewModel(this, this);
        viewModel.getGameExceptionRequest(pticketId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A flags value of 0 marks a fresh delivery rather than a redelivery. A redelivered
        // intent, or any start after onTaskRemoved, reports the ticket at once and stops the
        // service.
        if (flags == 0 && !isReStart) {
            pticketId = intent.getStringExtra("pticketId");
        } else {
            viewModel = new GameActivityViewModel(this, this);
            viewModel.getGameExceptionRequest(intent.getStringExtra("pticketId"));
            stopService(intent);
            stopForeground(true);
        }
        // START_REDELIVER_INTENT makes the system restart a killed service with its last intent.
        // That intent arrives with a non-zero flag and so takes the reporting branch.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        isReStart = true;
        Intent restartService = new Intent(getApplicationContext(), GameTaskService.class);
        restartService.putExtra("pticketId", pticketId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(restartService);
        } else {
            startService(restartService);
        }
    }

    @Override
    public void ticketResult(boolean exchange, int status, List<GameTicketList> gameList, int totalCount) {

    }

    @Override
    public void gameResult(boolean startGame, List<GameList> gameList, int status) {

    }
}
