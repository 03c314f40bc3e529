/*
 * Each getConfigs call returns a new IM SDK configuration left at its defaults.
 */
package com.norletor.yuyin.app.helper;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

/**
 * IM SDK的配置
 */
public class IMConfigHelper {

    public V2TIMSDKConfig getConfigs() {
        return new V2TIMSDKConfig();
    }
}
