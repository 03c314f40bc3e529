/*
 * Maps an IM message to its preview text: the body for text elements, one fixed label for custom
 * elements and another for every other type.
 */
package com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfoUtil {

    public static MessageInfo createMessageInfo(V2TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            info.setExtra(msg.getTextElem().getText());
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            info.setExtra("[自定义消息]");
        } else {
            info.setExtra("[新消息]");
        }
        return info;
    }
}
