package com.tencent.imsdk.v2;

import android.util.Log;

// Stand-in for the IM SDK's offline push manager (see V2TIMManager): logs what it is told.
public class V2TIMOfflinePushManager {

    public void doForeground(V2TIMCallback callback) {
        Log.i("IMSDK", "doForeground");
        callback.onSuccess();
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        Log.i("IMSDK", "doBackground unreadCount=" + unreadCount);
        callback.onSuccess();
    }
}
