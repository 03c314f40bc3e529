/*
 * Video call screen whose title is the sender string extra from the Intent it was started with.
 */
package com.norletor.yuyin.tuikit.liteav.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * 视频通话页面
 */
public class TRTCVideoCallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 显示呼叫方
        setTitle(getIntent().getStringExtra("sender"));
    }
}
