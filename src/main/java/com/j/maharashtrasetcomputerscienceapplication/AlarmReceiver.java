/*
 * On each broadcast it makes sure the reminder channel exists on Android 8 and later, then posts
 * one auto-cancelling notification whose tap starts selpap.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Fired by MainActivity's half-hourly alarm: posts a reminder to practise, which opens the home
 * menu when tapped.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The channel and the builder must use the same id, because from Android 8 a notification
     * posted to a channel that does not exist is not shown.
     */
    private static final String CHANNEL_ID = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and creating one that already exists leaves it in
        // place, so repeating this on every broadcast still keeps one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, selpap.class), 0);
        // The fixed id 100 makes each reminder replace the one before it instead of stacking.
        manager.notify(100, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_done_black_24dp)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
