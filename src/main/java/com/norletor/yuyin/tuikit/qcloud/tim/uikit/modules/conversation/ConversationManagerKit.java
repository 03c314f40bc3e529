/*
 * Process-wide unread counter that starts at zero in each process; every message not sent by this
 * user adds one and pushes the new total to each registered watcher, and nothing in this class
 * lowers it.
 */
package com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 会话管理，记录未读总数
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final Set<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArraySet<>();
    private int unreadTotal;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    // 别人发来的消息计入未读
    public void onNewMessage(V2TIMMessage msg) {
        if (msg.isSelf()) {
            return;
        }
        unreadTotal++;
        // Watchers get the running total, not a delta: three incoming messages in a row report 1,
        // 2 and 3.
        for (MessageUnreadWatcher watcher : unreadWatchers) {
            watcher.updateUnread(unreadTotal);
        }
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.add(watcher);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
