package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 过程管理扫描事件，进入扫描界面切换页面
 */
public class TransitProcessEvent {

}
