/*
 * Process-wide singleton over the default MMKV store; every getter and setter goes straight to
 * MMKV, so values survive restarts and nothing is cached in this object.
 */
package com.norletor.yuyin.data.sp;

import com.tencent.mmkv.MMKV;

/**
 * 用户本地存储，保存在MMKV里
 */
public class UserShared {
    private static final UserShared instance = new UserShared();

    public static UserShared with() {
        return instance;
    }

    public String getMyUUID() {
        // Returns an empty string, not null, when no UUID has been stored.
        return MMKV.defaultMMKV().decodeString("my_uuid", "");
    }

    public void setMyUUID(String uuid) {
        MMKV.defaultMMKV().encode("my_uuid", uuid);
    }

    // true until the launch screen ends the first launch
    public boolean isAppFirstLogin() {
        return MMKV.defaultMMKV().decodeBool("app_first_login", true);
    }

    public void setAppFirstLogin(boolean firstLogin) {
        MMKV.defaultMMKV().encode("app_first_login", firstLogin);
    }

    public boolean isAppRejectPermission() {
        return MMKV.defaultMMKV().decodeBool("app_reject_permission", false);
    }
}
