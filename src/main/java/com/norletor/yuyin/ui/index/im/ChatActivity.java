/*
 * Chat screen that rebuilds a ChatInfo from the CHAT_INFO_* Intent extras and uses the chat name
 * as its title.
 */
package com.norletor.yuyin.ui.index.im;

import android.app.Activity;
import android.os.Bundle;

import com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * 聊天页
 */
public class ChatActivity extends Activity {
    private ChatInfo chatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatInfo = new ChatInfo();
        chatInfo.setId(getIntent().getStringExtra("CHAT_INFO_ID"));
        // A missing type defaults to 1, a one-to-one chat; group notices pass 2.
        chatInfo.setType(getIntent().getIntExtra("CHAT_INFO_TYPE", 1));
        chatInfo.setChatName(getIntent().getStringExtra("CHAT_INFO_NAME"));
        chatInfo.setHeadImage(getIntent().getStringExtra("CHAT_INFO_IMAGE"));
        setTitle(chatInfo.getChatName());
    }
}
