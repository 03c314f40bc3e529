package com.tencent.imsdk.v2;

// Stand-in for the IM SDK's config (see V2TIMManager).
public class V2TIMSDKConfig {
}
