package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.Log;

// Stand-in for the X5 kernel SDK, a renderer that is not here: it reports the fallback to the
// system WebView, as the SDK does when the kernel cannot be loaded.
public class QbSdk {

    public static void initX5Environment(Context context, PreInitCallback callback) {
        Log.i("X5", "initX5Environment");
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
