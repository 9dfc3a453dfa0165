/*
 * Event carrying one code string, set at construction and read via getCode().
 */
package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 微信登录事件
 */
public class WechatLoginEvent {

    private String code;

    public WechatLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
