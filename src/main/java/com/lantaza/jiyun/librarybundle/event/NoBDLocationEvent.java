package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 获取不到定位事件
 */
public class NoBDLocationEvent {

}
