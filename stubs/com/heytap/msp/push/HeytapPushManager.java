package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

// Stand-in for OPPO's push client, which needs OPPO's push service: it logs the call.
public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
        Log.i("HeytapPush", "init debug=" + debug);
    }
}
