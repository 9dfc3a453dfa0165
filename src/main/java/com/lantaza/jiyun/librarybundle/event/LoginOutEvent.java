/*
 * Carries one message string, set once, with the logout event it travels on.
 */
package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 登录失效，退出登录事件
 */
public class LoginOutEvent {

    private String msg;

    public LoginOutEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
