/*
 * Callback TUIKit calls for each newly received message, after the unread count is updated.
 */
package com.norletor.yuyin.tuikit.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface IMEventListener {
    void onNewMessage(V2TIMMessage msg);
}
