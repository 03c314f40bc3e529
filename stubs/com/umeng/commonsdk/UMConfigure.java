package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

// Stand-in for UMeng's analytics SDK, which reports to UMeng's servers: it logs what it is given.
public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMeng", "preInit appKey=" + appKey + " channel=" + channel);
    }
}
