package com.tencent.imsdk.v2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// Stand-in for the IM SDK's message manager (see V2TIMManager).
public class V2TIMMessageManager {
    private final Set<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArraySet<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    // The cloud's side: a message from userID, or in groupID when that is set, arrives.
    // elemType is V2TIMMessage's; data is the text's bytes or the custom data.
    public void receive(boolean self, String userID, String nickName, String groupID, int elemType, byte[] data) {
        V2TIMMessage msg = new V2TIMMessage(self, userID, nickName, groupID, elemType, data);
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(msg);
        }
    }
}
