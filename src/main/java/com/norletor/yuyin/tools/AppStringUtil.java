/*
 * Reads the UMENG_CHANNEL string from the app's manifest meta-data and returns an empty string
 * when the package lookup fails.
 */
package com.norletor.yuyin.tools;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppStringUtil {

    // 渠道名，来自AndroidManifest里的UMENG_CHANNEL
    public static String getChannelStr(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
