package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

// Stand-in for the Baidu map SDK, which needs Baidu's servers and native code: it logs the call.
public class SDKInitializer {

    public static void initialize(Context context) {
        Log.i("BaiduMap", "initialize " + context.getPackageName());
    }
}
