/*
 * Decides which messages post no notification; only group tip elements are rejected.
 */
package com.norletor.yuyin.tuikit.qcloud.tim.uikit.utils;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIKitUtils {

    // 群提示（进群、退群等）不弹通知
    public static boolean ignoreNotification(V2TIMMessage msg) {
        return msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS;
    }
}
