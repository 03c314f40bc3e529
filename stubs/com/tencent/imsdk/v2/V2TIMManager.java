package com.tencent.imsdk.v2;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent's IM SDK, which talks to Tencent's IM cloud through a native library.
 * V2TIMMessageManager.receive plays the cloud's side.
 */
public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        Log.i("IMSDK", "initSDK sdkAppID=" + sdkAppID);
        return true;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }
}
