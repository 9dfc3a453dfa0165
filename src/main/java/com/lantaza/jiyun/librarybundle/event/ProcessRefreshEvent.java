package com.lantaza.jiyun.librarybundle.event;

/**
 * desc   : 过程管理界面刷新事件
 */
public class ProcessRefreshEvent {
}
