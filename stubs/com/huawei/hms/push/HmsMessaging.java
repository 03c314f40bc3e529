package com.huawei.hms.push;

import android.content.Context;
import android.util.Log;

import com.huawei.hmf.tasks.Task;

// Stand-in for Huawei's push client, which needs HMS Core: it logs the call.
public class HmsMessaging {

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        Log.i("HmsPush", "turnOnPush");
        return new Task<>();
    }
}
