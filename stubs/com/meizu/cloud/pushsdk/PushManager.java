package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.util.Log;

// Stand-in for Meizu's push client, which needs Meizu's push service: it logs the call.
public class PushManager {

    public static void register(Context context, String appId, String appKey) {
        Log.i("MeizuPush", "register appId=" + appId);
    }
}
