/*
 * Call signalling read from the JSON body of an IM custom message; it is Serializable so the
 * parsed model can travel as the chatInfo Intent extra that sends the home screen on to the call
 * screen.
 */
package com.norletor.yuyin.tuikit.liteav.model;

import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 通话信令，放在自定义消息的JSON里
 */
public class CallModel implements Serializable {
    public int action; // 1 呼叫
    public String callId;
    public List<String> invitedList;
    public String groupId;
    public String sender;
    public String data;

    // null for a message that holds no call data
    public static CallModel convert2VideoCallData(V2TIMMessage msg) {
        // Text, image and every other non-custom element return null before any parsing.
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
            CallModel model = new CallModel();
            // action is the only required key: a missing one makes getInt throw and yields null,
            // as does a body that is not JSON, while absent string keys become empty strings.
            model.action = json.getInt("action");
            model.callId = json.optString("callId");
            model.groupId = json.optString("groupId");
            model.sender = json.optString("sender");
            model.data = json.optString("data");
            // invitedList stays null when the key is absent; {"action":1,"invitedList":["me"]}
            // gives a one-element list.
            JSONArray invited = json.optJSONArray("invitedList");
            if (invited != null) {
                model.invitedList = new ArrayList<>();
                for (int i = 0; i < invited.length(); i++) {
                    model.invitedList.add(invited.getString(i));
                }
            }
            return model;
        } catch (JSONException e) {
            return null;
        }
    }
}
