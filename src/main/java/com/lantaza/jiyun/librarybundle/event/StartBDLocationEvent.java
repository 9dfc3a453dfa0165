package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 开启定位事件
 */
public class StartBDLocationEvent {

}
