/*
 * Posts auto-cancelling notifications on the SZYY_BASIC channel that launch the given Intent as an
 * activity when tapped; notifyMessage and notifyCall both go through the private notify and differ
 * only in category and stock icon.
 */
package com.norletor.yuyin.base.utils.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * 在SZYY_BASIC渠道上发通知，点击打开intent
 */
public class PushNotificationHelper {

    public static void notifyMessage(Context context, int id, String title, String text, Intent intent) {
        notify(context, id, title, text, intent, Notification.CATEGORY_MESSAGE, android.R.drawable.stat_notify_chat);
    }

    public static void notifyCall(Context context, int id, String title, String text, Intent intent) {
        notify(context, id, title, text, intent, Notification.CATEGORY_CALL, android.R.drawable.sym_call_incoming);
    }

    private static void notify(Context context, int id, String title, String text, Intent intent, String category, int icon) {
        // The notification id is also the PendingIntent request code, so different ids keep
        // separate PendingIntents, while reposting an id with FLAG_UPDATE_CURRENT swaps in the new
        // Intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, "SZYY_BASIC")
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setCategory(category)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // Posting with an id already shown replaces that notification instead of adding a second
        // one.
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }
}
