/*
 * Home screen that, when started with a CallModel under the chatInfo extra, forwards all of its
 * extras to the video call screen.
 */
package com.norletor.yuyin.ui.index.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norletor.yuyin.tuikit.liteav.model.CallModel;
import com.norletor.yuyin.tuikit.liteav.ui.TRTCVideoCallActivity;

/**
 * 首页
 */
public class IndexHaoNanAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通话邀请的通知点进来，打开通话页面
        if (getIntent().getSerializableExtra("chatInfo") instanceof CallModel) {
            Intent intent = new Intent(this, TRTCVideoCallActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        }
    }
}
