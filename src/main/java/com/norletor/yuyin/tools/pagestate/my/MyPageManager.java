/*
 * Holds process-wide defaults for the empty, loading and error page layouts, plus the application
 * context, all set by initWhenAppOnCreate.
 */
package com.norletor.yuyin.tools.pagestate.my;

import android.content.Context;

/**
 * 页面状态（空、加载中、错误）的默认布局
 */
public class MyPageManager {
    private static Context appContext;
    private static int emptyLayoutId;
    private static int loadingLayoutId;
    private static int errorLayoutId;

    public static void initWhenAppOnCreate(Context context, int emptyLayout, int loadingLayout, int errorLayout) {
        // The application context is stored rather than the passed one, so an Activity is never
        // kept alive by this static field.
        appContext = context.getApplicationContext();
        emptyLayoutId = emptyLayout;
        loadingLayoutId = loadingLayout;
        errorLayoutId = errorLayout;
    }
}
