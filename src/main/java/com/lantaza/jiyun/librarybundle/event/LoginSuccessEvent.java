package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 登录事件
 */
public class LoginSuccessEvent {

}
