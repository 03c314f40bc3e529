/*
 * Creates one CommonService with the object and returns that same instance on every call.
 */
package com.norletor.yuyin.base.netapi;

public class HttpMethods {
    private final CommonService commonService = new CommonService() {
    };

    public CommonService getCommonService() {
        return commonService;
    }
}
