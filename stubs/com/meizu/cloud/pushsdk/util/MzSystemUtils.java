package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

// Stand-in for the Meizu push client's brand check (see PushManager).
public class MzSystemUtils {

    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
