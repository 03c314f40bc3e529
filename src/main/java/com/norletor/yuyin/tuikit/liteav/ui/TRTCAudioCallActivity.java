package com.norletor.yuyin.tuikit.liteav.ui;

import android.app.Activity;

/**
 * 语音通话页面
 */
public class TRTCAudioCallActivity extends Activity {
}
