package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 已开启定位事件
 */
public class OpenBDLocationEvent {

}
