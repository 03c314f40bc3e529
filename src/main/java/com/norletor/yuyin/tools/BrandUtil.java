/*
 * Matches the device brand by comparing fixed names case-insensitively against both Build.BRAND
 * and Build.MANUFACTURER; a match on either one counts.
 */
package com.norletor.yuyin.tools;

import android.os.Build;

public class BrandUtil {

    // 小米或者Redmi
    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi") || isBrand("redmi");
    }

    // 华为或者荣耀
    public static boolean isBrandHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    private static boolean isBrand(String brand) {
        // Calling equalsIgnoreCase on the constant means a null Build field gives false rather
        // than an exception.
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
