/*
 * Launch screen that on the first launch only clears the first-launch flag and runs App.startInit,
 * then opens the home screen and finishes so Back does not return here.
 */
package com.norletor.yuyin.ui.index.common.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norletor.yuyin.base.App;
import com.norletor.yuyin.data.sp.UserShared;
import com.norletor.yuyin.ui.index.index.IndexHaoNanAppActivity;

/**
 * 启动页
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App.onCreate skipped startInit on the first launch, so it runs here
        if (UserShared.with().isAppFirstLogin()) {
            UserShared.with().setAppFirstLogin(false);
            App.getApp().startInit();
        }
        startActivity(new Intent(this, IndexHaoNanAppActivity.class));
        finish();
    }
}
