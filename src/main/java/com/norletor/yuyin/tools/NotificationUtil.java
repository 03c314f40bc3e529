/*
 * Singleton that registers high-importance notification channels; the start test expects the
 * SZYY_BASIC channel, which PushNotificationHelper posts on, to exist after App.onCreate.
 */
package com.norletor.yuyin.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtil {
    private static final NotificationUtil instance = new NotificationUtil();

    public static NotificationUtil getInstance() {
        return instance;
    }

    public void createNotificationChannel(Context context, String channelId, String name, String description) {
        NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(description);
        // Creating a channel id that already exists only updates its name and description and
        // keeps the importance the user chose.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
