/*
 * Removes this app's notification with the given id through the system NotificationManager.
 */
package com.norletor.yuyin.base.utils.notify;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationCompatUtil {

    public static void cancel(Context context, int id) {
        context.getSystemService(NotificationManager.class).cancel(id);
    }
}
