/*
 * Starts the IM SDK and fans out received messages: init registers one SDK listener that first
 * updates the unread count in ConversationManagerKit and then calls every registered
 * IMEventListener. The listeners sit in a copy-on-write set, so adding or removing one during a
 * dispatch is allowed and adding one twice has no effect.
 */
package com.norletor.yuyin.tuikit.qcloud.tim.uikit;

import android.content.Context;

import com.norletor.yuyin.tuikit.qcloud.tim.uikit.base.IMEventListener;
import com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TUIKit {
    private static final Set<IMEventListener> imEventListeners = new CopyOnWriteArraySet<>();

    // 收到新消息：先更新会话未读数，再分发给各个监听
    private static final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // The count is updated first, so a listener that reads getUnreadTotal sees the total
            // including this message.
            ConversationManagerKit.getInstance().onNewMessage(msg);
            for (IMEventListener listener : imEventListeners) {
                listener.onNewMessage(msg);
            }
        }
    };

    public static void init(Context context, int sdkAppID, V2TIMSDKConfig configs) {
        V2TIMManager.getInstance().initSDK(context, sdkAppID, configs);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public static void addIMEventListener(IMEventListener listener) {
        imEventListeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        imEventListeners.remove(listener);
    }
}
