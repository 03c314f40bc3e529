/*
 * Sets the launcher icon badge count by calling the launcher's badge content provider with this
 * package, the LaunchActivity class name and the count.
 */
package com.norletor.yuyin.base.thirdpush;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.norletor.yuyin.ui.index.common.launch.LaunchActivity;

/**
 * 华为推送
 */
public class HUAWEIHmsMessageService {

    // 华为桌面角标，通过桌面的content provider设置
    public static void updateBadge(Context context, int count) {
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        extra.putString("class", LaunchActivity.class.getName());
        extra.putInt("badgenumber", count);
        try {
            // ContentResolver.call throws IllegalArgumentException for an authority no provider
            // serves, so on other launchers this call does nothing.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (IllegalArgumentException e) {
            // 不是华为桌面
        }
    }
}
