/*
 * Robolectric checks of app start-up: onCreate keeps the stored UUID, creates the SZYY_BASIC
 * channel and starts no SDK; the first launch screen runs startInit; startInit starts every SDK
 * unless permissions were rejected and picks the vendor push client by brand; and the shared
 * services are single instances. SDK start is seen only through ShadowLog tags.
 */
package com.norletor.yuyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ProcessUtils;
import com.norletor.yuyin.base.App;
import com.norletor.yuyin.data.sp.UserShared;
import com.norletor.yuyin.ui.index.common.launch.LaunchActivity;
import com.norletor.yuyin.ui.index.index.IndexHaoNanAppActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Log tags whose presence shows an SDK started: all must appear after startInit and none after
     * a plain onCreate.
     */
    private static final String[] SDKS = {"JPush", "Bugly", "BaiduMap", "IMSDK", "HeytapPush", "X5"};
    /**
     * Brand-specific push log tags; each brand may log at most one of them.
     */
    private static final String[] VENDOR_PUSH = {"MiPush", "HmsPush", "MeizuPush", "VivoPush"};

    /**
     * True when anything has been logged under the tag since the last ShadowLog reset.
     */
    private static boolean logged(String tag) {
        return !ShadowLog.getLogsForTag(tag).isEmpty();
    }

    @Test
    public void startKeepsUuidMakesChannelAndStopsOnFirstLaunch() {
        App app = App.getApp();
        String uuid = UserShared.with().getMyUUID();
        // A UUID is already stored before this onCreate call, so the next check shows onCreate
        // keeps it instead of replacing it.
        assertFalse(uuid.isEmpty());
        app.onCreate();
        assertEquals(uuid, UserShared.with().getMyUUID());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("SZYY_BASIC"));
        assertTrue(ShadowLog.getLogsForTag("UMeng").get(0).msg.endsWith("channel=official"));
        // On a first launch SDK start waits for LaunchActivity, so none may be logged yet.
        for (String sdk : SDKS) {
            assertFalse(sdk, logged(sdk));
        }
    }

    @Test
    public void firstLaunchRunsStartInitAndOpensHome() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Building the launch screen cleared the first-launch flag and ran startInit.
        assertFalse(UserShared.with().isAppFirstLogin());
        assertTrue(logged("JPush"));
        Intent home = shadowOf(launch).getNextStartedActivity();
        assertEquals(IndexHaoNanAppActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // a screen recreated from saved state restarts the app from the launch screen
        Robolectric.buildActivity(IndexHaoNanAppActivity.class).create(new Bundle());
        // The restart is started from the application context, so it is read from the App shadow,
        // not from the activity.
        Intent restart = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void startInitStartsSdksUnlessPermissionsRejected() {
        App.getApp().startInit();
        for (String sdk : SDKS) {
            assertTrue(sdk, logged(sdk));
        }
        // The upload flag should be true only when the test runs in the process named after the
        // package.
        boolean mainProcess = App.getApp().getPackageName().equals(ProcessUtils.getCurrentProcessName());
        assertTrue(ShadowLog.getLogsForTag("Bugly").get(0).msg.endsWith("uploadProcess=" + mainProcess));

        // Logs are cleared so the absence checks below see only the second startInit.
        ShadowLog.reset();
        // Written straight to MMKV because UserShared has no setter for this flag.
        MMKV.defaultMMKV().encode("app_reject_permission", true);
        App.getApp().startInit();
        for (String sdk : SDKS) {
            assertFalse(sdk, logged(sdk));
        }
    }

    @Test
    public void vendorPushFollowsBrand() {
        // Each pair is a Build.BRAND value and the only push tag it may log; an empty tag means no
        // VENDOR_PUSH client may start.
        String[][] brands = {{"Xiaomi", "MiPush"}, {"Redmi", "MiPush"}, {"HUAWEI", "HmsPush"}, {"HONOR", "HmsPush"},
                {"Meizu", "MeizuPush"}, {"vivo", "VivoPush"}, {"OPPO", ""}};
        for (String[] brand : brands) {
            ShadowBuild.setBrand(brand[0]);
            ShadowLog.reset();
            App.getApp().startInit();
            for (String push : VENDOR_PUSH) {
                assertEquals(brand[0] + " " + push, push.equals(brand[1]), logged(push));
            }
        }
    }

    @Test
    public void servicesAndProcessStateAreShared() {
        assertNotNull(App.getService());
        // assertSame shows each getter returns one shared instance, as the @Singleton providers in
        // AppModule supply.
        assertSame(App.getService(), App.getService());
        assertNotNull(App.getFileService());
        assertSame(App.getFileService(), App.getFileService());
        App app = App.getApp();
        assertSame(app.getRegistNew(), app.getRegistNew());
        assertSame(app.getGiftList(), app.getGiftList());
        assertSame(app.getUserImgs(), app.getUserImgs());
    }
}
