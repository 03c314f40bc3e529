/*
 * Robolectric checks of IM notices while the app is in the background: each test runs startInit,
 * opens the home screen and stops it, then feeds messages through the SDK message manager and
 * inspects what was posted. Text messages post notice 522, which opens ChatActivity; call
 * invitations post 521, which opens the home screen and then the call screen; and the unread total
 * reaches the launcher badge provider.
 */
package com.norletor.yuyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.norletor.yuyin.base.App;
import com.norletor.yuyin.tuikit.liteav.model.CallModel;
import com.norletor.yuyin.tuikit.liteav.ui.TRTCVideoCallActivity;
import com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.norletor.yuyin.ui.index.im.ChatActivity;
import com.norletor.yuyin.ui.index.index.IndexHaoNanAppActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImNoticeTest {
    /**
     * Custom-message body for a call invitation: action 1, call c1 from bob inviting me; the 521
     * test reads c1 back from the parsed CallModel.
     */
    private static final String CALL = "{\"action\":1,\"callId\":\"c1\",\"sender\":\"bob\",\"invitedList\":[\"me\"]}";
    private ActivityController<IndexHaoNanAppActivity> home;
    private ShadowNotificationManager notices;
    /**
     * True while the home screen is stopped, so cleanup restarts it only then.
     */
    private boolean inBackground;

    @Before
    public void startAppInBackground() {
        App.getApp().startInit();
        notices = shadowOf(App.getApp().getSystemService(NotificationManager.class));
        home = Robolectric.buildActivity(IndexHaoNanAppActivity.class).setup();
        // Every test starts backgrounded, the state in which notices are posted.
        toBackground();
    }

    @After
    public void leaveInForeground() {
        if (inBackground) {
            toForeground();
        }
    }

    private void toBackground() {
        // pause then stop, the order Android uses when the app leaves the screen.
        home.pause().stop();
        inBackground = true;
    }

    private void toForeground() {
        // restart then resume brings the stopped screen back in lifecycle order.
        home.restart().resume();
        inBackground = false;
    }

    /**
     * Delivers a message sent by userID with nickName, inside groupID when it is not null, of the
     * given element type, with data as its UTF-8 body.
     */
    private static void receive(boolean self, String userID, String nickName, String groupID, int type, String data) {
        V2TIMManager.getMessageManager().receive(self, userID, nickName, groupID, type, data.getBytes(StandardCharsets.UTF_8));
    }

    private static String lastLog(String tag) {
        // Message of the newest log line under the tag; throws when nothing was logged under it.
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    private static Intent opens(Notification notice) {
        // The Intent saved in the notice's PendingIntent, which is what tapping it launches.
        return shadowOf(notice.contentIntent).getSavedIntent();
    }

    @Test
    public void backgroundAndForegroundTellOfflinePushAndSwapListeners() {
        // Going to the background reports the current unread total to the IM SDK.
        assertEquals("doBackground unreadCount=" + ConversationManagerKit.getInstance().getUnreadTotal(), lastLog("IMSDK"));
        receive(false, "alice", "Alice", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "hi");
        assertEquals(1, notices.size());

        toForeground();
        assertEquals("doForeground", lastLog("IMSDK"));
        // Notices are cleared so the final size check counts only messages received in the
        // foreground.
        App.getApp().getSystemService(NotificationManager.class).cancelAll();
        receive(false, "alice", "Alice", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "hi again");
        // turning the screen recreates the activity and stays in the foreground
        ReflectionHelpers.setField(home.get(), "mChangingConfigurations", true);
        home.pause().stop();
        home = Robolectric.buildActivity(IndexHaoNanAppActivity.class).setup(new Bundle());
        receive(false, "alice", "Alice", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "turned");
        // No background switch is logged across the recreation, and neither message posted a
        // notice.
        assertEquals("doForeground", lastLog("IMSDK"));
        assertEquals(0, notices.size());
    }

    /**
     * Test provider that records the extras of the latest change_badge call made to it.
     */
    public static class HuaweiLauncher extends ContentProvider {
        Bundle badge;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if ("change_badge".equals(method)) {
                badge = extras;
            }
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void unreadTotalGoesToHuaweiBadge() {
        ProviderInfo info = new ProviderInfo();
        // Uses the authority updateBadge targets, so the call reaches this provider instead of
        // throwing.
        info.authority = "com.huawei.android.launcher.settings";
        HuaweiLauncher launcher = Robolectric.buildContentProvider(HuaweiLauncher.class).create(info).get();
        receive(false, "alice", "Alice", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "hi");
        // The badge count equals the unread total after this message, and the package extra is the
        // app's own.
        assertEquals(ConversationManagerKit.getInstance().getUnreadTotal(), launcher.badge.getInt("badgenumber"));
        assertEquals("com.norletor.yuyin", launcher.badge.getString("package"));
    }

    @Test
    public void textMessageBecomesNotice522ThatOpensChat() {
        receive(false, "alice", "Alice", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "hi");
        Notification notice = notices.getNotification(522);
        assertEquals("Alice", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("hi", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = opens(notice);
        // For a one-to-one message the chat id is the sender's user id.
        assertEquals("alice", intent.getStringExtra("CHAT_INFO_ID"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("Alice", chat.getTitle().toString());
    }

    @Test
    public void noticeFollowsTitleAndIgnoreRules() {
        // no nickname: the user id
        receive(false, "carol", "", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "hey");
        // An empty nickname makes the title fall back to the user id.
        assertEquals("carol", notices.getNotification(522).extras.getString(Notification.EXTRA_TITLE));
        // a group: the group id, and the chat opens as a group
        receive(false, "carol", "Carol", "g1", V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "all");
        // Still id 522, so the group notice has replaced the earlier one.
        Notification group = notices.getNotification(522);
        assertEquals("g1", group.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, opens(group).getIntExtra("CHAT_INFO_TYPE", 0));

        // own messages and group tips give no notice
        App.getApp().getSystemService(NotificationManager.class).cancelAll();
        // Own messages post no notice, and ConversationManagerKit does not count them.
        receive(true, "me", "Me", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "mine");
        receive(false, "carol", "Carol", "g1", V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS, "joined");
        // nor while a call screen is on top
        Robolectric.buildActivity(TRTCVideoCallActivity.class).setup().pause().stop();
        receive(false, "carol", "Carol", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "busy?");
        assertEquals(0, notices.size());
    }

    @Test
    public void callBecomesNotice521ThatOpensCallAndIsLostAfter30s() {
        receive(false, "bob", "Bob", null, V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, CALL);
        Intent intent = opens(notices.getNotification(521));
        // The notice intent carries the parsed CallModel under chatInfo, which makes the home
        // screen forward it.
        assertEquals("c1", ((CallModel) intent.getSerializableExtra("chatInfo")).callId);

        // Running the main looper 30 seconds ahead lets the lost-call timeout fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(notices.getNotification(521));
        // The call notice is replaced by a 522 text notice carrying the fixed lost-call message.
        assertEquals("通话失去响应", notices.getNotification(522).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // the call notice opens the home screen, which opens the call screen
        IndexHaoNanAppActivity index = Robolectric.buildActivity(IndexHaoNanAppActivity.class, intent).setup().get();
        Intent call = shadowOf(index).getNextStartedActivity();
        assertEquals(TRTCVideoCallActivity.class.getName(), call.getComponent().getClassName());
        TRTCVideoCallActivity screen = Robolectric.buildActivity(TRTCVideoCallActivity.class, call).setup().get();
        // The title is bob, so the notice intent also carries a sender string extra.
        assertEquals("bob", screen.getTitle().toString());
    }

    @Test
    public void foregroundWithin30sKeepsCallNotice() {
        receive(false, "bob", "Bob", null, V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, CALL);
        // Coming to the foreground within the 30 seconds stops the lost-call timeout.
        toForeground();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The call notice stays, and no lost-call text notice is posted.
        assertNotNull(notices.getNotification(521));
        assertNull(notices.getNotification(522));
    }
}
