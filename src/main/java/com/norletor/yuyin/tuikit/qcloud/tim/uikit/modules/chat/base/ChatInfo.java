/*
 * Mutable holder for the chat a chat screen shows: the id, the chat type, the avatar and the
 * title, which ChatActivity fills from Intent extras.
 */
package com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.chat.base;

public class ChatInfo {
    private String id;
    private int type; // 1 单聊, 2 群聊
    private String headImage;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
