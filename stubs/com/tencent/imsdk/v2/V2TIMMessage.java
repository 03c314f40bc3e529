/*
 * Holds one message's fields exactly as V2TIMMessageManager.receive passes them.
 */
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;

// Stand-in for the IM SDK's message (see V2TIMManager).
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    private final boolean self;
    private final String userID;
    private final String nickName;
    private final String groupID;
    private final int elemType;
    private final byte[] data;

    V2TIMMessage(boolean self, String userID, String nickName, String groupID, int elemType, byte[] data) {
        this.self = self;
        this.userID = userID;
        this.nickName = nickName;
        this.groupID = groupID;
        this.elemType = elemType;
        this.data = data;
    }

    public boolean isSelf() {
        return self;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Always null here, even where the IM SDK would give the sender's friend remark.
     */
    public String getFriendRemark() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }

    public String getGroupID() {
        return groupID;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return null;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return new V2TIMTextElem(new String(data, StandardCharsets.UTF_8));
    }

    public V2TIMCustomElem getCustomElem() {
        return new V2TIMCustomElem(data);
    }
}
