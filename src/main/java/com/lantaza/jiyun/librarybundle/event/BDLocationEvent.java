package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 定位事件
 */
public class BDLocationEvent {

}
