package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

// Stand-in for Bugly, which uploads to Tencent's crash server: it logs what it is given.
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Log.i("Bugly", "initCrashReport " + appId + " debug=" + debug + " uploadProcess=" + strategy.uploadProcess);
    }

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
