package com.tencent.imsdk.v2;

import android.util.Log;

// Stand-in for the IM SDK's offline push manager (see V2TIMManager): keeps what it was told.
public class V2TIMOfflinePushManager {
    private boolean background;
    private int unreadCount;

    public void doForeground(V2TIMCallback callback) {
        background = false;
        Log.i("IMSDK", "doForeground");
        callback.onSuccess();
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        background = true;
        this.unreadCount = unreadCount;
        Log.i("IMSDK", "doBackground unreadCount=" + unreadCount);
        callback.onSuccess();
    }
}
