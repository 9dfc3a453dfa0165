/*
 * Holds the logged-in user's session token, phone number and login-binding fields. It is
 * Serializable so it can be cached, and token is the only field with a setter.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

/**
 * 登录用户（缓存）
 */
public class UserInfoBean implements Serializable {

    private String token;
    private String mobileNumber;
    /*微信登录：是否已绑定手机号*/
    private Boolean bind;
    private String unionid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Boolean getBind() {
        return bind;
    }

    public String getUnionid() {
        return unionid;
    }
}
