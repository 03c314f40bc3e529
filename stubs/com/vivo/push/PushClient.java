package com.vivo.push;

import android.content.Context;
import android.util.Log;

// Stand-in for vivo's push client, which needs vivo's push service: it logs the call.
public class PushClient {

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() {
        Log.i("VivoPush", "initialize");
    }
}
