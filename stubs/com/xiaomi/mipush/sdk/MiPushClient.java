package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

// Stand-in for Xiaomi's push client, which needs Xiaomi's push service: it logs the call.
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPush", "registerPush appId=" + appId);
    }
}
