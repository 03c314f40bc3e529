/*
 * Holds a message's display text in extra, typed Object and filled by MessageInfoUtil.
 */
package com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    private Object extra; // 消息的展示文字

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
