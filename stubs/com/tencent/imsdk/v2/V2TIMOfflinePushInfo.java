package com.tencent.imsdk.v2;

// Stand-in for the IM SDK's offline push info (see V2TIMManager); the cloud entry sets none.
public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
